/*
 * Writes the connection field of an existing main view model. Each injectMembers call reads one
 * value from the stored provider and passes it to injectConnection. The main view model factory
 * calls that same static setter right after construction, so both paths set the field the same
 * way.
 */
package dravilia.dev.app.elite.viewModel.activity;

import dagger.MembersInjector;

import dravilia.dev.app.elite.model.base.ApiConnection;

import javax.inject.Provider;

public final class ActivityMainViewModel_MembersInjector implements MembersInjector<ActivityMainViewModel> {
  private final Provider<ApiConnection> connectionProvider;

  public ActivityMainViewModel_MembersInjector(Provider<ApiConnection> connectionProvider) {
    this.connectionProvider = connectionProvider;
  }

  public static MembersInjector<ActivityMainViewModel> create(
      Provider<ApiConnection> connectionProvider) {
    return new ActivityMainViewModel_MembersInjector(connectionProvider);
  }

  @Override
  public void injectMembers(ActivityMainViewModel instance) {
    injectConnection(instance, connectionProvider.get());
  }

  public static void injectConnection(ActivityMainViewModel instance, ApiConnection connection) {
    instance.connection = connection;
  }
}
