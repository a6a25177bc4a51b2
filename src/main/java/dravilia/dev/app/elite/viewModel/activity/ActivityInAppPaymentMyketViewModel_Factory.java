/*
 * Produces ActivityInAppPaymentMyketViewModel instances. get constructs one from the Context
 * provider's value, then fetches an ApiConnection and assigns it to the connection field through
 * the members injector's static method. Both steps run on every get, in that order.
 */
package dravilia.dev.app.elite.viewModel.activity;

import android.content.Context;

import dagger.internal.Factory;

import dravilia.dev.app.elite.model.base.ApiConnection;

import javax.inject.Provider;

public final class ActivityInAppPaymentMyketViewModel_Factory implements Factory<ActivityInAppPaymentMyketViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<ApiConnection> connectionProvider;

  public ActivityInAppPaymentMyketViewModel_Factory(Provider<Context> contextProvider,
      Provider<ApiConnection> connectionProvider) {
    this.contextProvider = contextProvider;
    this.connectionProvider = connectionProvider;
  }

  @Override
  public ActivityInAppPaymentMyketViewModel get() {
    // At this point connection has not been set, so the constructor must not depend on it.
    ActivityInAppPaymentMyketViewModel instance = newInstance(contextProvider.get());
    ActivityInAppPaymentMyketViewModel_MembersInjector.injectConnection(instance, connectionProvider.get());
    return instance;
  }

  public static ActivityInAppPaymentMyketViewModel_Factory create(
      Provider<Context> contextProvider, Provider<ApiConnection> connectionProvider) {
    // Equivalent to calling the public constructor.
    return new ActivityInAppPaymentMyketViewModel_Factory(contextProvider, connectionProvider);
  }

  public static ActivityInAppPaymentMyketViewModel newInstance(Context context) {
    return new ActivityInAppPaymentMyketViewModel(context);
  }
}
