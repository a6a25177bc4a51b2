/*
 * Supplies FragmentProgressViewModel instances by constructing one with no arguments and then
 * setting its connection field through the members injector, so each object get() returns has had
 * its connection assigned.
 */
package dravilia.dev.app.elite.viewModel.fragment;

import dagger.internal.Factory;

import dravilia.dev.app.elite.model.base.ApiConnection;

import javax.inject.Provider;

public final class FragmentProgressViewModel_Factory implements Factory<FragmentProgressViewModel> {
  private final Provider<ApiConnection> connectionProvider;

  public FragmentProgressViewModel_Factory(Provider<ApiConnection> connectionProvider) {
    this.connectionProvider = connectionProvider;
  }

  @Override
  public FragmentProgressViewModel get() {
    FragmentProgressViewModel instance = newInstance();
    // The constructor runs before this line, so it sees connection unset; the provider is queried
    // once per get().
    FragmentProgressViewModel_MembersInjector.injectConnection(instance, connectionProvider.get());
    return instance;
  }

  public static FragmentProgressViewModel_Factory create(
      Provider<ApiConnection> connectionProvider) {
    return new FragmentProgressViewModel_Factory(connectionProvider);
  }

  public static FragmentProgressViewModel newInstance() {
    return new FragmentProgressViewModel();
  }
}
