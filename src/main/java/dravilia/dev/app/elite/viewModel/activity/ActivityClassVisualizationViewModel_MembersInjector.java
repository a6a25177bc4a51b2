/*
 * Sets the connection field on an ActivityClassVisualizationViewModel that already exists, taking
 * the value from an ApiConnection provider. The factory for this view model reuses the static
 * injectConnection step after it constructs each instance.
 */
package dravilia.dev.app.elite.viewModel.activity;

import dagger.MembersInjector;

import dravilia.dev.app.elite.model.base.ApiConnection;

import javax.inject.Provider;

public final class ActivityClassVisualizationViewModel_MembersInjector implements MembersInjector<ActivityClassVisualizationViewModel> {
  private final Provider<ApiConnection> connectionProvider;

  public ActivityClassVisualizationViewModel_MembersInjector(
      Provider<ApiConnection> connectionProvider) {
    this.connectionProvider = connectionProvider;
  }

  public static MembersInjector<ActivityClassVisualizationViewModel> create(
      Provider<ApiConnection> connectionProvider) {
    return new ActivityClassVisualizationViewModel_MembersInjector(connectionProvider);
  }

  @Override
  public void injectMembers(ActivityClassVisualizationViewModel instance) {
    // The provider is read on every call, so injecting the same instance again replaces its field
    // with whatever the provider returns.
    injectConnection(instance, connectionProvider.get());
  }

  public static void injectConnection(ActivityClassVisualizationViewModel instance,
      ApiConnection connection) {
    instance.connection = connection;
  }
}
