/*
 * Fills the viewModel field of an existing ActivityClassInversion with an instance taken from a
 * provider, through Dagger's MembersInjector interface.
 */
package dravilia.dev.app.elite.view.activity.inversion;

import dagger.MembersInjector;

import dravilia.dev.app.elite.viewModel.activity.ActivityClassInversionViewModel;

import javax.inject.Provider;

public final class ActivityClassInversion_MembersInjector implements MembersInjector<ActivityClassInversion> {
  private final Provider<ActivityClassInversionViewModel> viewModelProvider;

  public ActivityClassInversion_MembersInjector(
      Provider<ActivityClassInversionViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ActivityClassInversion> create(
      Provider<ActivityClassInversionViewModel> viewModelProvider) {
    return new ActivityClassInversion_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(ActivityClassInversion instance) {
    // Takes a new result from the provider on every call, so whether two injected activities share
    // one view model depends on how that provider is scoped.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(ActivityClassInversion instance,
      ActivityClassInversionViewModel viewModel) {
    // Writes the field directly, so viewModel needs at least package access in
    // ActivityClassInversion.
    instance.viewModel = viewModel;
  }
}
