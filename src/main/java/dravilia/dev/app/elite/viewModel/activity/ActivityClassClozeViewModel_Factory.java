/*
 * Supplies ActivityClassClozeViewModel instances. get() builds one from a Context supplied by
 * contextProvider, then injects an ApiConnection from connectionProvider through the members
 * injector before returning it.
 */
package dravilia.dev.app.elite.viewModel.activity;

import android.content.Context;

import dagger.internal.Factory;

import dravilia.dev.app.elite.model.base.ApiConnection;

import javax.inject.Provider;

public final class ActivityClassClozeViewModel_Factory implements Factory<ActivityClassClozeViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<ApiConnection> connectionProvider;

  public ActivityClassClozeViewModel_Factory(Provider<Context> contextProvider,
      Provider<ApiConnection> connectionProvider) {
    this.contextProvider = contextProvider;
    this.connectionProvider = connectionProvider;
  }

  @Override
  public ActivityClassClozeViewModel get() {
    // The constructor runs first; the connection assignment on the next line must follow it
    // because the setter needs an existing instance.
    ActivityClassClozeViewModel instance = newInstance(contextProvider.get());
    ActivityClassClozeViewModel_MembersInjector.injectConnection(instance, connectionProvider.get());
    return instance;
  }

  public static ActivityClassClozeViewModel_Factory create(Provider<Context> contextProvider,
      Provider<ApiConnection> connectionProvider) {
    return new ActivityClassClozeViewModel_Factory(contextProvider, connectionProvider);
  }

  /**
   * Skips connection injection; get() uses it before the setter runs.
   */
  public static ActivityClassClozeViewModel newInstance(Context context) {
    return new ActivityClassClozeViewModel(context);
  }
}
