/*
 * Completes an ActivityClassMatchingMultipleChoiceViewModel by writing its connection field.
 * injectMembers fetches one ApiConnection from connectionProvider and forwards it to
 * injectConnection, the static setter the factory also calls as soon as the constructor returns.
 */
package dravilia.dev.app.elite.viewModel.activity;

import dagger.MembersInjector;

import dravilia.dev.app.elite.model.base.ApiConnection;

import javax.inject.Provider;

public final class ActivityClassMatchingMultipleChoiceViewModel_MembersInjector implements MembersInjector<ActivityClassMatchingMultipleChoiceViewModel> {
  private final Provider<ApiConnection> connectionProvider;

  public ActivityClassMatchingMultipleChoiceViewModel_MembersInjector(
      Provider<ApiConnection> connectionProvider) {
    this.connectionProvider = connectionProvider;
  }

  public static MembersInjector<ActivityClassMatchingMultipleChoiceViewModel> create(
      Provider<ApiConnection> connectionProvider) {
    return new ActivityClassMatchingMultipleChoiceViewModel_MembersInjector(connectionProvider);
  }

  @Override
  public void injectMembers(ActivityClassMatchingMultipleChoiceViewModel instance) {
    injectConnection(instance, connectionProvider.get());
  }

  public static void injectConnection(ActivityClassMatchingMultipleChoiceViewModel instance,
      ApiConnection connection) {
    // Needs the field to be non-private. Repeated calls overwrite the value, and a null instance
    // throws NullPointerException.
    instance.connection = connection;
  }
}
