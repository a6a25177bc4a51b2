/*
 * Creates result view models. Each get() constructs an instance from the provided context, then
 * writes its connection through the result members injector's static helper. Every returned object
 * is new and has both values set.
 */
package dravilia.dev.app.elite.viewModel.activity;

import android.content.Context;

import dagger.internal.Factory;

import dravilia.dev.app.elite.model.base.ApiConnection;

import javax.inject.Provider;

public final class ActivityClassResultViewModel_Factory implements Factory<ActivityClassResultViewModel>{
  private final Provider<Context> contextProvider;
  private final Provider<ApiConnection> connectionProvider;

  public ActivityClassResultViewModel_Factory(
      Provider<Context> contextProvider, Provider<ApiConnection> connectionProvider) {
    this.contextProvider = contextProvider;
    this.connectionProvider = connectionProvider;
  }

  @Override
  public ActivityClassResultViewModel get() {
    // Construction comes first and the connection write second, so the constructor cannot count on
    // a connection.
    ActivityClassResultViewModel instance = newInstance(contextProvider.get());
    ActivityClassResultViewModel_MembersInjector.injectConnection(instance, connectionProvider.get());
    return instance;
  }

  public static ActivityClassResultViewModel_Factory create(
      Provider<Context> contextProvider, Provider<ApiConnection> connectionProvider) {
    return new ActivityClassResultViewModel_Factory(contextProvider, connectionProvider);
  }

  /**
   * Runs only the context constructor. Without a later injectConnection call, the connection field
   * stays at its default value.
   */
  public static ActivityClassResultViewModel newInstance(Context context) {
    return new ActivityClassResultViewModel(context);
  }
}
