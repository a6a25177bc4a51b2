/*
 * Creates ActivityClassMatchingMultipleChoiceViewModel instances on demand. Each get() runs the
 * constructor with the Context from contextProvider. Afterwards it stores an ApiConnection from
 * connectionProvider through the members injector's static setter, so the connection is present
 * once get() returns but never during construction.
 */
package dravilia.dev.app.elite.viewModel.activity;

import android.content.Context;

import dagger.internal.Factory;

import dravilia.dev.app.elite.model.base.ApiConnection;

import javax.inject.Provider;

public final class ActivityClassMatchingMultipleChoiceViewModel_Factory implements Factory<ActivityClassMatchingMultipleChoiceViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<ApiConnection> connectionProvider;

  public ActivityClassMatchingMultipleChoiceViewModel_Factory(Provider<Context> contextProvider,
      Provider<ApiConnection> connectionProvider) {
    this.contextProvider = contextProvider;
    this.connectionProvider = connectionProvider;
  }

  @Override
  public ActivityClassMatchingMultipleChoiceViewModel get() {
    ActivityClassMatchingMultipleChoiceViewModel instance = newInstance(contextProvider.get());
    // This must come after construction because the setter writes into the instance created above;
    // each call queries connectionProvider again.
    ActivityClassMatchingMultipleChoiceViewModel_MembersInjector.injectConnection(instance, connectionProvider.get());
    return instance;
  }

  public static ActivityClassMatchingMultipleChoiceViewModel_Factory create(
      Provider<Context> contextProvider, Provider<ApiConnection> connectionProvider) {
    // The providers are not read until get() runs.
    return new ActivityClassMatchingMultipleChoiceViewModel_Factory(contextProvider, connectionProvider);
  }

  public static ActivityClassMatchingMultipleChoiceViewModel newInstance(Context context) {
    return new ActivityClassMatchingMultipleChoiceViewModel(context);
  }
}
