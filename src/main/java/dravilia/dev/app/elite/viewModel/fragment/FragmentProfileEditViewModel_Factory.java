/*
 * Builds FragmentProfileEditViewModel objects: get() uses newInstance() for a bare instance, then
 * assigns connection from the provider through the members injector's static helper before
 * returning it. create() is the static way to make this factory from a provider.
 */
package dravilia.dev.app.elite.viewModel.fragment;

import dagger.internal.Factory;

import dravilia.dev.app.elite.model.base.ApiConnection;

import javax.inject.Provider;

public final class FragmentProfileEditViewModel_Factory implements Factory<FragmentProfileEditViewModel> {
  private final Provider<ApiConnection> connectionProvider;

  public FragmentProfileEditViewModel_Factory(Provider<ApiConnection> connectionProvider) {
    this.connectionProvider = connectionProvider;
  }

  @Override
  public FragmentProfileEditViewModel get() {
    FragmentProfileEditViewModel instance = newInstance();
    // Happens after the constructor, which therefore runs with connection unassigned.
    FragmentProfileEditViewModel_MembersInjector.injectConnection(instance, connectionProvider.get());
    return instance;
  }

  public static FragmentProfileEditViewModel_Factory create(
      Provider<ApiConnection> connectionProvider) {
    return new FragmentProfileEditViewModel_Factory(connectionProvider);
  }

  public static FragmentProfileEditViewModel newInstance() {
    return new FragmentProfileEditViewModel();
  }
}
