/*
 * Builds syntax view models. Each get() constructs an instance from the provided context, then
 * sets its connection through the syntax members injector's static helper. Both providers are read
 * on each call, so every result is a new, fully populated object.
 */
package dravilia.dev.app.elite.viewModel.activity;

import android.content.Context;

import dagger.internal.Factory;

import dravilia.dev.app.elite.model.base.ApiConnection;

import javax.inject.Provider;

public final class ActivityClassSyntaxViewModel_Factory implements Factory<ActivityClassSyntaxViewModel>{
  private final Provider<Context> contextProvider;
  private final Provider<ApiConnection> connectionProvider;

  public ActivityClassSyntaxViewModel_Factory(
      Provider<Context> contextProvider, Provider<ApiConnection> connectionProvider) {
    this.contextProvider = contextProvider;
    this.connectionProvider = connectionProvider;
  }

  @Override
  public ActivityClassSyntaxViewModel get() {
    // The connection is assigned after the constructor returns, so constructor code still sees it
    // unset.
    ActivityClassSyntaxViewModel instance = newInstance(contextProvider.get());
    ActivityClassSyntaxViewModel_MembersInjector.injectConnection(instance, connectionProvider.get());
    return instance;
  }

  public static ActivityClassSyntaxViewModel_Factory create(
      Provider<Context> contextProvider, Provider<ApiConnection> connectionProvider) {
    return new ActivityClassSyntaxViewModel_Factory(contextProvider, connectionProvider);
  }

  /**
   * Only constructs from the context. Callers that skip get() must set the connection themselves,
   * for example with injectConnection.
   */
  public static ActivityClassSyntaxViewModel newInstance(Context context) {
    return new ActivityClassSyntaxViewModel(context);
  }
}
