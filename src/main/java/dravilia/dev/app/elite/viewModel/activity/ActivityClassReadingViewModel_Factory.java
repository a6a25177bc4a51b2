/*
 * Produces reading view models. get() constructs one with the provided context and then assigns
 * its connection through the reading members injector's static helper. Both providers are
 * consulted on each call, so this factory holds no instance state.
 */
package dravilia.dev.app.elite.viewModel.activity;

import android.content.Context;

import dagger.internal.Factory;

import dravilia.dev.app.elite.model.base.ApiConnection;

import javax.inject.Provider;

public final class ActivityClassReadingViewModel_Factory implements Factory<ActivityClassReadingViewModel>{
  private final Provider<Context> contextProvider;
  private final Provider<ApiConnection> connectionProvider;

  public ActivityClassReadingViewModel_Factory(
      Provider<Context> contextProvider, Provider<ApiConnection> connectionProvider) {
    this.contextProvider = contextProvider;
    this.connectionProvider = connectionProvider;
  }

  @Override
  public ActivityClassReadingViewModel get() {
    // Construction happens before the connection write, so the connection field is still at its
    // default inside the constructor.
    ActivityClassReadingViewModel instance = newInstance(contextProvider.get());
    ActivityClassReadingViewModel_MembersInjector.injectConnection(instance, connectionProvider.get());
    return instance;
  }

  public static ActivityClassReadingViewModel_Factory create(
      Provider<Context> contextProvider, Provider<ApiConnection> connectionProvider) {
    return new ActivityClassReadingViewModel_Factory(contextProvider, connectionProvider);
  }

  /**
   * Builds the object from the context only. Its connection remains unset until injectConnection
   * or a members injector assigns it.
   */
  public static ActivityClassReadingViewModel newInstance(Context context) {
    return new ActivityClassReadingViewModel(context);
  }
}
