/*
 * Produces placement test view models: get builds each one through newInstance with a context from
 * the context provider. It then sets the new object's connection field through the placement test
 * members injector. Both providers are asked for a value on every call, and each call returns a
 * newly built object.
 */
package dravilia.dev.app.elite.viewModel.activity;

import android.content.Context;

import dagger.internal.Factory;

import dravilia.dev.app.elite.model.base.ApiConnection;

import javax.inject.Provider;

public final class ActivityPlacementTestViewModel_Factory implements Factory<ActivityPlacementTestViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<ApiConnection> connectionProvider;

  public ActivityPlacementTestViewModel_Factory(
      Provider<Context> contextProvider,
      Provider<ApiConnection> connectionProvider) {
    this.contextProvider = contextProvider;
    this.connectionProvider = connectionProvider;
  }

  @Override
  public ActivityPlacementTestViewModel get() {
    ActivityPlacementTestViewModel instance = newInstance(contextProvider.get());
    // The connection is assigned only after the constructor finishes, so nothing the constructor
    // does can use this injected value.
    ActivityPlacementTestViewModel_MembersInjector.injectConnection(instance, connectionProvider.get());
    return instance;
  }

  public static ActivityPlacementTestViewModel_Factory create(Provider<Context> contextProvider,
      Provider<ApiConnection> connectionProvider) {
    return new ActivityPlacementTestViewModel_Factory(contextProvider, connectionProvider);
  }

  public static ActivityPlacementTestViewModel newInstance(Context context) {
    return new ActivityPlacementTestViewModel(context);
  }
}
