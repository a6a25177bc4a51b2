/*
 * Builds ActivityLoginByGoogleViewModel instances. The constructor gets the Context from one
 * provider, then the instance and a value from the ApiConnection provider are passed to
 * ActivityLoginByGoogleViewModel_MembersInjector.injectConnection. Both steps run, in that order,
 * on every get call.
 */
package dravilia.dev.app.elite.viewModel.activity;

import android.content.Context;

import dagger.internal.Factory;

import dravilia.dev.app.elite.model.base.ApiConnection;

import javax.inject.Provider;

public final class ActivityLoginByGoogleViewModel_Factory implements Factory<ActivityLoginByGoogleViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<ApiConnection> connectionProvider;

  public ActivityLoginByGoogleViewModel_Factory(Provider<Context> contextProvider,
      Provider<ApiConnection> connectionProvider) {
    this.contextProvider = contextProvider;
    this.connectionProvider = connectionProvider;
  }

  @Override
  public ActivityLoginByGoogleViewModel get() {
    // The ApiConnection is handed over only after the constructor returns, so the constructor runs
    // without it.
    ActivityLoginByGoogleViewModel instance = newInstance(contextProvider.get());
    ActivityLoginByGoogleViewModel_MembersInjector.injectConnection(instance, connectionProvider.get());
    return instance;
  }

  public static ActivityLoginByGoogleViewModel_Factory create(Provider<Context> contextProvider,
      Provider<ApiConnection> connectionProvider) {
    return new ActivityLoginByGoogleViewModel_Factory(contextProvider, connectionProvider);
  }

  public static ActivityLoginByGoogleViewModel newInstance(Context context) {
    return new ActivityLoginByGoogleViewModel(context);
  }
}
