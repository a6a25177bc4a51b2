/*
 * Sets connection on an existing FragmentProfileEditViewModel, either from the held provider in
 * injectMembers or from an argument in the static injectConnection, which is the route the
 * factory's get() also takes.
 */
package dravilia.dev.app.elite.viewModel.fragment;

import dagger.MembersInjector;

import dravilia.dev.app.elite.model.base.ApiConnection;

import javax.inject.Provider;

public final class FragmentProfileEditViewModel_MembersInjector implements MembersInjector<FragmentProfileEditViewModel> {
  private final Provider<ApiConnection> connectionProvider;

  public FragmentProfileEditViewModel_MembersInjector(Provider<ApiConnection> connectionProvider) {
    this.connectionProvider = connectionProvider;
  }

  public static MembersInjector<FragmentProfileEditViewModel> create(
      Provider<ApiConnection> connectionProvider) {
    return new FragmentProfileEditViewModel_MembersInjector(connectionProvider);
  }

  @Override
  public void injectMembers(FragmentProfileEditViewModel instance) {
    // Queries the provider on each call.
    injectConnection(instance, connectionProvider.get());
  }

  public static void injectConnection(FragmentProfileEditViewModel instance,
      ApiConnection connection) {
    // Assigns the field directly with no null check, replacing any value set earlier.
    instance.connection = connection;
  }
}
