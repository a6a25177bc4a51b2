/*
 * Assigns the connection field of ActivityConversationViewModel from an ApiConnection provider.
 * injectMembers handles an instance handed in from outside, and the static injectConnection lets
 * the factory set the same field without creating an injector object.
 */
package dravilia.dev.app.elite.viewModel.activity;

import dagger.MembersInjector;

import dravilia.dev.app.elite.model.base.ApiConnection;

import javax.inject.Provider;

public final class ActivityConversationViewModel_MembersInjector implements MembersInjector<ActivityConversationViewModel> {
  private final Provider<ApiConnection> connectionProvider;

  public ActivityConversationViewModel_MembersInjector(
      Provider<ApiConnection> connectionProvider) {
    this.connectionProvider = connectionProvider;
  }

  public static MembersInjector<ActivityConversationViewModel> create(
      Provider<ApiConnection> connectionProvider) {
    return new ActivityConversationViewModel_MembersInjector(connectionProvider);
  }

  @Override
  public void injectMembers(ActivityConversationViewModel instance) {
    injectConnection(instance, connectionProvider.get());
  }

  public static void injectConnection(ActivityConversationViewModel instance,
      ApiConnection connection) {
    // A second call simply replaces the earlier connection value; nothing is checked first.
    instance.connection = connection;
  }
}
