/*
 * Puts a view model into an ActivityMain. The provider is captured by the constructor or create.
 * injectMembers takes one view model from that provider and passes it to injectViewModel, which
 * writes the activity's viewModel field directly, so the field cannot be private.
 */
package dravilia.dev.app.elite.view.activity;

import dagger.MembersInjector;

import dravilia.dev.app.elite.viewModel.activity.ActivityMainViewModel;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityMain_MembersInjector implements MembersInjector<ActivityMain> {
  private final Provider<ActivityMainViewModel> viewModelProvider;

  public ActivityMain_MembersInjector(Provider<ActivityMainViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ActivityMain> create(
      Provider<ActivityMainViewModel> viewModelProvider) {
    return new ActivityMain_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(ActivityMain instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(ActivityMain instance, ActivityMainViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
