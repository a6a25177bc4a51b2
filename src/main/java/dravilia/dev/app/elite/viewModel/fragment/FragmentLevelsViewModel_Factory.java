/*
 * Creates FragmentLevelsViewModel instances for Dagger by calling the no-argument constructor and
 * then assigning connection through the members injector's static method. create() wraps a
 * provider in a new factory, and newInstance() gives an instance without injection.
 */
package dravilia.dev.app.elite.viewModel.fragment;

import dagger.internal.Factory;

import dravilia.dev.app.elite.model.base.ApiConnection;

import javax.inject.Provider;

public final class FragmentLevelsViewModel_Factory implements Factory<FragmentLevelsViewModel> {
  private final Provider<ApiConnection> connectionProvider;

  public FragmentLevelsViewModel_Factory(Provider<ApiConnection> connectionProvider) {
    this.connectionProvider = connectionProvider;
  }

  @Override
  public FragmentLevelsViewModel get() {
    FragmentLevelsViewModel instance = newInstance();
    // Runs after construction, so the constructor cannot use connection.
    FragmentLevelsViewModel_MembersInjector.injectConnection(instance, connectionProvider.get());
    return instance;
  }

  public static FragmentLevelsViewModel_Factory create(
      Provider<ApiConnection> connectionProvider) {
    return new FragmentLevelsViewModel_Factory(connectionProvider);
  }

  public static FragmentLevelsViewModel newInstance() {
    return new FragmentLevelsViewModel();
  }
}
