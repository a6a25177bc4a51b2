/*
 * Dagger members injector that gives FragmentProfileEdit its view model: the provider passed at
 * construction is read in injectMembers, and the static injectViewModel writes the result into the
 * viewModel field; components can also call it without an injector instance.
 */
package dravilia.dev.app.elite.view.fragment;

import dagger.MembersInjector;

import dravilia.dev.app.elite.viewModel.fragment.FragmentProfileEditViewModel;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FragmentProfileEdit_MembersInjector implements MembersInjector<FragmentProfileEdit> {
  private final Provider<FragmentProfileEditViewModel> viewModelProvider;

  public FragmentProfileEdit_MembersInjector(
      Provider<FragmentProfileEditViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FragmentProfileEdit> create(
      Provider<FragmentProfileEditViewModel> viewModelProvider) {
    return new FragmentProfileEdit_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(FragmentProfileEdit instance) {
    // One get() per injection; the provider's scope decides whether fragments share a view model.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(FragmentProfileEdit instance,
      FragmentProfileEditViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
