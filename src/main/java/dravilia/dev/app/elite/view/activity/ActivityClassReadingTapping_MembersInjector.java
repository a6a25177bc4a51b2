/*
 * Fills the viewModel field of ActivityClassReadingTapping with an
 * ActivityClassReadingTappingViewModel taken from a Dagger Provider. The provider is kept from
 * construction, queried in injectMembers, and its result is stored through the static
 * injectViewModel.
 */
package dravilia.dev.app.elite.view.activity;

import dagger.MembersInjector;

import dravilia.dev.app.elite.viewModel.activity.ActivityClassReadingTappingViewModel;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityClassReadingTapping_MembersInjector implements MembersInjector<ActivityClassReadingTapping> {
  private final Provider<ActivityClassReadingTappingViewModel> viewModelProvider;

  public ActivityClassReadingTapping_MembersInjector(
      Provider<ActivityClassReadingTappingViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ActivityClassReadingTapping> create(
      Provider<ActivityClassReadingTappingViewModel> viewModelProvider) {
    return new ActivityClassReadingTapping_MembersInjector(viewModelProvider);
  }

  // Each repeated call queries the provider again, and the last result wins.
  @Override
  public void injectMembers(ActivityClassReadingTapping instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  // Null is accepted and stored; the field must not be private.
  public static void injectViewModel(ActivityClassReadingTapping instance,
      ActivityClassReadingTappingViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
