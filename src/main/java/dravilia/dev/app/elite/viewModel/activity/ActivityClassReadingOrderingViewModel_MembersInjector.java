/*
 * Writes the connection into a reading-ordering view model that already exists. injectMembers
 * obtains the value from its provider at each call. The static injectConnection carries out the
 * assignment and is shared with the factory, which calls it straight after construction.
 */
package dravilia.dev.app.elite.viewModel.activity;

import dagger.MembersInjector;

import dravilia.dev.app.elite.model.base.ApiConnection;

import javax.inject.Provider;

public final class ActivityClassReadingOrderingViewModel_MembersInjector implements MembersInjector<ActivityClassReadingOrderingViewModel> {
  private final Provider<ApiConnection> connectionProvider;

  public ActivityClassReadingOrderingViewModel_MembersInjector(Provider<ApiConnection> connectionProvider) {
    this.connectionProvider = connectionProvider;
  }

  public static MembersInjector<ActivityClassReadingOrderingViewModel> create(Provider<ApiConnection> connectionProvider) {
      return new ActivityClassReadingOrderingViewModel_MembersInjector(connectionProvider);
  }

  @Override
  public void injectMembers(ActivityClassReadingOrderingViewModel instance) {
    // The provider is queried per injection, so each call may install a different connection,
    // depending on the provider's scoping.
    injectConnection(instance, connectionProvider.get());
  }

  public static void injectConnection(ActivityClassReadingOrderingViewModel instance,
      ApiConnection connection) {
    instance.connection = connection;
  }
}
