/*
 * Supplies an ActivityClassBrevity with its ActivityClassBrevityViewModel through Dagger's
 * MembersInjector. The stored Provider is queried in injectMembers, and the instance is handed to
 * the static injectViewModel setter.
 */
package dravilia.dev.app.elite.view.activity;

import dagger.MembersInjector;

import dravilia.dev.app.elite.viewModel.activity.ActivityClassBrevityViewModel;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityClassBrevity_MembersInjector implements MembersInjector<ActivityClassBrevity> {
  private final Provider<ActivityClassBrevityViewModel> viewModelProvider;

  public ActivityClassBrevity_MembersInjector(
      Provider<ActivityClassBrevityViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ActivityClassBrevity> create(
      Provider<ActivityClassBrevityViewModel> viewModelProvider) {
    return new ActivityClassBrevity_MembersInjector(viewModelProvider);
  }

  // Each call asks the provider again, so injecting the same activity twice replaces the earlier
  // view model.
  @Override
  public void injectMembers(ActivityClassBrevity instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  // Static, so the field can be set without an injector; a null argument is stored as is.
  public static void injectViewModel(ActivityClassBrevity instance,
      ActivityClassBrevityViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
