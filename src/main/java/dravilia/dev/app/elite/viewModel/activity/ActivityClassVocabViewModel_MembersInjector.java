/*
 * Injects the ApiConnection dependency into an ActivityClassVocabViewModel after construction.
 * injectMembers reads the provider and delegates to injectConnection, which the factory also calls
 * directly.
 */
package dravilia.dev.app.elite.viewModel.activity;

import dagger.MembersInjector;

import dravilia.dev.app.elite.model.base.ApiConnection;

import javax.inject.Provider;

public final class ActivityClassVocabViewModel_MembersInjector implements MembersInjector<ActivityClassVocabViewModel> {
  private final Provider<ApiConnection> connectionProvider;

  public ActivityClassVocabViewModel_MembersInjector(Provider<ApiConnection> connectionProvider) {
    this.connectionProvider = connectionProvider;
  }

  public static MembersInjector<ActivityClassVocabViewModel> create(
      Provider<ApiConnection> connectionProvider) {
    return new ActivityClassVocabViewModel_MembersInjector(connectionProvider);
  }

  @Override
  public void injectMembers(ActivityClassVocabViewModel instance) {
    injectConnection(instance, connectionProvider.get());
  }

  public static void injectConnection(ActivityClassVocabViewModel instance,
      ApiConnection connection) {
    // This is package-level field access, so connection must stay visible within this package; a
    // repeat call simply overwrites it.
    instance.connection = connection;
  }
}
