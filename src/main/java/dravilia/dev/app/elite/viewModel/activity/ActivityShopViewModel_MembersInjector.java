/*
 * Sets the connection field on a shop view model that already exists. Each injectMembers call
 * pulls one value from the stored provider and passes it to the static injectConnection. The shop
 * factory also calls that setter right after it constructs an instance.
 */
package dravilia.dev.app.elite.viewModel.activity;

import dagger.MembersInjector;

import dravilia.dev.app.elite.model.base.ApiConnection;

import javax.inject.Provider;

public final class ActivityShopViewModel_MembersInjector implements MembersInjector<ActivityShopViewModel> {
  private final Provider<ApiConnection> connectionProvider;

  public ActivityShopViewModel_MembersInjector(Provider<ApiConnection> connectionProvider) {
    this.connectionProvider = connectionProvider;
  }

  public static MembersInjector<ActivityShopViewModel> create(
      Provider<ApiConnection> connectionProvider) {
    return new ActivityShopViewModel_MembersInjector(connectionProvider);
  }

  @Override
  public void injectMembers(ActivityShopViewModel instance) {
    injectConnection(instance, connectionProvider.get());
  }

  public static void injectConnection(ActivityShopViewModel instance, ApiConnection connection) {
    instance.connection = connection;
  }
}
