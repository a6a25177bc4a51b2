/*
 * Puts a view model into an ActivityIranianPayment. The provider passed to the constructor or
 * create is kept for later use. injectMembers draws one view model from that provider and hands it
 * to injectViewModel. injectViewModel assigns the activity's viewModel field directly, so that
 * field must be visible within this package.
 */
package dravilia.dev.app.elite.view.activity;

import dagger.MembersInjector;

import dravilia.dev.app.elite.viewModel.activity.ActivityIranianPaymentViewModel;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityIranianPayment_MembersInjector implements MembersInjector<ActivityIranianPayment> {
  private final Provider<ActivityIranianPaymentViewModel> viewModelProvider;

  public ActivityIranianPayment_MembersInjector(
      Provider<ActivityIranianPaymentViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ActivityIranianPayment> create(
      Provider<ActivityIranianPaymentViewModel> viewModelProvider) {
    return new ActivityIranianPayment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(ActivityIranianPayment instance) {
    // The provider is asked on each call, not once at construction.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(ActivityIranianPayment instance,
      ActivityIranianPaymentViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
