/*
 * Dagger members injector that fills the viewModel field of an ActivityClassConnotation. create
 * wraps a provider, and injectMembers takes one instance from that provider on each call. It then
 * hands that instance to the static injectViewModel, which assigns the field directly.
 */
package dravilia.dev.app.elite.view.activity.connotation;

import dagger.MembersInjector;

import dravilia.dev.app.elite.viewModel.activity.ActivityClassConnotationViewModel;

import javax.inject.Provider;

public final class ActivityClassConnotation_MembersInjector implements MembersInjector<ActivityClassConnotation> {
  private final Provider<ActivityClassConnotationViewModel> viewModelProvider;

  public ActivityClassConnotation_MembersInjector(
      Provider<ActivityClassConnotationViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ActivityClassConnotation> create(
      Provider<ActivityClassConnotationViewModel> viewModelProvider) {
    return new ActivityClassConnotation_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(ActivityClassConnotation instance) {
    // get() is called on every injection, so whether repeated injections share one view model
    // depends on how the provider is scoped.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(ActivityClassConnotation instance,
      ActivityClassConnotationViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
