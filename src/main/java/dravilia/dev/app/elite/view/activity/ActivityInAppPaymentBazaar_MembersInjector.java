/*
 * Dagger members injector for ActivityInAppPaymentBazaar: it keeps a provider of the activity's
 * view model, and each injectMembers call asks that provider for an instance and passes it, with
 * the activity, to the static injectViewModel, which create and the constructor make reachable.
 */
package dravilia.dev.app.elite.view.activity;

import dagger.MembersInjector;

import dravilia.dev.app.elite.viewModel.activity.ActivityInAppPaymentBazaarViewModel;

import javax.inject.Provider;

public final class ActivityInAppPaymentBazaar_MembersInjector implements MembersInjector<ActivityInAppPaymentBazaar> {
  /**
   * Set once at construction; each injectMembers call reads it again, so every injection takes a
   * fresh get() result.
   */
  private final Provider<ActivityInAppPaymentBazaarViewModel> viewModelProvider;

  public ActivityInAppPaymentBazaar_MembersInjector(
      Provider<ActivityInAppPaymentBazaarViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ActivityInAppPaymentBazaar> create(
      Provider<ActivityInAppPaymentBazaarViewModel> viewModelProvider) {
    return new ActivityInAppPaymentBazaar_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(ActivityInAppPaymentBazaar instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(ActivityInAppPaymentBazaar instance,
      ActivityInAppPaymentBazaarViewModel viewModel) {
  }
}
