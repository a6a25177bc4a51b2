/*
 * Injects an ActivityClassReadingTrueFalseViewModel into ActivityClassReadingTrueFalse through a
 * Dagger MembersInjector. The injector holds one Provider, resolves it inside injectMembers, and
 * writes the result with the static injectViewModel.
 */
package dravilia.dev.app.elite.view.activity;

import dagger.MembersInjector;

import dravilia.dev.app.elite.viewModel.activity.ActivityClassReadingTrueFalseViewModel;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityClassReadingTrueFalse_MembersInjector implements MembersInjector<ActivityClassReadingTrueFalse> {
  private final Provider<ActivityClassReadingTrueFalseViewModel> viewModelProvider;

  public ActivityClassReadingTrueFalse_MembersInjector(
      Provider<ActivityClassReadingTrueFalseViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  // Each call wraps the given provider in a new injector, and no caching happens here.
  public static MembersInjector<ActivityClassReadingTrueFalse> create(
      Provider<ActivityClassReadingTrueFalseViewModel> viewModelProvider) {
    return new ActivityClassReadingTrueFalse_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(ActivityClassReadingTrueFalse instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  // Unchecked assignment to the viewModel field; passing a null instance makes this line fail.
  public static void injectViewModel(ActivityClassReadingTrueFalse instance,
      ActivityClassReadingTrueFalseViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
