/*
 * Makes ActivityClassConnotationViewModel objects for injection. Every get() constructs a new
 * object with the Context from contextProvider and then sets its connection from
 * connectionProvider through the members injector. The connection therefore arrives only after the
 * constructor has finished.
 */
package dravilia.dev.app.elite.viewModel.activity;

import android.content.Context;

import dagger.internal.Factory;

import dravilia.dev.app.elite.model.base.ApiConnection;

import javax.inject.Provider;

public final class ActivityClassConnotationViewModel_Factory implements Factory<ActivityClassConnotationViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<ApiConnection> connectionProvider;

  public ActivityClassConnotationViewModel_Factory(Provider<Context> contextProvider,
      Provider<ApiConnection> connectionProvider) {
    this.contextProvider = contextProvider;
    this.connectionProvider = connectionProvider;
  }

  /**
   * Queries each provider exactly once per call and returns a distinct view model every time.
   */
  @Override
  public ActivityClassConnotationViewModel get() {
    ActivityClassConnotationViewModel instance = newInstance(contextProvider.get());
    ActivityClassConnotationViewModel_MembersInjector.injectConnection(instance, connectionProvider.get());
    return instance;
  }

  public static ActivityClassConnotationViewModel_Factory create(
      Provider<Context> contextProvider, Provider<ApiConnection> connectionProvider) {
    return new ActivityClassConnotationViewModel_Factory(contextProvider, connectionProvider);
  }

  /**
   * Constructs the object without setting its connection.
   */
  public static ActivityClassConnotationViewModel newInstance(Context context) {
    return new ActivityClassConnotationViewModel(context);
  }
}
