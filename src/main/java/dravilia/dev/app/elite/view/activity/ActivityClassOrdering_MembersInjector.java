/*
 * Injects an ActivityClassOrderingViewModel into the viewModel field of ActivityClassOrdering.
 * create builds the injector around a Provider, and injectMembers resolves that provider once and
 * passes the result to injectViewModel.
 */
package dravilia.dev.app.elite.view.activity;

import dagger.MembersInjector;

import dravilia.dev.app.elite.viewModel.activity.ActivityClassOrderingViewModel;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityClassOrdering_MembersInjector implements MembersInjector<ActivityClassOrdering> {
  private final Provider<ActivityClassOrderingViewModel> viewModelProvider;

  public ActivityClassOrdering_MembersInjector(
      Provider<ActivityClassOrderingViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ActivityClassOrdering> create(
      Provider<ActivityClassOrderingViewModel> viewModelProvider) {
    return new ActivityClassOrdering_MembersInjector(viewModelProvider);
  }

  // Only the one field is touched, and each call makes a new provider request.
  @Override
  public void injectMembers(ActivityClassOrdering instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  // Direct assignment, so the field must be reachable from this package.
  public static void injectViewModel(ActivityClassOrdering instance,
      ActivityClassOrderingViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
