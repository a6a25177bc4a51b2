/*
 * Sets the viewModel field of an already built ActivityClassSyntax from a stored provider,
 * implementing Dagger's MembersInjector so injection happens after construction.
 */
package dravilia.dev.app.elite.view.activity.syntax;

import dagger.MembersInjector;

import dravilia.dev.app.elite.viewModel.activity.ActivityClassSyntaxViewModel;

import javax.inject.Provider;

public final class ActivityClassSyntax_MembersInjector implements MembersInjector<ActivityClassSyntax> {
  private final Provider<ActivityClassSyntaxViewModel> viewModelProvider;

  public ActivityClassSyntax_MembersInjector(
      Provider<ActivityClassSyntaxViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Static factory that does the same as the constructor but hands back the injector as the
   * MembersInjector type.
   */
  public static MembersInjector<ActivityClassSyntax> create(
      Provider<ActivityClassSyntaxViewModel> viewModelProvider) {
    return new ActivityClassSyntax_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(ActivityClassSyntax instance) {
    // The provider is asked only when injectMembers runs, not when the injector is built.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(ActivityClassSyntax instance,
      ActivityClassSyntaxViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
