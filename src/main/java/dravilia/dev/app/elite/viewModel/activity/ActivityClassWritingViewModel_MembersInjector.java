/*
 * Wires an ApiConnection value into an ActivityClassWritingViewModel's connection field.
 * injectMembers covers objects made elsewhere, and injectConnection is the shared step that the
 * factory invokes after construction.
 */
package dravilia.dev.app.elite.viewModel.activity;

import dagger.MembersInjector;

import dravilia.dev.app.elite.model.base.ApiConnection;

import javax.inject.Provider;

public final class ActivityClassWritingViewModel_MembersInjector implements MembersInjector<ActivityClassWritingViewModel> {
  private final Provider<ApiConnection> connectionProvider;

  public ActivityClassWritingViewModel_MembersInjector(Provider<ApiConnection> connectionProvider) {
    this.connectionProvider = connectionProvider;
  }

  public static MembersInjector<ActivityClassWritingViewModel> create(
      Provider<ApiConnection> connectionProvider) {
    return new ActivityClassWritingViewModel_MembersInjector(connectionProvider);
  }

  @Override
  public void injectMembers(ActivityClassWritingViewModel instance) {
    injectConnection(instance, connectionProvider.get());
  }

  public static void injectConnection(ActivityClassWritingViewModel instance,
      ApiConnection connection) {
    // Requires connection to be non-private in the view model, since this class writes it directly
    // from the same package.
    instance.connection = connection;
  }
}
