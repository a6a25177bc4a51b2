/*
 * Assigns the connection of an existing syntax view model. injectMembers draws the value from the
 * held provider on each call. The static injectConnection does the write and is the same step the
 * factory performs immediately after construction.
 */
package dravilia.dev.app.elite.viewModel.activity;

import dagger.MembersInjector;

import dravilia.dev.app.elite.model.base.ApiConnection;

import javax.inject.Provider;

public final class ActivityClassSyntaxViewModel_MembersInjector implements MembersInjector<ActivityClassSyntaxViewModel> {
  private final Provider<ApiConnection> connectionProvider;

  public ActivityClassSyntaxViewModel_MembersInjector(Provider<ApiConnection> connectionProvider) {
    this.connectionProvider = connectionProvider;
  }

  public static MembersInjector<ActivityClassSyntaxViewModel> create(Provider<ApiConnection> connectionProvider) {
      return new ActivityClassSyntaxViewModel_MembersInjector(connectionProvider);
  }

  @Override
  public void injectMembers(ActivityClassSyntaxViewModel instance) {
    // A second injection on one instance replaces its connection with the provider's current
    // value.
    injectConnection(instance, connectionProvider.get());
  }

  public static void injectConnection(ActivityClassSyntaxViewModel instance,
      ApiConnection connection) {
    instance.connection = connection;
  }
}
