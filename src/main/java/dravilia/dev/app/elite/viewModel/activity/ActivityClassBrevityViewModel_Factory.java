/*
 * Produces ActivityClassBrevityViewModel instances for the dependency graph. get() first runs the
 * one-argument constructor with the Context from contextProvider. It then assigns an ApiConnection
 * from connectionProvider through the members injector, so the connection is set only after the
 * constructor returns.
 */
package dravilia.dev.app.elite.viewModel.activity;

import android.content.Context;

import dagger.internal.Factory;

import dravilia.dev.app.elite.model.base.ApiConnection;

import javax.inject.Provider;

public final class ActivityClassBrevityViewModel_Factory implements Factory<ActivityClassBrevityViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<ApiConnection> connectionProvider;

  public ActivityClassBrevityViewModel_Factory(Provider<Context> contextProvider,
      Provider<ApiConnection> connectionProvider) {
    this.contextProvider = contextProvider;
    this.connectionProvider = connectionProvider;
  }

  @Override
  public ActivityClassBrevityViewModel get() {
    ActivityClassBrevityViewModel instance = newInstance(contextProvider.get());
    ActivityClassBrevityViewModel_MembersInjector.injectConnection(instance, connectionProvider.get());
    return instance;
  }

  public static ActivityClassBrevityViewModel_Factory create(Provider<Context> contextProvider,
      Provider<ApiConnection> connectionProvider) {
    return new ActivityClassBrevityViewModel_Factory(contextProvider, connectionProvider);
  }

  /**
   * Calls only the constructor, so a caller using this directly must assign the connection itself,
   * for example through injectConnection.
   */
  public static ActivityClassBrevityViewModel newInstance(Context context) {
    return new ActivityClassBrevityViewModel(context);
  }
}
