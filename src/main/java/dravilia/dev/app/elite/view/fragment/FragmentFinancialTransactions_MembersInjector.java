/*
 * Dagger members injector that fills FragmentFinancialTransactions' two @Inject fields:
 * injectMembers takes a view model and then an ApiConnection from its providers and assigns them
 * through the static inject methods. Those methods write the fields directly, which works because
 * Kotlin gives a lateinit property's backing field the property's visibility. The adapter field
 * carries no @Inject, so it is left for the fragment to build.
 */
package dravilia.dev.app.elite.view.fragment;

import dagger.MembersInjector;

import dravilia.dev.app.elite.model.base.ApiConnection;
import dravilia.dev.app.elite.viewModel.fragment.FragmentFinancialTransactionsViewModel;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FragmentFinancialTransactions_MembersInjector implements MembersInjector<FragmentFinancialTransactions> {
  private final Provider<FragmentFinancialTransactionsViewModel> viewModelProvider;

  private final Provider<ApiConnection> connectionProvider;

  public FragmentFinancialTransactions_MembersInjector(Provider<FragmentFinancialTransactionsViewModel> viewModelProvider,
      Provider<ApiConnection> connectionProvider) {
    this.viewModelProvider = viewModelProvider;
    this.connectionProvider = connectionProvider;
  }

  public static MembersInjector<FragmentFinancialTransactions> create(Provider<FragmentFinancialTransactionsViewModel> viewModelProvider,
      Provider<ApiConnection> connectionProvider) {
    return new FragmentFinancialTransactions_MembersInjector(viewModelProvider, connectionProvider);
  }

  @Override
  public void injectMembers(FragmentFinancialTransactions instance) {
    // Each injection calls get() anew; the providers' scopes decide whether instances are shared.
    injectViewModel(instance, viewModelProvider.get());
    injectConnection(instance, connectionProvider.get());
  }

  public static void injectViewModel(FragmentFinancialTransactions instance,
      FragmentFinancialTransactionsViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectConnection(FragmentFinancialTransactions instance,
      ApiConnection connection) {
    instance.connection = connection;
  }
}
