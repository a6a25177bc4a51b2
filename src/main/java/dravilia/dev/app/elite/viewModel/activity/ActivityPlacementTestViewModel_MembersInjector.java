/*
 * Assigns the connection field of a placement test view model that has already been created. Each
 * injectMembers call asks the provider passed at construction for one value. That value goes
 * through the static injectConnection, which the matching factory also calls directly after
 * building an instance.
 */
package dravilia.dev.app.elite.viewModel.activity;

import dagger.MembersInjector;

import dravilia.dev.app.elite.model.base.ApiConnection;

import javax.inject.Provider;

public final class ActivityPlacementTestViewModel_MembersInjector implements MembersInjector<ActivityPlacementTestViewModel> {
  private final Provider<ApiConnection> connectionProvider;

  public ActivityPlacementTestViewModel_MembersInjector(Provider<ApiConnection> connectionProvider) {
    this.connectionProvider = connectionProvider;
  }

  public static MembersInjector<ActivityPlacementTestViewModel> create(
      Provider<ApiConnection> connectionProvider) {
    return new ActivityPlacementTestViewModel_MembersInjector(connectionProvider);
  }

  @Override
  public void injectMembers(ActivityPlacementTestViewModel instance) {
    injectConnection(instance, connectionProvider.get());
  }

  public static void injectConnection(ActivityPlacementTestViewModel instance,
      ApiConnection connection) {
    instance.connection = connection;
  }
}
