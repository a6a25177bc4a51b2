/*
 * Injects an ApiConnection into the connection field of ActivityInAppPaymentMyketViewModel.
 * injectMembers takes the value from the stored provider, while the factory skips the injector
 * object and calls the static injectConnection after each construction.
 */
package dravilia.dev.app.elite.viewModel.activity;

import dagger.MembersInjector;

import dravilia.dev.app.elite.model.base.ApiConnection;

import javax.inject.Provider;

public final class ActivityInAppPaymentMyketViewModel_MembersInjector implements MembersInjector<ActivityInAppPaymentMyketViewModel> {
  private final Provider<ApiConnection> connectionProvider;

  public ActivityInAppPaymentMyketViewModel_MembersInjector(
      Provider<ApiConnection> connectionProvider) {
    this.connectionProvider = connectionProvider;
  }

  public static MembersInjector<ActivityInAppPaymentMyketViewModel> create(
      Provider<ApiConnection> connectionProvider) {
    return new ActivityInAppPaymentMyketViewModel_MembersInjector(connectionProvider);
  }

  @Override
  public void injectMembers(ActivityInAppPaymentMyketViewModel instance) {
    injectConnection(instance, connectionProvider.get());
  }

  public static void injectConnection(ActivityInAppPaymentMyketViewModel instance,
      ApiConnection connection) {
    // This is a direct package-level write, so connection in the view model cannot be private for
    // this to compile.
    instance.connection = connection;
  }
}
