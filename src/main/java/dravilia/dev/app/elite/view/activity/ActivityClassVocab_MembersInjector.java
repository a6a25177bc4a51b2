/*
 * Fills the viewModel field of an ActivityClassVocab from a Dagger Provider. injectMembers asks
 * the provider for an instance on every call. The static injectViewModel lets a caller assign a
 * view model directly; it needs the activity's field to be non-private.
 */
package dravilia.dev.app.elite.view.activity;

import dagger.MembersInjector;

import dravilia.dev.app.elite.viewModel.activity.ActivityClassVocabViewModel;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityClassVocab_MembersInjector implements MembersInjector<ActivityClassVocab> {
  private final Provider<ActivityClassVocabViewModel> viewModelProvider;

  public ActivityClassVocab_MembersInjector(
      Provider<ActivityClassVocabViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ActivityClassVocab> create(
      Provider<ActivityClassVocabViewModel> viewModelProvider) {
    return new ActivityClassVocab_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(ActivityClassVocab instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(ActivityClassVocab instance,
      ActivityClassVocabViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
