/*
 * Puts an ApiConnection into an existing ActivityInAppPaymentBazaarViewModel. injectMembers reads
 * its stored provider and passes the value to injectConnection, the same static setter the factory
 * calls after constructing each instance.
 */
package dravilia.dev.app.elite.viewModel.activity;

import dagger.MembersInjector;

import dravilia.dev.app.elite.model.base.ApiConnection;

import javax.inject.Provider;

public final class ActivityInAppPaymentBazaarViewModel_MembersInjector implements MembersInjector<ActivityInAppPaymentBazaarViewModel> {
  private final Provider<ApiConnection> connectionProvider;

  public ActivityInAppPaymentBazaarViewModel_MembersInjector(
      Provider<ApiConnection> connectionProvider) {
    this.connectionProvider = connectionProvider;
  }

  public static MembersInjector<ActivityInAppPaymentBazaarViewModel> create(
      Provider<ApiConnection> connectionProvider) {
    return new ActivityInAppPaymentBazaarViewModel_MembersInjector(connectionProvider);
  }

  @Override
  public void injectMembers(ActivityInAppPaymentBazaarViewModel instance) {
    injectConnection(instance, connectionProvider.get());
  }

  public static void injectConnection(ActivityInAppPaymentBazaarViewModel instance,
      ApiConnection connection) {
    // Writes the field directly, so connection must be accessible from this package rather than
    // private.
    instance.connection = connection;
  }
}
