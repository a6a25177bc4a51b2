/*
 * Dagger members injector for FragmentLevels, holding providers for its view model and its
 * ApiConnection. injectMembers pulls one object from each, view model first, and passes it to the
 * matching static inject method, which assigns the fragment's field directly; components can call
 * those static methods on their own.
 */
package dravilia.dev.app.elite.view.fragment;

import dagger.MembersInjector;

import dravilia.dev.app.elite.model.base.ApiConnection;
import dravilia.dev.app.elite.viewModel.fragment.FragmentLevelsViewModel;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FragmentLevels_MembersInjector implements MembersInjector<FragmentLevels> {
  private final Provider<FragmentLevelsViewModel> viewModelProvider;

  private final Provider<ApiConnection> connectionProvider;

  public FragmentLevels_MembersInjector(Provider<FragmentLevelsViewModel> viewModelProvider,
      Provider<ApiConnection> connectionProvider) {
    this.viewModelProvider = viewModelProvider;
    this.connectionProvider = connectionProvider;
  }

  public static MembersInjector<FragmentLevels> create(Provider<FragmentLevelsViewModel> viewModelProvider,
      Provider<ApiConnection> connectionProvider) {
    return new FragmentLevels_MembersInjector(viewModelProvider, connectionProvider);
  }

  @Override
  public void injectMembers(FragmentLevels instance) {
    // Both providers are asked again on every call, so a repeat injection replaces the fields with
    // whatever they return then.
    injectViewModel(instance, viewModelProvider.get());
    injectConnection(instance, connectionProvider.get());
  }

  public static void injectViewModel(FragmentLevels instance, FragmentLevelsViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectConnection(FragmentLevels instance, ApiConnection connection) {
    instance.connection = connection;
  }
}
