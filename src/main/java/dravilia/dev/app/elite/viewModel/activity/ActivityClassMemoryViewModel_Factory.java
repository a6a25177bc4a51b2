/*
 * Builds ActivityClassMemoryViewModel objects. get() constructs one with a Context from
 * contextProvider, then passes it and an ApiConnection from connectionProvider to the members
 * injector's static setter before returning it.
 */
package dravilia.dev.app.elite.viewModel.activity;

import android.content.Context;

import dagger.internal.Factory;

import dravilia.dev.app.elite.model.base.ApiConnection;

import javax.inject.Provider;

public final class ActivityClassMemoryViewModel_Factory implements Factory<ActivityClassMemoryViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<ApiConnection> connectionProvider;

  public ActivityClassMemoryViewModel_Factory(Provider<Context> contextProvider,
      Provider<ApiConnection> connectionProvider) {
    this.contextProvider = contextProvider;
    this.connectionProvider = connectionProvider;
  }

  @Override
  public ActivityClassMemoryViewModel get() {
    // Creates a new object on each call; its connection is assigned only on the next line, after
    // the constructor has finished.
    ActivityClassMemoryViewModel instance = newInstance(contextProvider.get());
    ActivityClassMemoryViewModel_MembersInjector.injectConnection(instance, connectionProvider.get());
    return instance;
  }

  public static ActivityClassMemoryViewModel_Factory create(Provider<Context> contextProvider,
      Provider<ApiConnection> connectionProvider) {
    return new ActivityClassMemoryViewModel_Factory(contextProvider, connectionProvider);
  }

  /**
   * Calls the constructor only, without setting the connection.
   */
  public static ActivityClassMemoryViewModel newInstance(Context context) {
    return new ActivityClassMemoryViewModel(context);
  }
}
