/*
 * Creates processing view models. It constructs each one from a provided context and then sets its
 * connection through the processing members injector's static helper. Both providers are read on
 * each get(), so no instance is cached here.
 */
package dravilia.dev.app.elite.viewModel.activity;

import android.content.Context;

import dagger.internal.Factory;

import dravilia.dev.app.elite.model.base.ApiConnection;

import javax.inject.Provider;

public final class ActivityClassProcessingViewModel_Factory implements Factory<ActivityClassProcessingViewModel>{
  private final Provider<Context> contextProvider;
  private final Provider<ApiConnection> connectionProvider;

  public ActivityClassProcessingViewModel_Factory(
      Provider<Context> contextProvider, Provider<ApiConnection> connectionProvider) {
    this.contextProvider = contextProvider;
    this.connectionProvider = connectionProvider;
  }

  @Override
  public ActivityClassProcessingViewModel get() {
    // The order is fixed: construct with the context, then assign the connection. Code in the view
    // model's constructor therefore runs before the connection is present.
    ActivityClassProcessingViewModel instance = newInstance(contextProvider.get());
    ActivityClassProcessingViewModel_MembersInjector.injectConnection(instance, connectionProvider.get());
    return instance;
  }

  public static ActivityClassProcessingViewModel_Factory create(
      Provider<Context> contextProvider, Provider<ApiConnection> connectionProvider) {
    return new ActivityClassProcessingViewModel_Factory(contextProvider, connectionProvider);
  }

  /**
   * Performs construction only. Any caller using this path must supply the connection separately,
   * or the field keeps its default value.
   */
  public static ActivityClassProcessingViewModel newInstance(Context context) {
    return new ActivityClassProcessingViewModel(context);
  }
}
