/*
 * Injects the connection field of a FragmentNewsAndPodcastsViewModel after construction.
 * injectMembers asks the stored provider for a value, and the static injectConnection, which the
 * factory also calls, writes a given value.
 */
package dravilia.dev.app.elite.viewModel.fragment;

import dagger.MembersInjector;

import dravilia.dev.app.elite.model.base.ApiConnection;

import javax.inject.Provider;

public final class FragmentNewsAndPodcastsViewModel_MembersInjector implements MembersInjector<FragmentNewsAndPodcastsViewModel> {
  private final Provider<ApiConnection> connectionProvider;

  public FragmentNewsAndPodcastsViewModel_MembersInjector(
      Provider<ApiConnection> connectionProvider) {
    this.connectionProvider = connectionProvider;
  }

  public static MembersInjector<FragmentNewsAndPodcastsViewModel> create(
      Provider<ApiConnection> connectionProvider) {
    return new FragmentNewsAndPodcastsViewModel_MembersInjector(connectionProvider);
  }

  @Override
  public void injectMembers(FragmentNewsAndPodcastsViewModel instance) {
    injectConnection(instance, connectionProvider.get());
  }

  public static void injectConnection(FragmentNewsAndPodcastsViewModel instance,
      ApiConnection connection) {
    // A null is stored unchanged, and calling again overwrites the previous connection.
    instance.connection = connection;
  }
}
