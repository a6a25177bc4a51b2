/*
 * Fills the connection field of a reading-tapping view model that has already been constructed.
 * injectMembers takes the value from the held provider each time it runs. The static
 * injectConnection performs the write and is the same step the factory uses after construction.
 */
package dravilia.dev.app.elite.viewModel.activity;

import dagger.MembersInjector;

import dravilia.dev.app.elite.model.base.ApiConnection;

import javax.inject.Provider;

public final class ActivityClassReadingTappingViewModel_MembersInjector implements MembersInjector<ActivityClassReadingTappingViewModel> {
  private final Provider<ApiConnection> connectionProvider;

  public ActivityClassReadingTappingViewModel_MembersInjector(Provider<ApiConnection> connectionProvider) {
    this.connectionProvider = connectionProvider;
  }

  public static MembersInjector<ActivityClassReadingTappingViewModel> create(Provider<ApiConnection> connectionProvider) {
      return new ActivityClassReadingTappingViewModel_MembersInjector(connectionProvider);
  }

  @Override
  public void injectMembers(ActivityClassReadingTappingViewModel instance) {
    // A repeated call on one instance overwrites its connection with the provider's current
    // result.
    injectConnection(instance, connectionProvider.get());
  }

  public static void injectConnection(ActivityClassReadingTappingViewModel instance,
      ApiConnection connection) {
    instance.connection = connection;
  }
}
