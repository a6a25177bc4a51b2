/*
 * Injects an ActivityClassMatchingViewModel into ActivityClassMatching through Dagger. The
 * Provider is captured at construction and read in injectMembers, and injectViewModel stores the
 * result in the activity's viewModel field.
 */
package dravilia.dev.app.elite.view.activity;

import dagger.MembersInjector;

import dravilia.dev.app.elite.viewModel.activity.ActivityClassMatchingViewModel;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityClassMatching_MembersInjector implements MembersInjector<ActivityClassMatching> {
  private final Provider<ActivityClassMatchingViewModel> viewModelProvider;

  public ActivityClassMatching_MembersInjector(
      Provider<ActivityClassMatchingViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ActivityClassMatching> create(
      Provider<ActivityClassMatchingViewModel> viewModelProvider) {
    return new ActivityClassMatching_MembersInjector(viewModelProvider);
  }

  // An exception thrown by the provider propagates and leaves the field as it was.
  @Override
  public void injectMembers(ActivityClassMatching instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  // Requires viewModel to be non-private so this class can assign it.
  public static void injectViewModel(ActivityClassMatching instance,
      ActivityClassMatchingViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
