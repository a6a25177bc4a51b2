/*
 * Puts a view model into an ActivitySplash. injectMembers takes a view model from the provider
 * kept since construction and hands it to the static injectViewModel. injectViewModel assigns the
 * activity's viewModel field directly, so that field must not be private.
 */
package dravilia.dev.app.elite.view.activity;

import dagger.MembersInjector;

import dravilia.dev.app.elite.viewModel.activity.ActivitySplashViewModel;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivitySplash_MembersInjector implements MembersInjector<ActivitySplash> {
  private final Provider<ActivitySplashViewModel> viewModelProvider;

  public ActivitySplash_MembersInjector(Provider<ActivitySplashViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ActivitySplash> create(
      Provider<ActivitySplashViewModel> viewModelProvider) {
    return new ActivitySplash_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(ActivitySplash instance) {
    // A fresh get() runs on every injection.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(ActivitySplash instance, ActivitySplashViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
