/*
 * Sets an ActivityClassWriting's viewModel from a Dagger Provider. Each injectMembers call takes a
 * fresh value from the provider and passes it to the static injectViewModel. That method writes
 * the field directly, so it can also be called with any view model, and it depends on that field
 * being non-private.
 */
package dravilia.dev.app.elite.view.activity;

import dagger.MembersInjector;

import dravilia.dev.app.elite.viewModel.activity.ActivityClassWritingViewModel;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityClassWriting_MembersInjector implements MembersInjector<ActivityClassWriting> {
  private final Provider<ActivityClassWritingViewModel> viewModelProvider;

  public ActivityClassWriting_MembersInjector(
      Provider<ActivityClassWritingViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ActivityClassWriting> create(
      Provider<ActivityClassWritingViewModel> viewModelProvider) {
    return new ActivityClassWriting_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(ActivityClassWriting instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(ActivityClassWriting instance,
      ActivityClassWritingViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
