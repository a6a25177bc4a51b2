/*
 * Sets the connection field on an existing FragmentFinancialTransactionsViewModel. injectMembers
 * pulls a value from the held provider, while the static injectConnection takes the value directly
 * and is the same path the factory uses.
 */
package dravilia.dev.app.elite.viewModel.fragment;

import dagger.MembersInjector;

import dravilia.dev.app.elite.model.base.ApiConnection;

import javax.inject.Provider;

public final class FragmentFinancialTransactionsViewModel_MembersInjector implements MembersInjector<FragmentFinancialTransactionsViewModel> {
  private final Provider<ApiConnection> connectionProvider;

  public FragmentFinancialTransactionsViewModel_MembersInjector(
      Provider<ApiConnection> connectionProvider) {
    this.connectionProvider = connectionProvider;
  }

  public static MembersInjector<FragmentFinancialTransactionsViewModel> create(
      Provider<ApiConnection> connectionProvider) {
    return new FragmentFinancialTransactionsViewModel_MembersInjector(connectionProvider);
  }

  @Override
  public void injectMembers(FragmentFinancialTransactionsViewModel instance) {
    injectConnection(instance, connectionProvider.get());
  }

  public static void injectConnection(FragmentFinancialTransactionsViewModel instance,
      ApiConnection connection) {
    // Plain field assignment with no null check, so whatever the provider returns, null included,
    // is stored.
    instance.connection = connection;
  }
}
