/*
 * Injects a connection into a reading true/false view model that has already been built.
 * injectMembers pulls the value from the provider it holds. The static injectConnection writes the
 * field and is reused by the factory right after it constructs an instance.
 */
package dravilia.dev.app.elite.viewModel.activity;

import dagger.MembersInjector;

import dravilia.dev.app.elite.model.base.ApiConnection;

import javax.inject.Provider;

public final class ActivityClassReadingTrueFalseViewModel_MembersInjector implements MembersInjector<ActivityClassReadingTrueFalseViewModel> {
  private final Provider<ApiConnection> connectionProvider;

  public ActivityClassReadingTrueFalseViewModel_MembersInjector(Provider<ApiConnection> connectionProvider) {
    this.connectionProvider = connectionProvider;
  }

  public static MembersInjector<ActivityClassReadingTrueFalseViewModel> create(Provider<ApiConnection> connectionProvider) {
      return new ActivityClassReadingTrueFalseViewModel_MembersInjector(connectionProvider);
  }

  @Override
  public void injectMembers(ActivityClassReadingTrueFalseViewModel instance) {
    // The provider is asked on each call, and the result replaces any connection previously stored
    // on the instance.
    injectConnection(instance, connectionProvider.get());
  }

  public static void injectConnection(ActivityClassReadingTrueFalseViewModel instance,
      ApiConnection connection) {
    instance.connection = connection;
  }
}
