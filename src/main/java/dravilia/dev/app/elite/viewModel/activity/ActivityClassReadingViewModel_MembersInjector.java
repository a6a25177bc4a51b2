/*
 * Sets the connection on an existing reading view model. injectMembers fetches the value from the
 * held provider each time. The static injectConnection performs the assignment and is shared with
 * the factory, so both paths end up writing the same field.
 */
package dravilia.dev.app.elite.viewModel.activity;

import dagger.MembersInjector;

import dravilia.dev.app.elite.model.base.ApiConnection;

import javax.inject.Provider;

public final class ActivityClassReadingViewModel_MembersInjector implements MembersInjector<ActivityClassReadingViewModel> {
  private final Provider<ApiConnection> connectionProvider;

  public ActivityClassReadingViewModel_MembersInjector(Provider<ApiConnection> connectionProvider) {
    this.connectionProvider = connectionProvider;
  }

  public static MembersInjector<ActivityClassReadingViewModel> create(Provider<ApiConnection> connectionProvider) {
      return new ActivityClassReadingViewModel_MembersInjector(connectionProvider);
  }

  @Override
  public void injectMembers(ActivityClassReadingViewModel instance) {
    // Injecting the same instance twice replaces the first connection with the provider's next
    // value.
    injectConnection(instance, connectionProvider.get());
  }

  public static void injectConnection(ActivityClassReadingViewModel instance,
      ApiConnection connection) {
    instance.connection = connection;
  }
}
