/*
 * Supplies FragmentFinancialTransactionsViewModel instances to Dagger by constructing one with its
 * no-argument constructor and then filling its connection field from the stored provider. create()
 * is a static entry point for building the factory, and newInstance() gives a bare view model
 * without injection.
 */
package dravilia.dev.app.elite.viewModel.fragment;

import dagger.internal.Factory;

import dravilia.dev.app.elite.model.base.ApiConnection;

import javax.inject.Provider;

public final class FragmentFinancialTransactionsViewModel_Factory implements Factory<FragmentFinancialTransactionsViewModel> {
  private final Provider<ApiConnection> connectionProvider;

  public FragmentFinancialTransactionsViewModel_Factory(
      Provider<ApiConnection> connectionProvider) {
    this.connectionProvider = connectionProvider;
  }

  @Override
  public FragmentFinancialTransactionsViewModel get() {
    FragmentFinancialTransactionsViewModel instance = newInstance();
    // Injection follows construction, so the constructor sees connection unset; the provider is
    // queried once per get().
    FragmentFinancialTransactionsViewModel_MembersInjector.injectConnection(instance, connectionProvider.get());
    return instance;
  }

  public static FragmentFinancialTransactionsViewModel_Factory create(
      Provider<ApiConnection> connectionProvider) {
    return new FragmentFinancialTransactionsViewModel_Factory(connectionProvider);
  }

  public static FragmentFinancialTransactionsViewModel newInstance() {
    return new FragmentFinancialTransactionsViewModel();
  }
}
