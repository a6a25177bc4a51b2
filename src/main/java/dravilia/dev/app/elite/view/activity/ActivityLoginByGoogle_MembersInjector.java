/*
 * Puts a view model into an ActivityLoginByGoogle. The Provider given to the constructor or create
 * is kept. injectMembers takes one view model from it and passes it to the static injectViewModel,
 * which assigns the activity's viewModel field directly. That field cannot be private.
 */
package dravilia.dev.app.elite.view.activity;

import dagger.MembersInjector;

import dravilia.dev.app.elite.viewModel.activity.ActivityLoginByGoogleViewModel;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityLoginByGoogle_MembersInjector implements MembersInjector<ActivityLoginByGoogle> {
  private final Provider<ActivityLoginByGoogleViewModel> viewModelProvider;

  public ActivityLoginByGoogle_MembersInjector(
      Provider<ActivityLoginByGoogleViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ActivityLoginByGoogle> create(
      Provider<ActivityLoginByGoogleViewModel> viewModelProvider) {
    return new ActivityLoginByGoogle_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(ActivityLoginByGoogle instance) {
    // The provider is consulted on each injection rather than once.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(ActivityLoginByGoogle instance,
      ActivityLoginByGoogleViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
