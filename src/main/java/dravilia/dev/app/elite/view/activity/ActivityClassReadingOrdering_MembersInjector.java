/*
 * Puts an ActivityClassReadingOrderingViewModel into ActivityClassReadingOrdering.viewModel.
 * create and the constructor keep the Provider. injectMembers makes the single provider call and
 * forwards the instance to the static injectViewModel, which performs the field write.
 */
package dravilia.dev.app.elite.view.activity;

import dagger.MembersInjector;

import dravilia.dev.app.elite.viewModel.activity.ActivityClassReadingOrderingViewModel;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityClassReadingOrdering_MembersInjector implements MembersInjector<ActivityClassReadingOrdering> {
  private final Provider<ActivityClassReadingOrderingViewModel> viewModelProvider;

  public ActivityClassReadingOrdering_MembersInjector(
      Provider<ActivityClassReadingOrderingViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ActivityClassReadingOrdering> create(
      Provider<ActivityClassReadingOrderingViewModel> viewModelProvider) {
    return new ActivityClassReadingOrdering_MembersInjector(viewModelProvider);
  }

  // A failing provider aborts injection before any assignment is made.
  @Override
  public void injectMembers(ActivityClassReadingOrdering instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  // Can be called directly to inject a specific instance, skipping the provider.
  public static void injectViewModel(ActivityClassReadingOrdering instance,
      ActivityClassReadingOrderingViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
