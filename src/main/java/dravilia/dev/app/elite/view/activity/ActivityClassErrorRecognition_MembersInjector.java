/*
 * Wires an ActivityClassErrorRecognitionViewModel into ActivityClassErrorRecognition.viewModel.
 * The factory method create wraps a Provider in a new injector, and each injectMembers call pulls
 * one instance and writes it through injectViewModel.
 */
package dravilia.dev.app.elite.view.activity;

import dagger.MembersInjector;

import dravilia.dev.app.elite.viewModel.activity.ActivityClassErrorRecognitionViewModel;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityClassErrorRecognition_MembersInjector implements MembersInjector<ActivityClassErrorRecognition> {
  private final Provider<ActivityClassErrorRecognitionViewModel> viewModelProvider;

  public ActivityClassErrorRecognition_MembersInjector(
      Provider<ActivityClassErrorRecognitionViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  // Returns a new injector on every call; injectors share only the provider passed in.
  public static MembersInjector<ActivityClassErrorRecognition> create(
      Provider<ActivityClassErrorRecognitionViewModel> viewModelProvider) {
    return new ActivityClassErrorRecognition_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(ActivityClassErrorRecognition instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  // Plain field assignment with no validation of either argument.
  public static void injectViewModel(ActivityClassErrorRecognition instance,
      ActivityClassErrorRecognitionViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
