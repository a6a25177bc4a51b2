/*
 * Dagger members injector whose only job is to give FragmentLoginLevelOne an ApiConnection:
 * injectMembers reads one from the provider and the static injectConnection writes it into the
 * fragment's connection field.
 */
package dravilia.dev.app.elite.view.fragment;

import dagger.MembersInjector;

import dravilia.dev.app.elite.model.base.ApiConnection;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FragmentLoginLevelOne_MembersInjector implements MembersInjector<FragmentLoginLevelOne> {
  private final Provider<ApiConnection> connectionProvider;

  public FragmentLoginLevelOne_MembersInjector(Provider<ApiConnection> connectionProvider) {
    this.connectionProvider = connectionProvider;
  }

  public static MembersInjector<FragmentLoginLevelOne> create(
      Provider<ApiConnection> connectionProvider) {
    return new FragmentLoginLevelOne_MembersInjector(connectionProvider);
  }

  @Override
  public void injectMembers(FragmentLoginLevelOne instance) {
    // Runs the provider on each call; whether connections are shared is up to its scope.
    injectConnection(instance, connectionProvider.get());
  }

  public static void injectConnection(FragmentLoginLevelOne instance, ApiConnection connection) {
    instance.connection = connection;
  }
}
