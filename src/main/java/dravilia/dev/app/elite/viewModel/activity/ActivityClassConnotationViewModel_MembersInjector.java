/*
 * Injects the connection into an ActivityClassConnotationViewModel that already exists.
 * injectMembers reads the provider once and delegates to the static injectConnection, which the
 * factory reuses, so both paths assign the field the same way.
 */
package dravilia.dev.app.elite.viewModel.activity;

import dagger.MembersInjector;

import dravilia.dev.app.elite.model.base.ApiConnection;

import javax.inject.Provider;

public final class ActivityClassConnotationViewModel_MembersInjector implements MembersInjector<ActivityClassConnotationViewModel> {
  private final Provider<ApiConnection> connectionProvider;

  public ActivityClassConnotationViewModel_MembersInjector(
      Provider<ApiConnection> connectionProvider) {
    this.connectionProvider = connectionProvider;
  }

  public static MembersInjector<ActivityClassConnotationViewModel> create(
      Provider<ApiConnection> connectionProvider) {
    return new ActivityClassConnotationViewModel_MembersInjector(connectionProvider);
  }

  @Override
  public void injectMembers(ActivityClassConnotationViewModel instance) {
    injectConnection(instance, connectionProvider.get());
  }

  public static void injectConnection(ActivityClassConnotationViewModel instance,
      ApiConnection connection) {
    // Requires a non-private field. A second call replaces the stored connection, and a null
    // instance throws NullPointerException.
    instance.connection = connection;
  }
}
