/*
 * Gives ActivityClassVideo two view models through Dagger: an ActivityClassVideoViewModel for
 * viewModel and an ActivityClassResultViewModel for resultViewModel. Both Providers are stored
 * when the injector is built. injectMembers resolves them in that order and passes each result to
 * its own static setter.
 */
package dravilia.dev.app.elite.view.activity;

import dagger.MembersInjector;

import dravilia.dev.app.elite.viewModel.activity.ActivityClassResultViewModel;
import dravilia.dev.app.elite.viewModel.activity.ActivityClassVideoViewModel;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityClassVideo_MembersInjector implements MembersInjector<ActivityClassVideo> {
  private final Provider<ActivityClassVideoViewModel> viewModelProvider;

  // Same dependency type that ActivityClassResult receives as viewModel.
  private final Provider<ActivityClassResultViewModel> resultViewModelProvider;

  public ActivityClassVideo_MembersInjector(Provider<ActivityClassVideoViewModel> viewModelProvider,
      Provider<ActivityClassResultViewModel> resultViewModelProvider) {
    this.viewModelProvider = viewModelProvider;
    this.resultViewModelProvider = resultViewModelProvider;
  }

  public static MembersInjector<ActivityClassVideo> create(
      Provider<ActivityClassVideoViewModel> viewModelProvider,
      Provider<ActivityClassResultViewModel> resultViewModelProvider) {
    return new ActivityClassVideo_MembersInjector(viewModelProvider, resultViewModelProvider);
  }

  // An exception from the first provider leaves both fields untouched; an exception from the
  // second leaves only viewModel set.
  @Override
  public void injectMembers(ActivityClassVideo instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectResultViewModel(instance, resultViewModelProvider.get());
  }

  public static void injectViewModel(ActivityClassVideo instance,
      ActivityClassVideoViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  // Sets only resultViewModel, so it can be called independently of injectViewModel.
  public static void injectResultViewModel(ActivityClassVideo instance,
      ActivityClassResultViewModel resultViewModel) {
    instance.resultViewModel = resultViewModel;
  }
}
