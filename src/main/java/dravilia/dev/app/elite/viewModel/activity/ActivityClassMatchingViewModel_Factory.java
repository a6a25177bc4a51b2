/*
 * Supplies new ActivityClassMatchingViewModel objects. get() calls the constructor with a Context
 * from contextProvider, then sets an ApiConnection from connectionProvider through the members
 * injector, so the constructor never has the injected connection available.
 */
package dravilia.dev.app.elite.viewModel.activity;

import android.content.Context;

import dagger.internal.Factory;

import dravilia.dev.app.elite.model.base.ApiConnection;

import javax.inject.Provider;

public final class ActivityClassMatchingViewModel_Factory implements Factory<ActivityClassMatchingViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<ApiConnection> connectionProvider;

  public ActivityClassMatchingViewModel_Factory(Provider<Context> contextProvider,
      Provider<ApiConnection> connectionProvider) {
    this.contextProvider = contextProvider;
    this.connectionProvider = connectionProvider;
  }

  @Override
  public ActivityClassMatchingViewModel get() {
    ActivityClassMatchingViewModel instance = newInstance(contextProvider.get());
    ActivityClassMatchingViewModel_MembersInjector.injectConnection(instance, connectionProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; each later get() call reads both of them once.
   */
  public static ActivityClassMatchingViewModel_Factory create(Provider<Context> contextProvider,
      Provider<ApiConnection> connectionProvider) {
    return new ActivityClassMatchingViewModel_Factory(contextProvider, connectionProvider);
  }

  /**
   * Returns an object whose connection this factory has not yet assigned.
   */
  public static ActivityClassMatchingViewModel newInstance(Context context) {
    return new ActivityClassMatchingViewModel(context);
  }
}
