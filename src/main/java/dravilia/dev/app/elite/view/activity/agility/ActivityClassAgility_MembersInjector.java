/*
 * Fills the view model field of an ActivityClassAgility instance from a javax.inject Provider. The
 * constructor or create stores the provider, and injectMembers takes one view model from it and
 * passes it to the static injectViewModel, which writes the field directly.
 */
package dravilia.dev.app.elite.view.activity.agility;

import dagger.MembersInjector;

import dravilia.dev.app.elite.viewModel.activity.ActivityClassAgilityViewModel;

import javax.inject.Provider;

public final class ActivityClassAgility_MembersInjector implements MembersInjector<ActivityClassAgility> {
  private final Provider<ActivityClassAgilityViewModel> viewModelProvider;

  public ActivityClassAgility_MembersInjector(
      Provider<ActivityClassAgilityViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ActivityClassAgility> create(
      Provider<ActivityClassAgilityViewModel> viewModelProvider) {
    return new ActivityClassAgility_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(ActivityClassAgility instance) {
    // get is called once per injection, so the provider decides whether instances are shared
    // between activities.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(ActivityClassAgility instance,
      ActivityClassAgilityViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
