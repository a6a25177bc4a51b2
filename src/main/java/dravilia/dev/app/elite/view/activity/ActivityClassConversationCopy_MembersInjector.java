/*
 * Gives ActivityClassConversationCopy two dependencies through Dagger: an
 * ActivityConversationViewModel into viewModel and an ActivityClassResultViewModel into
 * resultViewModel. Both providers are stored at construction. injectMembers resolves each once and
 * writes it through its own static setter, first viewModel, then resultViewModel.
 */
package dravilia.dev.app.elite.view.activity;

import dagger.MembersInjector;

import dravilia.dev.app.elite.viewModel.activity.ActivityClassResultViewModel;
import dravilia.dev.app.elite.viewModel.activity.ActivityConversationViewModel;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityClassConversationCopy_MembersInjector implements MembersInjector<ActivityClassConversationCopy> {
  private final Provider<ActivityConversationViewModel> viewModelProvider;

  // Separate provider for the second field, resolved independently of viewModelProvider.
  private final Provider<ActivityClassResultViewModel> resultViewModelProvider;

  public ActivityClassConversationCopy_MembersInjector(
      Provider<ActivityConversationViewModel> viewModelProvider,
      Provider<ActivityClassResultViewModel> resultViewModelProvider) {
    this.viewModelProvider = viewModelProvider;
    this.resultViewModelProvider = resultViewModelProvider;
  }

  public static MembersInjector<ActivityClassConversationCopy> create(
      Provider<ActivityConversationViewModel> viewModelProvider,
      Provider<ActivityClassResultViewModel> resultViewModelProvider) {
    return new ActivityClassConversationCopy_MembersInjector(viewModelProvider, resultViewModelProvider);
  }

  // If the first get() throws, resultViewModel is left unset because the second provider is never
  // reached.
  @Override
  public void injectMembers(ActivityClassConversationCopy instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectResultViewModel(instance, resultViewModelProvider.get());
  }

  public static void injectViewModel(ActivityClassConversationCopy instance,
      ActivityConversationViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  // Static setter for the second field alone; like injectViewModel, it writes directly and does
  // not check for null.
  public static void injectResultViewModel(ActivityClassConversationCopy instance,
      ActivityClassResultViewModel resultViewModel) {
    instance.resultViewModel = resultViewModel;
  }
}
