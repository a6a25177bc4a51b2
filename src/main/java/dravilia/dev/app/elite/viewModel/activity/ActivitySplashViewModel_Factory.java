/*
 * Creates splash view models: newInstance passes a context from the context provider to the
 * constructor. After that, get writes the connection field using the splash members injector. Each
 * get call reads both providers and returns a newly constructed instance.
 */
package dravilia.dev.app.elite.viewModel.activity;

import android.content.Context;

import dagger.internal.Factory;

import dravilia.dev.app.elite.model.base.ApiConnection;

import javax.inject.Provider;

public final class ActivitySplashViewModel_Factory implements Factory<ActivitySplashViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<ApiConnection> connectionProvider;

  public ActivitySplashViewModel_Factory(
      Provider<Context> contextProvider,
      Provider<ApiConnection> connectionProvider) {
    this.contextProvider = contextProvider;
    this.connectionProvider = connectionProvider;
  }

  @Override
  public ActivitySplashViewModel get() {
    ActivitySplashViewModel instance = newInstance(contextProvider.get());
    // The connection is assigned only once the constructor has returned, so the constructor runs
    // without this value.
    ActivitySplashViewModel_MembersInjector.injectConnection(instance, connectionProvider.get());
    return instance;
  }

  public static ActivitySplashViewModel_Factory create(Provider<Context> contextProvider,
      Provider<ApiConnection> connectionProvider) {
    return new ActivitySplashViewModel_Factory(contextProvider, connectionProvider);
  }

  public static ActivitySplashViewModel newInstance(Context context) {
    return new ActivitySplashViewModel(context);
  }
}
