/*
 * Dagger members injector that supplies FragmentLoginLevelTwo with its ApiConnection, taken from a
 * single provider in injectMembers and stored by the static injectConnection, which a component
 * may also call directly.
 */
package dravilia.dev.app.elite.view.fragment;

import dagger.MembersInjector;

import dravilia.dev.app.elite.model.base.ApiConnection;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FragmentLoginLevelTwo_MembersInjector implements MembersInjector<FragmentLoginLevelTwo> {
  private final Provider<ApiConnection> connectionProvider;

  public FragmentLoginLevelTwo_MembersInjector(Provider<ApiConnection> connectionProvider) {
    this.connectionProvider = connectionProvider;
  }

  public static MembersInjector<FragmentLoginLevelTwo> create(
      Provider<ApiConnection> connectionProvider) {
    return new FragmentLoginLevelTwo_MembersInjector(connectionProvider);
  }

  @Override
  public void injectMembers(FragmentLoginLevelTwo instance) {
    // Calling this again replaces the connection field with the provider's next result.
    injectConnection(instance, connectionProvider.get());
  }

  public static void injectConnection(FragmentLoginLevelTwo instance, ApiConnection connection) {
    instance.connection = connection;
  }
}
