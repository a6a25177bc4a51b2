/*
 * Injects an ActivityClassClozeParagraphViewModel into the viewModel field of
 * ActivityClassClozeParagraph. create and the constructor only store the Provider, and nothing is
 * resolved until injectMembers runs, gets one instance and passes it to injectViewModel.
 */
package dravilia.dev.app.elite.view.activity;

import dagger.MembersInjector;

import dravilia.dev.app.elite.viewModel.activity.ActivityClassClozeParagraphViewModel;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityClassClozeParagraph_MembersInjector implements MembersInjector<ActivityClassClozeParagraph> {
  // Kept unresolved so that the lookup waits until injection time.
  private final Provider<ActivityClassClozeParagraphViewModel> viewModelProvider;

  public ActivityClassClozeParagraph_MembersInjector(
      Provider<ActivityClassClozeParagraphViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ActivityClassClozeParagraph> create(
      Provider<ActivityClassClozeParagraphViewModel> viewModelProvider) {
    return new ActivityClassClozeParagraph_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(ActivityClassClozeParagraph instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  // Writes the field directly with no check, so the target field must stay visible within this
  // package.
  public static void injectViewModel(ActivityClassClozeParagraph instance,
      ActivityClassClozeParagraphViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
