/*
 * Builds ActivityClassVideoViewModel instances for Dagger. The Context provider feeds the
 * constructor, and a value from the ApiConnection provider is then written into the new object's
 * connection field through the members injector's static helper. Every get call runs construction
 * and field injection in that order.
 */
package dravilia.dev.app.elite.viewModel.activity;

import android.content.Context;

import dagger.internal.Factory;

import dravilia.dev.app.elite.model.base.ApiConnection;

import javax.inject.Provider;

public final class ActivityClassVideoViewModel_Factory implements Factory<ActivityClassVideoViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<ApiConnection> connectionProvider;

  public ActivityClassVideoViewModel_Factory(Provider<Context> contextProvider,
      Provider<ApiConnection> connectionProvider) {
    this.contextProvider = contextProvider;
    this.connectionProvider = connectionProvider;
  }

  @Override
  public ActivityClassVideoViewModel get() {
    // The constructor receives only the context, so connection is still unset while it runs.
    ActivityClassVideoViewModel instance = newInstance(contextProvider.get());
    ActivityClassVideoViewModel_MembersInjector.injectConnection(instance, connectionProvider.get());
    return instance;
  }

  public static ActivityClassVideoViewModel_Factory create(Provider<Context> contextProvider,
      Provider<ApiConnection> connectionProvider) {
    return new ActivityClassVideoViewModel_Factory(contextProvider, connectionProvider);
  }

  public static ActivityClassVideoViewModel newInstance(Context context) {
    return new ActivityClassVideoViewModel(context);
  }
}
