/*
 * Supplies reading-ordering view models. Each get() call builds a new instance from the provided
 * context and then writes its connection through the reading-ordering members injector's static
 * method. A caller therefore receives an object with both dependencies in place, and nothing is
 * reused between calls.
 */
package dravilia.dev.app.elite.viewModel.activity;

import android.content.Context;

import dagger.internal.Factory;

import dravilia.dev.app.elite.model.base.ApiConnection;

import javax.inject.Provider;

public final class ActivityClassReadingOrderingViewModel_Factory implements Factory<ActivityClassReadingOrderingViewModel>{
  private final Provider<Context> contextProvider;
  private final Provider<ApiConnection> connectionProvider;

  public ActivityClassReadingOrderingViewModel_Factory(
      Provider<Context> contextProvider, Provider<ApiConnection> connectionProvider) {
    this.contextProvider = contextProvider;
    this.connectionProvider = connectionProvider;
  }

  @Override
  public ActivityClassReadingOrderingViewModel get() {
    // The context is needed by the constructor, whereas the connection is a field set afterwards.
    // While the constructor runs, the connection is still at its default.
    ActivityClassReadingOrderingViewModel instance = newInstance(contextProvider.get());
    ActivityClassReadingOrderingViewModel_MembersInjector.injectConnection(instance, connectionProvider.get());
    return instance;
  }

  public static ActivityClassReadingOrderingViewModel_Factory create(
      Provider<Context> contextProvider, Provider<ApiConnection> connectionProvider) {
    return new ActivityClassReadingOrderingViewModel_Factory(contextProvider, connectionProvider);
  }

  /**
   * Constructs from the context only, without touching the connection field. Callers that bypass
   * get() need injectConnection to complete the object.
   */
  public static ActivityClassReadingOrderingViewModel newInstance(Context context) {
    return new ActivityClassReadingOrderingViewModel(context);
  }
}
