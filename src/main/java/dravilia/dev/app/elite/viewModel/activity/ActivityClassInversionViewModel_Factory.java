/*
 * Provides ActivityClassInversionViewModel objects. get() constructs one with a Context taken from
 * contextProvider, then assigns an ApiConnection from connectionProvider through the members
 * injector, returning a new instance on each call.
 */
package dravilia.dev.app.elite.viewModel.activity;

import android.content.Context;

import dagger.internal.Factory;

import dravilia.dev.app.elite.model.base.ApiConnection;

import javax.inject.Provider;

public final class ActivityClassInversionViewModel_Factory implements Factory<ActivityClassInversionViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<ApiConnection> connectionProvider;

  public ActivityClassInversionViewModel_Factory(Provider<Context> contextProvider,
      Provider<ApiConnection> connectionProvider) {
    this.contextProvider = contextProvider;
    this.connectionProvider = connectionProvider;
  }

  @Override
  public ActivityClassInversionViewModel get() {
    // The connection is not yet set at this point; the constructor only ever sees the Context.
    ActivityClassInversionViewModel instance = newInstance(contextProvider.get());
    ActivityClassInversionViewModel_MembersInjector.injectConnection(instance, connectionProvider.get());
    return instance;
  }

  public static ActivityClassInversionViewModel_Factory create(Provider<Context> contextProvider,
      Provider<ApiConnection> connectionProvider) {
    return new ActivityClassInversionViewModel_Factory(contextProvider, connectionProvider);
  }

  /**
   * Leaves the connection unassigned, so callers must inject it afterwards.
   */
  public static ActivityClassInversionViewModel newInstance(Context context) {
    return new ActivityClassInversionViewModel(context);
  }
}
