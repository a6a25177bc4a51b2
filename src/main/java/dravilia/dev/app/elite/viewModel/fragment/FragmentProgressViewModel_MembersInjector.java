/*
 * Assigns connection on an already created FragmentProgressViewModel. injectMembers draws the
 * value from its provider, and the static injectConnection, also used by the factory, takes it as
 * an argument.
 */
package dravilia.dev.app.elite.viewModel.fragment;

import dagger.MembersInjector;

import dravilia.dev.app.elite.model.base.ApiConnection;

import javax.inject.Provider;

public final class FragmentProgressViewModel_MembersInjector implements MembersInjector<FragmentProgressViewModel> {
  private final Provider<ApiConnection> connectionProvider;

  public FragmentProgressViewModel_MembersInjector(Provider<ApiConnection> connectionProvider) {
    this.connectionProvider = connectionProvider;
  }

  public static MembersInjector<FragmentProgressViewModel> create(
      Provider<ApiConnection> connectionProvider) {
    return new FragmentProgressViewModel_MembersInjector(connectionProvider);
  }

  @Override
  public void injectMembers(FragmentProgressViewModel instance) {
    injectConnection(instance, connectionProvider.get());
  }

  public static void injectConnection(FragmentProgressViewModel instance, ApiConnection connection) {
    // Plain field write: null is stored as given, and a later call replaces the earlier
    // connection.
    instance.connection = connection;
  }
}
