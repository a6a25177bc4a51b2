/*
 * Hands Dagger ready FragmentNewsAndPodcastsViewModel objects: each get() constructs one with no
 * arguments and then sets its connection through the members injector, so the field is filled
 * before the instance is returned.
 */
package dravilia.dev.app.elite.viewModel.fragment;

import dagger.internal.Factory;

import dravilia.dev.app.elite.model.base.ApiConnection;

import javax.inject.Provider;

public final class FragmentNewsAndPodcastsViewModel_Factory implements Factory<FragmentNewsAndPodcastsViewModel> {
  private final Provider<ApiConnection> connectionProvider;

  public FragmentNewsAndPodcastsViewModel_Factory(Provider<ApiConnection> connectionProvider) {
    this.connectionProvider = connectionProvider;
  }

  @Override
  public FragmentNewsAndPodcastsViewModel get() {
    FragmentNewsAndPodcastsViewModel instance = newInstance();
    // Because this step follows the constructor, connection is unset while the constructor runs;
    // the provider is consulted once for each get().
    FragmentNewsAndPodcastsViewModel_MembersInjector.injectConnection(instance, connectionProvider.get());
    return instance;
  }

  public static FragmentNewsAndPodcastsViewModel_Factory create(
      Provider<ApiConnection> connectionProvider) {
    return new FragmentNewsAndPodcastsViewModel_Factory(connectionProvider);
  }

  public static FragmentNewsAndPodcastsViewModel newInstance() {
    return new FragmentNewsAndPodcastsViewModel();
  }
}
