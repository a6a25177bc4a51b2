/*
 * Assigns FragmentLevelsViewModel's connection field on an instance that already exists, taking
 * the value from the held provider in injectMembers or from the caller in the static
 * injectConnection.
 */
package dravilia.dev.app.elite.viewModel.fragment;

import dagger.MembersInjector;

import dravilia.dev.app.elite.model.base.ApiConnection;

import javax.inject.Provider;

public final class FragmentLevelsViewModel_MembersInjector implements MembersInjector<FragmentLevelsViewModel> {
  private final Provider<ApiConnection> connectionProvider;

  public FragmentLevelsViewModel_MembersInjector(Provider<ApiConnection> connectionProvider) {
    this.connectionProvider = connectionProvider;
  }

  public static MembersInjector<FragmentLevelsViewModel> create(
      Provider<ApiConnection> connectionProvider) {
    return new FragmentLevelsViewModel_MembersInjector(connectionProvider);
  }

  @Override
  public void injectMembers(FragmentLevelsViewModel instance) {
    injectConnection(instance, connectionProvider.get());
  }

  public static void injectConnection(FragmentLevelsViewModel instance, ApiConnection connection) {
    // Direct write to the field, shared with the factory's get(); it does not check for null and
    // replaces any earlier value.
    instance.connection = connection;
  }
}
