/*
 * Gives a processing view model its connection after construction. injectMembers fetches the value
 * from the held provider, while the static injectConnection does the field write itself. The
 * factory also calls injectConnection, so both creation paths set the field the same way.
 */
package dravilia.dev.app.elite.viewModel.activity;

import dagger.MembersInjector;

import dravilia.dev.app.elite.model.base.ApiConnection;

import javax.inject.Provider;

public final class ActivityClassProcessingViewModel_MembersInjector implements MembersInjector<ActivityClassProcessingViewModel> {
  private final Provider<ApiConnection> connectionProvider;

  public ActivityClassProcessingViewModel_MembersInjector(Provider<ApiConnection> connectionProvider) {
    this.connectionProvider = connectionProvider;
  }

  public static MembersInjector<ActivityClassProcessingViewModel> create(Provider<ApiConnection> connectionProvider) {
      return new ActivityClassProcessingViewModel_MembersInjector(connectionProvider);
  }

  @Override
  public void injectMembers(ActivityClassProcessingViewModel instance) {
    // Calling this again on the same instance replaces its connection with a fresh provider value.
    injectConnection(instance, connectionProvider.get());
  }

  public static void injectConnection(ActivityClassProcessingViewModel instance,
      ApiConnection connection) {
    instance.connection = connection;
  }
}
