/*
 * Fills the connection field of a FragmentLessonsViewModel after the object exists. injectMembers
 * reads the held provider, and the static injectConnection, which the factory also calls, assigns
 * a supplied value.
 */
package dravilia.dev.app.elite.viewModel.fragment;

import dagger.MembersInjector;

import dravilia.dev.app.elite.model.base.ApiConnection;

import javax.inject.Provider;

public final class FragmentLessonsViewModel_MembersInjector implements MembersInjector<FragmentLessonsViewModel> {
  private final Provider<ApiConnection> connectionProvider;

  public FragmentLessonsViewModel_MembersInjector(Provider<ApiConnection> connectionProvider) {
    this.connectionProvider = connectionProvider;
  }

  public static MembersInjector<FragmentLessonsViewModel> create(
      Provider<ApiConnection> connectionProvider) {
    return new FragmentLessonsViewModel_MembersInjector(connectionProvider);
  }

  @Override
  public void injectMembers(FragmentLessonsViewModel instance) {
    injectConnection(instance, connectionProvider.get());
  }

  public static void injectConnection(FragmentLessonsViewModel instance, ApiConnection connection) {
    // No null check: a null from the provider is stored unchanged, and a second call overwrites
    // the earlier value.
    instance.connection = connection;
  }
}
