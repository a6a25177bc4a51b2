/*
 * Dagger members injector for ActivityInAppPaymentGoogle: it holds a provider of the activity's
 * view model, and on injectMembers it obtains one instance from that provider and forwards it
 * together with the activity to the static injectViewModel.
 */
package dravilia.dev.app.elite.view.activity;

import dagger.MembersInjector;

import dravilia.dev.app.elite.viewModel.activity.ActivityInAppPaymentGoogleViewModel;

import javax.inject.Provider;

public final class ActivityInAppPaymentGoogle_MembersInjector implements MembersInjector<ActivityInAppPaymentGoogle> {
  private final Provider<ActivityInAppPaymentGoogleViewModel> viewModelProvider;

  public ActivityInAppPaymentGoogle_MembersInjector(
      Provider<ActivityInAppPaymentGoogleViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ActivityInAppPaymentGoogle> create(
      Provider<ActivityInAppPaymentGoogleViewModel> viewModelProvider) {
    return new ActivityInAppPaymentGoogle_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(ActivityInAppPaymentGoogle instance) {
    // The provider is queried here, per call, instead of at construction, so nothing is fetched
    // until injection happens.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(ActivityInAppPaymentGoogle instance,
      ActivityInAppPaymentGoogleViewModel viewModel) {
  }
}
