/*
 * Fills the connection field of an existing multiple-choice view model from a provider.
 * injectMembers reads the provider on every call. The static injectConnection takes the connection
 * as an argument, which lets the factory reuse the same assignment right after construction.
 */
package dravilia.dev.app.elite.viewModel.activity;

import dagger.MembersInjector;

import dravilia.dev.app.elite.model.base.ApiConnection;

import javax.inject.Provider;

public final class ActivityClassMultipleChoiceViewModel_MembersInjector implements MembersInjector<ActivityClassMultipleChoiceViewModel> {
  private final Provider<ApiConnection> connectionProvider;

  public ActivityClassMultipleChoiceViewModel_MembersInjector(Provider<ApiConnection> connectionProvider) {
    this.connectionProvider = connectionProvider;
  }

  public static MembersInjector<ActivityClassMultipleChoiceViewModel> create(Provider<ApiConnection> connectionProvider) {
      return new ActivityClassMultipleChoiceViewModel_MembersInjector(connectionProvider);
  }

  @Override
  public void injectMembers(ActivityClassMultipleChoiceViewModel instance) {
    // A new get() per call means repeated injection of the same instance overwrites the field with
    // whatever the provider returns at that moment.
    injectConnection(instance, connectionProvider.get());
  }

  public static void injectConnection(ActivityClassMultipleChoiceViewModel instance,
      ApiConnection connection) {
    instance.connection = connection;
  }
}
