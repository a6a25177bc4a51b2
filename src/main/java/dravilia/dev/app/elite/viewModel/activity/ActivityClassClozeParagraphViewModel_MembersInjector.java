/*
 * Fills in the connection of an already built ActivityClassClozeParagraphViewModel. injectMembers
 * draws one ApiConnection from connectionProvider and delegates to injectConnection, the same
 * static setter the factory calls after the constructor.
 */
package dravilia.dev.app.elite.viewModel.activity;

import dagger.MembersInjector;

import dravilia.dev.app.elite.model.base.ApiConnection;

import javax.inject.Provider;

public final class ActivityClassClozeParagraphViewModel_MembersInjector implements MembersInjector<ActivityClassClozeParagraphViewModel> {
  private final Provider<ApiConnection> connectionProvider;

  public ActivityClassClozeParagraphViewModel_MembersInjector(
      Provider<ApiConnection> connectionProvider) {
    this.connectionProvider = connectionProvider;
  }

  public static MembersInjector<ActivityClassClozeParagraphViewModel> create(
      Provider<ApiConnection> connectionProvider) {
    return new ActivityClassClozeParagraphViewModel_MembersInjector(connectionProvider);
  }

  @Override
  public void injectMembers(ActivityClassClozeParagraphViewModel instance) {
    injectConnection(instance, connectionProvider.get());
  }

  public static void injectConnection(ActivityClassClozeParagraphViewModel instance,
      ApiConnection connection) {
    // This is a direct field assignment, so the field must stay visible within this package.
    // Repeated calls overwrite it, and a null instance throws NullPointerException.
    instance.connection = connection;
  }
}
