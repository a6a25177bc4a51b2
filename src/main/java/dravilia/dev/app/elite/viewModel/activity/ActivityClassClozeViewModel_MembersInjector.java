/*
 * Assigns the connection field of ActivityClassClozeViewModel objects. The instance method
 * injectMembers fetches an ApiConnection from its provider and forwards it to the static
 * injectConnection, which the factory also calls directly.
 */
package dravilia.dev.app.elite.viewModel.activity;

import dagger.MembersInjector;

import dravilia.dev.app.elite.model.base.ApiConnection;

import javax.inject.Provider;

public final class ActivityClassClozeViewModel_MembersInjector implements MembersInjector<ActivityClassClozeViewModel> {
  private final Provider<ApiConnection> connectionProvider;

  public ActivityClassClozeViewModel_MembersInjector(Provider<ApiConnection> connectionProvider) {
    this.connectionProvider = connectionProvider;
  }

  public static MembersInjector<ActivityClassClozeViewModel> create(
      Provider<ApiConnection> connectionProvider) {
    return new ActivityClassClozeViewModel_MembersInjector(connectionProvider);
  }

  @Override
  public void injectMembers(ActivityClassClozeViewModel instance) {
    injectConnection(instance, connectionProvider.get());
  }

  public static void injectConnection(ActivityClassClozeViewModel instance,
      ApiConnection connection) {
    // Overwrites any earlier value without checks; passing a null instance fails here with
    // NullPointerException.
    instance.connection = connection;
  }
}
