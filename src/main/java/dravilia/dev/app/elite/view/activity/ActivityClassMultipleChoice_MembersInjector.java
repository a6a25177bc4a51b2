/*
 * Sets ActivityClassMultipleChoice.viewModel to an ActivityClassMultipleChoiceViewModel drawn from
 * a Dagger Provider. Construction only stores the provider; the lookup happens inside
 * injectMembers, and the static injectViewModel then performs the assignment.
 */
package dravilia.dev.app.elite.view.activity;

import dagger.MembersInjector;

import dravilia.dev.app.elite.viewModel.activity.ActivityClassMultipleChoiceViewModel;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityClassMultipleChoice_MembersInjector implements MembersInjector<ActivityClassMultipleChoice> {
  // Final, so an injector stays tied to one provider for its lifetime.
  private final Provider<ActivityClassMultipleChoiceViewModel> viewModelProvider;

  public ActivityClassMultipleChoice_MembersInjector(
      Provider<ActivityClassMultipleChoiceViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ActivityClassMultipleChoice> create(
      Provider<ActivityClassMultipleChoiceViewModel> viewModelProvider) {
    return new ActivityClassMultipleChoice_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(ActivityClassMultipleChoice instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  // Does not read the field first and does not reject null.
  public static void injectViewModel(ActivityClassMultipleChoice instance,
      ActivityClassMultipleChoiceViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
