/*
 * Fills the connection field of a login view model that already exists, taking the value from a
 * provider stored when the injector is built. Each injectMembers call asks that provider for one
 * value and passes it to the static injectConnection, which writes the field directly. Other code
 * can also call injectConnection without an injector instance.
 */
package dravilia.dev.app.elite.viewModel.activity;

import dagger.MembersInjector;

import dravilia.dev.app.elite.model.base.ApiConnection;

import javax.inject.Provider;

public final class ActivityLoginByGoogleViewModel_MembersInjector implements MembersInjector<ActivityLoginByGoogleViewModel> {
  private final Provider<ApiConnection> connectionProvider;

  public ActivityLoginByGoogleViewModel_MembersInjector(
      Provider<ApiConnection> connectionProvider) {
    this.connectionProvider = connectionProvider;
  }

  public static MembersInjector<ActivityLoginByGoogleViewModel> create(
      Provider<ApiConnection> connectionProvider) {
    return new ActivityLoginByGoogleViewModel_MembersInjector(connectionProvider);
  }

  @Override
  public void injectMembers(ActivityLoginByGoogleViewModel instance) {
    injectConnection(instance, connectionProvider.get());
  }

  public static void injectConnection(ActivityLoginByGoogleViewModel instance,
      ApiConnection connection) {
    instance.connection = connection;
  }
}
