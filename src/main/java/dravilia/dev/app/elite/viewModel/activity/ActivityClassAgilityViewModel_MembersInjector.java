/*
 * Sets the connection field of an existing ActivityClassAgilityViewModel. injectMembers pulls one
 * ApiConnection from the stored provider and passes it to the static injectConnection, which the
 * factory also calls directly after construction.
 */
package dravilia.dev.app.elite.viewModel.activity;

import dagger.MembersInjector;

import dravilia.dev.app.elite.model.base.ApiConnection;

import javax.inject.Provider;

public final class ActivityClassAgilityViewModel_MembersInjector implements MembersInjector<ActivityClassAgilityViewModel> {
  private final Provider<ApiConnection> connectionProvider;

  public ActivityClassAgilityViewModel_MembersInjector(Provider<ApiConnection> connectionProvider) {
    this.connectionProvider = connectionProvider;
  }

  public static MembersInjector<ActivityClassAgilityViewModel> create(
      Provider<ApiConnection> connectionProvider) {
    return new ActivityClassAgilityViewModel_MembersInjector(connectionProvider);
  }

  @Override
  public void injectMembers(ActivityClassAgilityViewModel instance) {
    injectConnection(instance, connectionProvider.get());
  }

  public static void injectConnection(ActivityClassAgilityViewModel instance,
      ApiConnection connection) {
    // This is a plain field write: a second call replaces the earlier connection, and a null
    // instance throws NullPointerException.
    instance.connection = connection;
  }
}
