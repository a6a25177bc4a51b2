/*
 * Puts a view model into an ActivityInAppPaymentMyket. The constructor or create keeps a Provider.
 * injectMembers asks that provider for a view model and passes it to the static injectViewModel,
 * which writes it straight into the activity's viewModel field, so that field cannot be private.
 */
package dravilia.dev.app.elite.view.activity;

import dagger.MembersInjector;

import dravilia.dev.app.elite.viewModel.activity.ActivityInAppPaymentMyketViewModel;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityInAppPaymentMyket_MembersInjector implements MembersInjector<ActivityInAppPaymentMyket> {
  private final Provider<ActivityInAppPaymentMyketViewModel> viewModelProvider;

  public ActivityInAppPaymentMyket_MembersInjector(
      Provider<ActivityInAppPaymentMyketViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ActivityInAppPaymentMyket> create(
      Provider<ActivityInAppPaymentMyketViewModel> viewModelProvider) {
    return new ActivityInAppPaymentMyket_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(ActivityInAppPaymentMyket instance) {
    // get() runs again on every call, so what the activity receives depends on how the provider is
    // bound.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(ActivityInAppPaymentMyket instance,
      ActivityInAppPaymentMyketViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
