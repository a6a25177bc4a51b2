/*
 * Supplies ActivityClassProcessing with an ActivityClassProcessingViewModel through Dagger member
 * injection. The Provider stored at construction is resolved on each injectMembers call, and
 * injectViewModel writes the result to the activity's viewModel field.
 */
package dravilia.dev.app.elite.view.activity;

import dagger.MembersInjector;

import dravilia.dev.app.elite.viewModel.activity.ActivityClassProcessingViewModel;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityClassProcessing_MembersInjector implements MembersInjector<ActivityClassProcessing> {
  private final Provider<ActivityClassProcessingViewModel> viewModelProvider;

  public ActivityClassProcessing_MembersInjector(
      Provider<ActivityClassProcessingViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ActivityClassProcessing> create(
      Provider<ActivityClassProcessingViewModel> viewModelProvider) {
    return new ActivityClassProcessing_MembersInjector(viewModelProvider);
  }

  // The activity passed in must be non-null, since the setter dereferences it.
  @Override
  public void injectMembers(ActivityClassProcessing instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  // Replaces any existing value without a null check on the view model.
  public static void injectViewModel(ActivityClassProcessing instance,
      ActivityClassProcessingViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
