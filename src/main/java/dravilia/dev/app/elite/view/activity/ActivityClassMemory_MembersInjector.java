/*
 * Assigns an ActivityClassMemoryViewModel to ActivityClassMemory.viewModel using a Dagger Provider
 * held by the injector. injectMembers fetches one instance per call and routes it through the
 * static injectViewModel.
 */
package dravilia.dev.app.elite.view.activity;

import dagger.MembersInjector;

import dravilia.dev.app.elite.viewModel.activity.ActivityClassMemoryViewModel;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityClassMemory_MembersInjector implements MembersInjector<ActivityClassMemory> {
  private final Provider<ActivityClassMemoryViewModel> viewModelProvider;

  public ActivityClassMemory_MembersInjector(
      Provider<ActivityClassMemoryViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ActivityClassMemory> create(
      Provider<ActivityClassMemoryViewModel> viewModelProvider) {
    return new ActivityClassMemory_MembersInjector(viewModelProvider);
  }

  // Calling this twice on one activity fetches a second instance and replaces the first.
  @Override
  public void injectMembers(ActivityClassMemory instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  // Static, so a caller can place a chosen view model without going through a provider.
  public static void injectViewModel(ActivityClassMemory instance,
      ActivityClassMemoryViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
