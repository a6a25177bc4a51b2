/*
 * Writes the connection field of an ActivityClassErrorRecognitionViewModel after it has been
 * built. injectMembers takes one ApiConnection from connectionProvider and passes it to
 * injectConnection, the static setter the factory also calls right after construction.
 */
package dravilia.dev.app.elite.viewModel.activity;

import dagger.MembersInjector;

import dravilia.dev.app.elite.model.base.ApiConnection;

import javax.inject.Provider;

public final class ActivityClassErrorRecognitionViewModel_MembersInjector implements MembersInjector<ActivityClassErrorRecognitionViewModel> {
  private final Provider<ApiConnection> connectionProvider;

  public ActivityClassErrorRecognitionViewModel_MembersInjector(
      Provider<ApiConnection> connectionProvider) {
    this.connectionProvider = connectionProvider;
  }

  public static MembersInjector<ActivityClassErrorRecognitionViewModel> create(
      Provider<ApiConnection> connectionProvider) {
    return new ActivityClassErrorRecognitionViewModel_MembersInjector(connectionProvider);
  }

  @Override
  public void injectMembers(ActivityClassErrorRecognitionViewModel instance) {
    injectConnection(instance, connectionProvider.get());
  }

  public static void injectConnection(ActivityClassErrorRecognitionViewModel instance,
      ApiConnection connection) {
    // There are no null or duplicate checks: repeated calls overwrite the field, and a null
    // instance throws NullPointerException.
    instance.connection = connection;
  }
}
