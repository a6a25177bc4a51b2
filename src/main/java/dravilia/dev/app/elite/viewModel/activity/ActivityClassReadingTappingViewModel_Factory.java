/*
 * Creates reading-tapping view models. Each get() call constructs an instance with the provided
 * context, then fills its connection field through the reading-tapping members injector's static
 * helper. The caller receives an object with both dependencies set, and both providers are
 * consulted on every call.
 */
package dravilia.dev.app.elite.viewModel.activity;

import android.content.Context;

import dagger.internal.Factory;

import dravilia.dev.app.elite.model.base.ApiConnection;

import javax.inject.Provider;

public final class ActivityClassReadingTappingViewModel_Factory implements Factory<ActivityClassReadingTappingViewModel>{
  private final Provider<Context> contextProvider;
  private final Provider<ApiConnection> connectionProvider;

  public ActivityClassReadingTappingViewModel_Factory(
      Provider<Context> contextProvider, Provider<ApiConnection> connectionProvider) {
    this.contextProvider = contextProvider;
    this.connectionProvider = connectionProvider;
  }

  @Override
  public ActivityClassReadingTappingViewModel get() {
    // Assigning the connection only after construction means the view model's constructor cannot
    // use it yet.
    ActivityClassReadingTappingViewModel instance = newInstance(contextProvider.get());
    ActivityClassReadingTappingViewModel_MembersInjector.injectConnection(instance, connectionProvider.get());
    return instance;
  }

  public static ActivityClassReadingTappingViewModel_Factory create(
      Provider<Context> contextProvider, Provider<ApiConnection> connectionProvider) {
    return new ActivityClassReadingTappingViewModel_Factory(contextProvider, connectionProvider);
  }

  /**
   * Only runs the constructor with the given context. The connection must be set afterwards, for
   * instance with injectConnection, before the object is complete.
   */
  public static ActivityClassReadingTappingViewModel newInstance(Context context) {
    return new ActivityClassReadingTappingViewModel(context);
  }
}
