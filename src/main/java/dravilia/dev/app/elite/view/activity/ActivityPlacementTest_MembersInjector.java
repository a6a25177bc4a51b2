/*
 * Puts a view model into an ActivityPlacementTest. The constructor or create stores a provider.
 * injectMembers draws one view model from it per call and hands it to the static injectViewModel,
 * which sets the activity's viewModel field. That field must be accessible from this package.
 */
package dravilia.dev.app.elite.view.activity;

import dagger.MembersInjector;

import dravilia.dev.app.elite.viewModel.activity.ActivityPlacementTestViewModel;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityPlacementTest_MembersInjector implements MembersInjector<ActivityPlacementTest> {
  private final Provider<ActivityPlacementTestViewModel> viewModelProvider;

  public ActivityPlacementTest_MembersInjector(
      Provider<ActivityPlacementTestViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ActivityPlacementTest> create(
      Provider<ActivityPlacementTestViewModel> viewModelProvider) {
    return new ActivityPlacementTest_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(ActivityPlacementTest instance) {
    // get() is called anew each time the activity is injected.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(ActivityPlacementTest instance,
      ActivityPlacementTestViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
