/*
 * Constructs shop view models with a context from its provider, then sets their connection field
 * through the shop members injector's static setter. The get method repeats both steps on every
 * call, so callers receive a new instance each time. Calling newInstance alone leaves the
 * connection unassigned by this class.
 */
package dravilia.dev.app.elite.viewModel.activity;

import android.content.Context;

import dagger.internal.Factory;

import dravilia.dev.app.elite.model.base.ApiConnection;

import javax.inject.Provider;

public final class ActivityShopViewModel_Factory implements Factory<ActivityShopViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<ApiConnection> connectionProvider;

  public ActivityShopViewModel_Factory(
      Provider<Context> contextProvider,
      Provider<ApiConnection> connectionProvider) {
    this.contextProvider = contextProvider;
    this.connectionProvider = connectionProvider;
  }

  @Override
  public ActivityShopViewModel get() {
    ActivityShopViewModel instance = newInstance(contextProvider.get());
    // This comes after the constructor, so the connection is not yet set by this factory while the
    // constructor runs.
    ActivityShopViewModel_MembersInjector.injectConnection(instance, connectionProvider.get());
    return instance;
  }

  public static ActivityShopViewModel_Factory create(Provider<Context> contextProvider,
      Provider<ApiConnection> connectionProvider) {
    return new ActivityShopViewModel_Factory(contextProvider, connectionProvider);
  }

  public static ActivityShopViewModel newInstance(Context context) {
    return new ActivityShopViewModel(context);
  }
}
