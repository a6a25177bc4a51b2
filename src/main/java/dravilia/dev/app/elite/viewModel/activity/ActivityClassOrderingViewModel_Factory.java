/*
 * Produces ordering view models. get() first constructs one from a provided context, then assigns
 * its connection via the ordering members injector's static helper. The two providers are held for
 * the factory's lifetime and are queried afresh on each get().
 */
package dravilia.dev.app.elite.viewModel.activity;

import android.content.Context;

import dagger.internal.Factory;

import dravilia.dev.app.elite.model.base.ApiConnection;

import javax.inject.Provider;

public final class ActivityClassOrderingViewModel_Factory implements Factory<ActivityClassOrderingViewModel>{
  private final Provider<Context> contextProvider;
  private final Provider<ApiConnection> connectionProvider;

  public ActivityClassOrderingViewModel_Factory(
      Provider<Context> contextProvider, Provider<ApiConnection> connectionProvider) {
    this.contextProvider = contextProvider;
    this.connectionProvider = connectionProvider;
  }

  @Override
  public ActivityClassOrderingViewModel get() {
    // Construction must come before the connection is assigned, so during the constructor the
    // connection field still holds its default value.
    ActivityClassOrderingViewModel instance = newInstance(contextProvider.get());
    ActivityClassOrderingViewModel_MembersInjector.injectConnection(instance, connectionProvider.get());
    return instance;
  }

  public static ActivityClassOrderingViewModel_Factory create(
      Provider<Context> contextProvider, Provider<ApiConnection> connectionProvider) {
    return new ActivityClassOrderingViewModel_Factory(contextProvider, connectionProvider);
  }

  /**
   * Builds the view model from the context alone. The connection stays unset until
   * injectConnection or a members injector fills it.
   */
  public static ActivityClassOrderingViewModel newInstance(Context context) {
    return new ActivityClassOrderingViewModel(context);
  }
}
