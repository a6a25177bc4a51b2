/*
 * Builds ActivityInAppPaymentBazaarViewModel instances. The Context from one provider goes to the
 * constructor, and a value from the ApiConnection provider is then placed in the connection field
 * through the matching members injector. Every get call repeats both steps and returns a new
 * object.
 */
package dravilia.dev.app.elite.viewModel.activity;

import android.content.Context;

import dagger.internal.Factory;

import dravilia.dev.app.elite.model.base.ApiConnection;

import javax.inject.Provider;

public final class ActivityInAppPaymentBazaarViewModel_Factory implements Factory<ActivityInAppPaymentBazaarViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<ApiConnection> connectionProvider;

  public ActivityInAppPaymentBazaarViewModel_Factory(Provider<Context> contextProvider,
      Provider<ApiConnection> connectionProvider) {
    this.contextProvider = contextProvider;
    this.connectionProvider = connectionProvider;
  }

  @Override
  public ActivityInAppPaymentBazaarViewModel get() {
    // Order matters here: the constructor runs with connection unassigned, so any use of it must
    // wait until after injection.
    ActivityInAppPaymentBazaarViewModel instance = newInstance(contextProvider.get());
    ActivityInAppPaymentBazaarViewModel_MembersInjector.injectConnection(instance, connectionProvider.get());
    return instance;
  }

  public static ActivityInAppPaymentBazaarViewModel_Factory create(
      Provider<Context> contextProvider, Provider<ApiConnection> connectionProvider) {
    return new ActivityInAppPaymentBazaarViewModel_Factory(contextProvider, connectionProvider);
  }

  public static ActivityInAppPaymentBazaarViewModel newInstance(Context context) {
    return new ActivityInAppPaymentBazaarViewModel(context);
  }
}
