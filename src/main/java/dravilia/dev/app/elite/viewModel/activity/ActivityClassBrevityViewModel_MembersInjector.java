/*
 * Completes an ActivityClassBrevityViewModel after construction by writing its connection field.
 * Both injectMembers and the factory's get() end in injectConnection, which keeps the assignment
 * in one place.
 */
package dravilia.dev.app.elite.viewModel.activity;

import dagger.MembersInjector;

import dravilia.dev.app.elite.model.base.ApiConnection;

import javax.inject.Provider;

public final class ActivityClassBrevityViewModel_MembersInjector implements MembersInjector<ActivityClassBrevityViewModel> {
  private final Provider<ApiConnection> connectionProvider;

  public ActivityClassBrevityViewModel_MembersInjector(Provider<ApiConnection> connectionProvider) {
    this.connectionProvider = connectionProvider;
  }

  public static MembersInjector<ActivityClassBrevityViewModel> create(
      Provider<ApiConnection> connectionProvider) {
    return new ActivityClassBrevityViewModel_MembersInjector(connectionProvider);
  }

  @Override
  public void injectMembers(ActivityClassBrevityViewModel instance) {
    // Asks the provider on every call, so each injection receives whatever ApiConnection the
    // provider returns at that moment.
    injectConnection(instance, connectionProvider.get());
  }

  public static void injectConnection(ActivityClassBrevityViewModel instance,
      ApiConnection connection) {
    instance.connection = connection;
  }
}
