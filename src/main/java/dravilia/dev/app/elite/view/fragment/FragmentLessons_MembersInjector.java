/*
 * Dagger members injector with a single provider: injectMembers takes a FragmentLessonsViewModel
 * from it and stores it in the fragment's viewModel field through the static injectViewModel,
 * which a component may also call without an injector.
 */
package dravilia.dev.app.elite.view.fragment;

import dagger.MembersInjector;

import dravilia.dev.app.elite.viewModel.fragment.FragmentLessonsViewModel;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FragmentLessons_MembersInjector implements MembersInjector<FragmentLessons> {
  private final Provider<FragmentLessonsViewModel> viewModelProvider;

  public FragmentLessons_MembersInjector(Provider<FragmentLessonsViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FragmentLessons> create(
      Provider<FragmentLessonsViewModel> viewModelProvider) {
    return new FragmentLessons_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(FragmentLessons instance) {
    // A fresh get() per call; sharing depends on the provider's scope.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(FragmentLessons instance, FragmentLessonsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
