/*
 * Puts a view model into an ActivityLoginLoading. The view model is of the same type,
 * ActivityLoginByGoogleViewModel, that the Google sign-in screen's injector supplies.
 * injectMembers pulls one from the provider kept since construction, and injectViewModel assigns
 * it to the activity's package-visible viewModel field.
 */
package dravilia.dev.app.elite.view.activity;

import dagger.MembersInjector;

import dravilia.dev.app.elite.viewModel.activity.ActivityLoginByGoogleViewModel;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityLoginLoading_MembersInjector implements MembersInjector<ActivityLoginLoading> {
  private final Provider<ActivityLoginByGoogleViewModel> viewModelProvider;

  public ActivityLoginLoading_MembersInjector(
      Provider<ActivityLoginByGoogleViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ActivityLoginLoading> create(
      Provider<ActivityLoginByGoogleViewModel> viewModelProvider) {
    return new ActivityLoginLoading_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(ActivityLoginLoading instance) {
    // A new get() runs on each injection.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(ActivityLoginLoading instance,
      ActivityLoginByGoogleViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
