/*
 * Writes the connection field of an existing splash view model. Each injectMembers call takes one
 * value from the provider kept since construction and hands it to the static injectConnection. The
 * splash factory also calls that setter directly after building an instance.
 */
package dravilia.dev.app.elite.viewModel.activity;

import dagger.MembersInjector;

import dravilia.dev.app.elite.model.base.ApiConnection;

import javax.inject.Provider;

public final class ActivitySplashViewModel_MembersInjector implements MembersInjector<ActivitySplashViewModel> {
  private final Provider<ApiConnection> connectionProvider;

  public ActivitySplashViewModel_MembersInjector(Provider<ApiConnection> connectionProvider) {
    this.connectionProvider = connectionProvider;
  }

  public static MembersInjector<ActivitySplashViewModel> create(
      Provider<ApiConnection> connectionProvider) {
    return new ActivitySplashViewModel_MembersInjector(connectionProvider);
  }

  @Override
  public void injectMembers(ActivitySplashViewModel instance) {
    injectConnection(instance, connectionProvider.get());
  }

  public static void injectConnection(ActivitySplashViewModel instance, ApiConnection connection) {
    instance.connection = connection;
  }
}
