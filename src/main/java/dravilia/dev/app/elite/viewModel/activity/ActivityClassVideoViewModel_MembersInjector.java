/*
 * Fills the connection field of an existing ActivityClassVideoViewModel from an ApiConnection
 * provider. The value arrives either through injectMembers or through the static helper that the
 * matching factory calls right after construction.
 */
package dravilia.dev.app.elite.viewModel.activity;

import dagger.MembersInjector;

import dravilia.dev.app.elite.model.base.ApiConnection;

import javax.inject.Provider;

public final class ActivityClassVideoViewModel_MembersInjector implements MembersInjector<ActivityClassVideoViewModel> {
  private final Provider<ApiConnection> connectionProvider;

  public ActivityClassVideoViewModel_MembersInjector(Provider<ApiConnection> connectionProvider) {
    this.connectionProvider = connectionProvider;
  }

  public static MembersInjector<ActivityClassVideoViewModel> create(
      Provider<ApiConnection> connectionProvider) {
    return new ActivityClassVideoViewModel_MembersInjector(connectionProvider);
  }

  @Override
  public void injectMembers(ActivityClassVideoViewModel instance) {
    injectConnection(instance, connectionProvider.get());
  }

  public static void injectConnection(ActivityClassVideoViewModel instance,
      ApiConnection connection) {
    // This writes the field directly from the same package, so connection cannot be private; any
    // earlier value is overwritten.
    instance.connection = connection;
  }
}
