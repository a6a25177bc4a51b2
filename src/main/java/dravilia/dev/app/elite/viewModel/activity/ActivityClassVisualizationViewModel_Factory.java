/*
 * Creates ActivityClassVisualizationViewModel objects. get passes the provided Context to the
 * constructor, then asks the ApiConnection provider for a value and stores it in the instance's
 * connection field via the members injector. Each get call yields a new view model built in that
 * two-step order.
 */
package dravilia.dev.app.elite.viewModel.activity;

import android.content.Context;

import dagger.internal.Factory;

import dravilia.dev.app.elite.model.base.ApiConnection;

import javax.inject.Provider;

public final class ActivityClassVisualizationViewModel_Factory implements Factory<ActivityClassVisualizationViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<ApiConnection> connectionProvider;

  public ActivityClassVisualizationViewModel_Factory(Provider<Context> contextProvider,
      Provider<ApiConnection> connectionProvider) {
    this.contextProvider = contextProvider;
    this.connectionProvider = connectionProvider;
  }

  @Override
  public ActivityClassVisualizationViewModel get() {
    // Connection is assigned only after this line, so code in the constructor sees the field
    // unset.
    ActivityClassVisualizationViewModel instance = newInstance(contextProvider.get());
    ActivityClassVisualizationViewModel_MembersInjector.injectConnection(instance, connectionProvider.get());
    return instance;
  }

  public static ActivityClassVisualizationViewModel_Factory create(
      Provider<Context> contextProvider, Provider<ApiConnection> connectionProvider) {
    // Static entry point that does the same as the public constructor.
    return new ActivityClassVisualizationViewModel_Factory(contextProvider, connectionProvider);
  }

  public static ActivityClassVisualizationViewModel newInstance(Context context) {
    return new ActivityClassVisualizationViewModel(context);
  }
}
