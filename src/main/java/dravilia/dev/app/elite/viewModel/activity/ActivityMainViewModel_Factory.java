/*
 * Creates main view models in two steps: newInstance runs the constructor with a context taken
 * from its provider, then the main members injector's static setter writes the connection field.
 * Every get call builds a new instance and asks both providers for a value.
 */
package dravilia.dev.app.elite.viewModel.activity;

import android.content.Context;

import dagger.internal.Factory;

import dravilia.dev.app.elite.model.base.ApiConnection;

import javax.inject.Provider;

public final class ActivityMainViewModel_Factory implements Factory<ActivityMainViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<ApiConnection> connectionProvider;

  public ActivityMainViewModel_Factory(
      Provider<Context> contextProvider,
      Provider<ApiConnection> connectionProvider) {
    this.contextProvider = contextProvider;
    this.connectionProvider = connectionProvider;
  }

  @Override
  public ActivityMainViewModel get() {
    ActivityMainViewModel instance = newInstance(contextProvider.get());
    // This runs only after the constructor has returned, so code in the constructor sees a
    // connection field that this factory has not yet set.
    ActivityMainViewModel_MembersInjector.injectConnection(instance, connectionProvider.get());
    return instance;
  }

  public static ActivityMainViewModel_Factory create(Provider<Context> contextProvider,
      Provider<ApiConnection> connectionProvider) {
    return new ActivityMainViewModel_Factory(contextProvider, connectionProvider);
  }

  public static ActivityMainViewModel newInstance(Context context) {
    return new ActivityMainViewModel(context);
  }
}
