/*
 * Sets the viewModel field of ActivityClassCloze from a Provider of ActivityClassClozeViewModel.
 * injectMembers resolves the provider and delegates the assignment to the static injectViewModel.
 */
package dravilia.dev.app.elite.view.activity;

import dagger.MembersInjector;

import dravilia.dev.app.elite.viewModel.activity.ActivityClassClozeViewModel;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityClassCloze_MembersInjector implements MembersInjector<ActivityClassCloze> {
  private final Provider<ActivityClassClozeViewModel> viewModelProvider;

  public ActivityClassCloze_MembersInjector(Provider<ActivityClassClozeViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ActivityClassCloze> create(
      Provider<ActivityClassClozeViewModel> viewModelProvider) {
    return new ActivityClassCloze_MembersInjector(viewModelProvider);
  }

  // Resolves one view model per call and overwrites any value the field already holds.
  @Override
  public void injectMembers(ActivityClassCloze instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  // Can be called on its own to assign a chosen view model, bypassing the provider.
  public static void injectViewModel(ActivityClassCloze instance,
      ActivityClassClozeViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
