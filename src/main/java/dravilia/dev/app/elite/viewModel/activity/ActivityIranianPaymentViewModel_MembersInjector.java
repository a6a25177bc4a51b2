/*
 * Fills the connection field of ActivityIranianPaymentViewModel. injectMembers draws a value from
 * its ApiConnection provider and passes it to injectConnection, which the factory also calls after
 * building each instance.
 */
package dravilia.dev.app.elite.viewModel.activity;

import dagger.MembersInjector;

import dravilia.dev.app.elite.model.base.ApiConnection;

import javax.inject.Provider;

public final class ActivityIranianPaymentViewModel_MembersInjector implements MembersInjector<ActivityIranianPaymentViewModel> {
  private final Provider<ApiConnection> connectionProvider;

  public ActivityIranianPaymentViewModel_MembersInjector(
      Provider<ApiConnection> connectionProvider) {
    this.connectionProvider = connectionProvider;
  }

  public static MembersInjector<ActivityIranianPaymentViewModel> create(
      Provider<ApiConnection> connectionProvider) {
    return new ActivityIranianPaymentViewModel_MembersInjector(connectionProvider);
  }

  @Override
  public void injectMembers(ActivityIranianPaymentViewModel instance) {
    injectConnection(instance, connectionProvider.get());
  }

  public static void injectConnection(ActivityIranianPaymentViewModel instance,
      ApiConnection connection) {
    // Overwrites any earlier value; the view model's field must be reachable from this package.
    instance.connection = connection;
  }
}
