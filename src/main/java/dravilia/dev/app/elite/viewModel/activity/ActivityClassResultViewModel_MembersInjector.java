/*
 * Gives an existing result view model its connection. injectMembers reads the held provider on
 * every call. The static injectConnection performs the single field write, and the factory calls
 * it right after building an instance.
 */
package dravilia.dev.app.elite.viewModel.activity;

import dagger.MembersInjector;

import dravilia.dev.app.elite.model.base.ApiConnection;

import javax.inject.Provider;

public final class ActivityClassResultViewModel_MembersInjector implements MembersInjector<ActivityClassResultViewModel> {
  private final Provider<ApiConnection> connectionProvider;

  public ActivityClassResultViewModel_MembersInjector(Provider<ApiConnection> connectionProvider) {
    this.connectionProvider = connectionProvider;
  }

  public static MembersInjector<ActivityClassResultViewModel> create(Provider<ApiConnection> connectionProvider) {
      return new ActivityClassResultViewModel_MembersInjector(connectionProvider);
  }

  @Override
  public void injectMembers(ActivityClassResultViewModel instance) {
    // Each call fetches from the provider again and overwrites the instance's current connection.
    injectConnection(instance, connectionProvider.get());
  }

  public static void injectConnection(ActivityClassResultViewModel instance,
      ApiConnection connection) {
    instance.connection = connection;
  }
}
