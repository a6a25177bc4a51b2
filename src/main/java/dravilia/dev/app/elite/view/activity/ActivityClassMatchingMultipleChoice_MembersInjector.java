/*
 * Populates the viewModel field of ActivityClassMatchingMultipleChoice with an
 * ActivityClassMatchingMultipleChoiceViewModel. The Provider given to create or the constructor is
 * kept final, and injectMembers resolves it once per call before handing the result to the static
 * injectViewModel.
 */
package dravilia.dev.app.elite.view.activity;

import dagger.MembersInjector;

import dravilia.dev.app.elite.viewModel.activity.ActivityClassMatchingMultipleChoiceViewModel;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityClassMatchingMultipleChoice_MembersInjector implements MembersInjector<ActivityClassMatchingMultipleChoice> {
  private final Provider<ActivityClassMatchingMultipleChoiceViewModel> viewModelProvider;

  public ActivityClassMatchingMultipleChoice_MembersInjector(
      Provider<ActivityClassMatchingMultipleChoiceViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ActivityClassMatchingMultipleChoice> create(
      Provider<ActivityClassMatchingMultipleChoiceViewModel> viewModelProvider) {
    return new ActivityClassMatchingMultipleChoice_MembersInjector(viewModelProvider);
  }

  // Whether two injections get the same view model depends only on how the provider is scoped.
  @Override
  public void injectMembers(ActivityClassMatchingMultipleChoice instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  // Overwrites the field unconditionally, null included.
  public static void injectViewModel(ActivityClassMatchingMultipleChoice instance,
      ActivityClassMatchingMultipleChoiceViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
