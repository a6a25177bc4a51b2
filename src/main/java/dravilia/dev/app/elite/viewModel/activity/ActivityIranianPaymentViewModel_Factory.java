/*
 * Makes ActivityIranianPaymentViewModel objects by constructing each with the Context from its
 * provider and then setting the connection field from an ApiConnection provider via
 * ActivityIranianPaymentViewModel_MembersInjector. A new instance comes out of every get call.
 */
package dravilia.dev.app.elite.viewModel.activity;

import android.content.Context;

import dagger.internal.Factory;

import dravilia.dev.app.elite.model.base.ApiConnection;

import javax.inject.Provider;

public final class ActivityIranianPaymentViewModel_Factory implements Factory<ActivityIranianPaymentViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<ApiConnection> connectionProvider;

  public ActivityIranianPaymentViewModel_Factory(Provider<Context> contextProvider,
      Provider<ApiConnection> connectionProvider) {
    this.contextProvider = contextProvider;
    this.connectionProvider = connectionProvider;
  }

  @Override
  public ActivityIranianPaymentViewModel get() {
    // The constructor receives only the context; connection stays unassigned until the next line,
    // so constructor code cannot use it.
    ActivityIranianPaymentViewModel instance = newInstance(contextProvider.get());
    ActivityIranianPaymentViewModel_MembersInjector.injectConnection(instance, connectionProvider.get());
    return instance;
  }

  public static ActivityIranianPaymentViewModel_Factory create(Provider<Context> contextProvider,
      Provider<ApiConnection> connectionProvider) {
    return new ActivityIranianPaymentViewModel_Factory(contextProvider, connectionProvider);
  }

  /**
   * No injection happens here.
   */
  public static ActivityIranianPaymentViewModel newInstance(Context context) {
    return new ActivityIranianPaymentViewModel(context);
  }
}
