/*
 * Fills the viewModel field of an ActivityAdvancedSettings with an ActivitySettingViewModel taken
 * from a Dagger Provider. The provider is held from construction, read on each injectMembers call,
 * and its result is written through the static injectViewModel.
 */
package dravilia.dev.app.elite.view.activity;

import dagger.MembersInjector;

import dravilia.dev.app.elite.viewModel.activity.ActivitySettingViewModel;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityAdvancedSettings_MembersInjector implements MembersInjector<ActivityAdvancedSettings> {
  private final Provider<ActivitySettingViewModel> viewModelProvider;

  public ActivityAdvancedSettings_MembersInjector(
      Provider<ActivitySettingViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ActivityAdvancedSettings> create(
      Provider<ActivitySettingViewModel> viewModelProvider) {
    return new ActivityAdvancedSettings_MembersInjector(viewModelProvider);
  }

  // Calls get() on the provider once per call, so the provider's scoping decides whether instances
  // are shared.
  @Override
  public void injectMembers(ActivityAdvancedSettings instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  // Assigns without a null check; the direct field write needs viewModel to be non-private and
  // reachable from this package.
  public static void injectViewModel(ActivityAdvancedSettings instance,
      ActivitySettingViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
