/*
 * Assigns the connection field of an already built FragmentClassRoomViewModel. injectMembers takes
 * the value from the stored provider, while the static injectConnection, which the factory also
 * calls, takes it directly.
 */
package dravilia.dev.app.elite.viewModel.fragment;

import dagger.MembersInjector;

import dravilia.dev.app.elite.model.base.ApiConnection;

import javax.inject.Provider;

public final class FragmentClassRoomViewModel_MembersInjector implements MembersInjector<FragmentClassRoomViewModel> {
  private final Provider<ApiConnection> connectionProvider;

  public FragmentClassRoomViewModel_MembersInjector(Provider<ApiConnection> connectionProvider) {
    this.connectionProvider = connectionProvider;
  }

  public static MembersInjector<FragmentClassRoomViewModel> create(
      Provider<ApiConnection> connectionProvider) {
    return new FragmentClassRoomViewModel_MembersInjector(connectionProvider);
  }

  @Override
  public void injectMembers(FragmentClassRoomViewModel instance) {
    injectConnection(instance, connectionProvider.get());
  }

  public static void injectConnection(FragmentClassRoomViewModel instance,
      ApiConnection connection) {
    // Writes straight to the field, so the field must be visible from this package; a null
    // connection is stored as is, with no check.
    instance.connection = connection;
  }
}
