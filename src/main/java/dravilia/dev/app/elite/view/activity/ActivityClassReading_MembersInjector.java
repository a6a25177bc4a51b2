/*
 * Gives ActivityClassReading its ActivityClassReadingViewModel. The Provider captured at
 * construction is read when injectMembers runs, and injectViewModel stores the value in the
 * activity's viewModel field.
 */
package dravilia.dev.app.elite.view.activity;

import dagger.MembersInjector;

import dravilia.dev.app.elite.viewModel.activity.ActivityClassReadingViewModel;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityClassReading_MembersInjector implements MembersInjector<ActivityClassReading> {
  private final Provider<ActivityClassReadingViewModel> viewModelProvider;

  public ActivityClassReading_MembersInjector(
      Provider<ActivityClassReadingViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ActivityClassReading> create(
      Provider<ActivityClassReadingViewModel> viewModelProvider) {
    return new ActivityClassReading_MembersInjector(viewModelProvider);
  }

  // Makes one provider request per call, so the provider's scoping decides whether instances are
  // shared.
  @Override
  public void injectMembers(ActivityClassReading instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  // Static and stateless, so it can be used without creating an injector.
  public static void injectViewModel(ActivityClassReading instance,
      ActivityClassReadingViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
