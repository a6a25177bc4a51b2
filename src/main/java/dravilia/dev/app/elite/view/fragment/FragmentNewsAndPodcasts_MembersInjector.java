/*
 * Dagger members injector with one provider, for FragmentNewsAndPodcastsViewModel: injectMembers
 * obtains a view model and the static injectViewModel assigns it to the fragment's viewModel field
 * directly, which needs that field to be visible from this package.
 */
package dravilia.dev.app.elite.view.fragment;

import dagger.MembersInjector;

import dravilia.dev.app.elite.viewModel.fragment.FragmentNewsAndPodcastsViewModel;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FragmentNewsAndPodcasts_MembersInjector implements MembersInjector<FragmentNewsAndPodcasts> {
  private final Provider<FragmentNewsAndPodcastsViewModel> viewModelProvider;

  public FragmentNewsAndPodcasts_MembersInjector(
      Provider<FragmentNewsAndPodcastsViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FragmentNewsAndPodcasts> create(
      Provider<FragmentNewsAndPodcastsViewModel> viewModelProvider) {
    return new FragmentNewsAndPodcasts_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(FragmentNewsAndPodcasts instance) {
    // The provider is consulted on every call rather than once at construction.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(FragmentNewsAndPodcasts instance,
      FragmentNewsAndPodcastsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
