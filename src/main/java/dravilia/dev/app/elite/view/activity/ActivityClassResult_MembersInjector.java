/*
 * Sets ActivityClassResult.viewModel to an ActivityClassResultViewModel from a Dagger Provider.
 * The provider is resolved inside injectMembers, and the result is assigned through the static
 * injectViewModel.
 */
package dravilia.dev.app.elite.view.activity;

import dagger.MembersInjector;

import dravilia.dev.app.elite.viewModel.activity.ActivityClassResultViewModel;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityClassResult_MembersInjector implements MembersInjector<ActivityClassResult> {
  // ActivityClassVideo and ActivityClassConversationCopy also receive this view model type as
  // resultViewModel; whether they share an instance depends on the provider's scope.
  private final Provider<ActivityClassResultViewModel> viewModelProvider;

  public ActivityClassResult_MembersInjector(
      Provider<ActivityClassResultViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ActivityClassResult> create(
      Provider<ActivityClassResultViewModel> viewModelProvider) {
    return new ActivityClassResult_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(ActivityClassResult instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  // Direct field write with no null check.
  public static void injectViewModel(ActivityClassResult instance,
      ActivityClassResultViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
