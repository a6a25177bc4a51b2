/*
 * Builds FragmentClassRoomViewModel objects for Dagger: get() calls the no-argument constructor,
 * then sets the connection field through the members injector's static helper, so each returned
 * instance has had its ApiConnection assigned.
 */
package dravilia.dev.app.elite.viewModel.fragment;

import dagger.internal.Factory;

import dravilia.dev.app.elite.model.base.ApiConnection;

import javax.inject.Provider;

public final class FragmentClassRoomViewModel_Factory implements Factory<FragmentClassRoomViewModel> {
  private final Provider<ApiConnection> connectionProvider;

  public FragmentClassRoomViewModel_Factory(Provider<ApiConnection> connectionProvider) {
    this.connectionProvider = connectionProvider;
  }

  @Override
  public FragmentClassRoomViewModel get() {
    FragmentClassRoomViewModel instance = newInstance();
    // The field is set only after construction, so the constructor runs before connection is
    // assigned; connectionProvider.get() is called once per get().
    FragmentClassRoomViewModel_MembersInjector.injectConnection(instance, connectionProvider.get());
    return instance;
  }

  public static FragmentClassRoomViewModel_Factory create(
      Provider<ApiConnection> connectionProvider) {
    return new FragmentClassRoomViewModel_Factory(connectionProvider);
  }

  public static FragmentClassRoomViewModel newInstance() {
    return new FragmentClassRoomViewModel();
  }
}
