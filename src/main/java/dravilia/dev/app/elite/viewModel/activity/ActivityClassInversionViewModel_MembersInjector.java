/*
 * Sets the connection of an existing ActivityClassInversionViewModel. injectMembers pulls an
 * ApiConnection from the stored provider and hands it to the static injectConnection, which the
 * factory also calls after constructing the object.
 */
package dravilia.dev.app.elite.viewModel.activity;

import dagger.MembersInjector;

import dravilia.dev.app.elite.model.base.ApiConnection;

import javax.inject.Provider;

public final class ActivityClassInversionViewModel_MembersInjector implements MembersInjector<ActivityClassInversionViewModel> {
  private final Provider<ApiConnection> connectionProvider;

  public ActivityClassInversionViewModel_MembersInjector(
      Provider<ApiConnection> connectionProvider) {
    this.connectionProvider = connectionProvider;
  }

  public static MembersInjector<ActivityClassInversionViewModel> create(
      Provider<ApiConnection> connectionProvider) {
    return new ActivityClassInversionViewModel_MembersInjector(connectionProvider);
  }

  @Override
  public void injectMembers(ActivityClassInversionViewModel instance) {
    injectConnection(instance, connectionProvider.get());
  }

  public static void injectConnection(ActivityClassInversionViewModel instance,
      ApiConnection connection) {
    // This plain field write replaces any earlier connection; a null instance throws
    // NullPointerException.
    instance.connection = connection;
  }
}
