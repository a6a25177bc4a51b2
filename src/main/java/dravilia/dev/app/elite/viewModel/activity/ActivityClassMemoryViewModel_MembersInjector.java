/*
 * Sets the connection field on an already built memory-activity view model, taking the value from
 * the held provider each time injectMembers runs. The static injectConnection sets the same field
 * directly, so other code can fill it without an injector instance.
 */
package dravilia.dev.app.elite.viewModel.activity;

import dagger.MembersInjector;

import dravilia.dev.app.elite.model.base.ApiConnection;

import javax.inject.Provider;

public final class ActivityClassMemoryViewModel_MembersInjector implements MembersInjector<ActivityClassMemoryViewModel> {
  private final Provider<ApiConnection> connectionProvider;

  public ActivityClassMemoryViewModel_MembersInjector(Provider<ApiConnection> connectionProvider) {
    this.connectionProvider = connectionProvider;
  }

  public static MembersInjector<ActivityClassMemoryViewModel> create(Provider<ApiConnection> connectionProvider) {
      return new ActivityClassMemoryViewModel_MembersInjector(connectionProvider);
  }

  @Override
  public void injectMembers(ActivityClassMemoryViewModel instance) {
    // get() is called on every injection, so whether two instances share one connection depends on
    // how the provider is scoped.
    injectConnection(instance, connectionProvider.get());
  }

  public static void injectConnection(ActivityClassMemoryViewModel instance, ApiConnection connection) {
    instance.connection = connection;
  }
}
