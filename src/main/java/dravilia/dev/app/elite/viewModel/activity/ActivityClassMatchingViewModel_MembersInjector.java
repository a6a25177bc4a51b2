/*
 * Injects the connection into an existing ActivityClassMatchingViewModel. injectMembers obtains an
 * ApiConnection from its provider and delegates to the static injectConnection, which the factory
 * also calls after construction, so both routes set the same field.
 */
package dravilia.dev.app.elite.viewModel.activity;

import dagger.MembersInjector;

import dravilia.dev.app.elite.model.base.ApiConnection;

import javax.inject.Provider;

public final class ActivityClassMatchingViewModel_MembersInjector implements MembersInjector<ActivityClassMatchingViewModel> {
  private final Provider<ApiConnection> connectionProvider;

  public ActivityClassMatchingViewModel_MembersInjector(
      Provider<ApiConnection> connectionProvider) {
    this.connectionProvider = connectionProvider;
  }

  public static MembersInjector<ActivityClassMatchingViewModel> create(
      Provider<ApiConnection> connectionProvider) {
    return new ActivityClassMatchingViewModel_MembersInjector(connectionProvider);
  }

  @Override
  public void injectMembers(ActivityClassMatchingViewModel instance) {
    injectConnection(instance, connectionProvider.get());
  }

  public static void injectConnection(ActivityClassMatchingViewModel instance,
      ApiConnection connection) {
    // Overwrites any earlier value; a null instance throws NullPointerException.
    instance.connection = connection;
  }
}
