/*
 * Assigns the connection field of an ordering view model after the view model exists.
 * injectMembers asks the held provider for a value on every call, and injectConnection is the
 * shared static step that performs the assignment for both this injector and the factory.
 */
package dravilia.dev.app.elite.viewModel.activity;

import dagger.MembersInjector;

import dravilia.dev.app.elite.model.base.ApiConnection;

import javax.inject.Provider;

public final class ActivityClassOrderingViewModel_MembersInjector implements MembersInjector<ActivityClassOrderingViewModel> {
  private final Provider<ApiConnection> connectionProvider;

  public ActivityClassOrderingViewModel_MembersInjector(Provider<ApiConnection> connectionProvider) {
    this.connectionProvider = connectionProvider;
  }

  public static MembersInjector<ActivityClassOrderingViewModel> create(Provider<ApiConnection> connectionProvider) {
      return new ActivityClassOrderingViewModel_MembersInjector(connectionProvider);
  }

  @Override
  public void injectMembers(ActivityClassOrderingViewModel instance) {
    // Each injection pulls a fresh value from the provider and replaces any connection the
    // instance already held.
    injectConnection(instance, connectionProvider.get());
  }

  public static void injectConnection(ActivityClassOrderingViewModel instance,
      ApiConnection connection) {
    instance.connection = connection;
  }
}
