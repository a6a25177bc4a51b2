/*
 * Builds ActivityClassAgilityViewModel objects on demand. get() calls the constructor with a
 * Context drawn from contextProvider, then hands the new object and an ApiConnection from
 * connectionProvider to the members injector's static setter. Construction always comes before the
 * connection is assigned, so the constructor never sees the injected connection.
 */
package dravilia.dev.app.elite.viewModel.activity;

import android.content.Context;

import dagger.internal.Factory;

import dravilia.dev.app.elite.model.base.ApiConnection;

import javax.inject.Provider;

public final class ActivityClassAgilityViewModel_Factory implements Factory<ActivityClassAgilityViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<ApiConnection> connectionProvider;

  public ActivityClassAgilityViewModel_Factory(Provider<Context> contextProvider,
      Provider<ApiConnection> connectionProvider) {
    this.contextProvider = contextProvider;
    this.connectionProvider = connectionProvider;
  }

  @Override
  public ActivityClassAgilityViewModel get() {
    // Each call asks contextProvider again and builds a new view model; this factory caches
    // nothing.
    ActivityClassAgilityViewModel instance = newInstance(contextProvider.get());
    ActivityClassAgilityViewModel_MembersInjector.injectConnection(instance, connectionProvider.get());
    return instance;
  }

  public static ActivityClassAgilityViewModel_Factory create(Provider<Context> contextProvider,
      Provider<ApiConnection> connectionProvider) {
    return new ActivityClassAgilityViewModel_Factory(contextProvider, connectionProvider);
  }

  public static ActivityClassAgilityViewModel newInstance(Context context) {
    return new ActivityClassAgilityViewModel(context);
  }
}
