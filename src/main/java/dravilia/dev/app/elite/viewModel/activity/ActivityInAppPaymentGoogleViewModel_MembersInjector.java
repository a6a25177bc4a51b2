/*
 * Sets the connection field on ActivityInAppPaymentGoogleViewModel from an ApiConnection provider.
 * The static injectConnection is shared with the factory, which calls it right after construction,
 * while injectMembers serves instances built some other way.
 */
package dravilia.dev.app.elite.viewModel.activity;

import dagger.MembersInjector;

import dravilia.dev.app.elite.model.base.ApiConnection;

import javax.inject.Provider;

public final class ActivityInAppPaymentGoogleViewModel_MembersInjector implements MembersInjector<ActivityInAppPaymentGoogleViewModel> {
  private final Provider<ApiConnection> connectionProvider;

  public ActivityInAppPaymentGoogleViewModel_MembersInjector(
      Provider<ApiConnection> connectionProvider) {
    this.connectionProvider = connectionProvider;
  }

  public static MembersInjector<ActivityInAppPaymentGoogleViewModel> create(
      Provider<ApiConnection> connectionProvider) {
    return new ActivityInAppPaymentGoogleViewModel_MembersInjector(connectionProvider);
  }

  @Override
  public void injectMembers(ActivityInAppPaymentGoogleViewModel instance) {
    // The provider is asked again on each call, and the result overwrites the field.
    injectConnection(instance, connectionProvider.get());
  }

  public static void injectConnection(ActivityInAppPaymentGoogleViewModel instance,
      ApiConnection connection) {
    instance.connection = connection;
  }
}
