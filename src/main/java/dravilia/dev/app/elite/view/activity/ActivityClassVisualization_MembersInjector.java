/*
 * Injects an ActivityClassVisualizationViewModel into the viewModel field of
 * ActivityClassVisualization. The Dagger Provider held since construction is resolved once per
 * injectMembers call, and the result is passed to the static injectViewModel.
 */
package dravilia.dev.app.elite.view.activity;

import dagger.MembersInjector;

import dravilia.dev.app.elite.viewModel.activity.ActivityClassVisualizationViewModel;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityClassVisualization_MembersInjector implements MembersInjector<ActivityClassVisualization> {
  private final Provider<ActivityClassVisualizationViewModel> viewModelProvider;

  public ActivityClassVisualization_MembersInjector(
      Provider<ActivityClassVisualizationViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ActivityClassVisualization> create(
      Provider<ActivityClassVisualizationViewModel> viewModelProvider) {
    return new ActivityClassVisualization_MembersInjector(viewModelProvider);
  }

  // Overwrites the earlier value if called again on the same activity.
  @Override
  public void injectMembers(ActivityClassVisualization instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  // Needs a non-null activity and a non-private viewModel field; the view model itself may be
  // null.
  public static void injectViewModel(ActivityClassVisualization instance,
      ActivityClassVisualizationViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
