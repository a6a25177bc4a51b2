/*
 * Builds a multiple-choice view model in two steps. The constructor receives a context, then the
 * connection field is filled through the members injector's static method. Every instance returned
 * by get() therefore has both before the caller sees it.
 */
package dravilia.dev.app.elite.viewModel.activity;

import android.content.Context;

import dagger.internal.Factory;

import dravilia.dev.app.elite.model.base.ApiConnection;

import javax.inject.Provider;

public final class ActivityClassMultipleChoiceViewModel_Factory implements Factory<ActivityClassMultipleChoiceViewModel>{
  private final Provider<Context> contextProvider;
  private final Provider<ApiConnection> connectionProvider;

  public ActivityClassMultipleChoiceViewModel_Factory(
      Provider<Context> contextProvider, Provider<ApiConnection> connectionProvider) {
    this.contextProvider = contextProvider;
    this.connectionProvider = connectionProvider;
  }

  @Override
  public ActivityClassMultipleChoiceViewModel get() {
    // The context is fetched and used first, and the connection is assigned only after the
    // constructor returns. Constructor code cannot rely on the connection being set.
    ActivityClassMultipleChoiceViewModel instance = newInstance(contextProvider.get());
    ActivityClassMultipleChoiceViewModel_MembersInjector.injectConnection(instance, connectionProvider.get());
    return instance;
  }

  public static ActivityClassMultipleChoiceViewModel_Factory create(
      Provider<Context> contextProvider, Provider<ApiConnection> connectionProvider) {
    return new ActivityClassMultipleChoiceViewModel_Factory(contextProvider, connectionProvider);
  }

  /**
   * This is a bare constructor call with no field injection. A caller using it directly must set
   * the connection itself, for example through injectConnection.
   */
  public static ActivityClassMultipleChoiceViewModel newInstance(Context context) {
    return new ActivityClassMultipleChoiceViewModel(context);
  }
}
