/*
 * Sets the viewModel and connection fields of a FragmentProgress from two Dagger Providers.
 * injectMembers asks each provider on every call, view model first; whether that yields a new or a
 * shared object is up to the providers. The static inject methods set one field each and can be
 * called on their own, for example with a test object.
 */
package dravilia.dev.app.elite.view.fragment;

import dagger.MembersInjector;

import dravilia.dev.app.elite.model.base.ApiConnection;
import dravilia.dev.app.elite.viewModel.fragment.FragmentProgressViewModel;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FragmentProgress_MembersInjector implements MembersInjector<FragmentProgress> {
  private final Provider<FragmentProgressViewModel> viewModelProvider;

  private final Provider<ApiConnection> connectionProvider;

  public FragmentProgress_MembersInjector(Provider<FragmentProgressViewModel> viewModelProvider,
      Provider<ApiConnection> connectionProvider) {
    this.viewModelProvider = viewModelProvider;
    this.connectionProvider = connectionProvider;
  }

  public static MembersInjector<FragmentProgress> create(Provider<FragmentProgressViewModel> viewModelProvider,
      Provider<ApiConnection> connectionProvider) {
    return new FragmentProgress_MembersInjector(viewModelProvider, connectionProvider);
  }

  @Override
  public void injectMembers(FragmentProgress instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectConnection(instance, connectionProvider.get());
  }

  public static void injectViewModel(FragmentProgress instance,
      FragmentProgressViewModel viewModel) {
    // Direct assignment needs the field to be visible within this package.
    instance.viewModel = viewModel;
  }

  public static void injectConnection(FragmentProgress instance, ApiConnection connection) {
    instance.connection = connection;
  }
}
