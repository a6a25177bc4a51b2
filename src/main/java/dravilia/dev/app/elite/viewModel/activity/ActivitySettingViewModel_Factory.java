/*
 * Builds settings view models: newInstance passes a context from its provider to the constructor.
 * The get method then fills the connection field through the settings members injector before
 * returning. Each get call creates a new instance and reads both providers.
 */
package dravilia.dev.app.elite.viewModel.activity;

import android.content.Context;

import dagger.internal.Factory;

import dravilia.dev.app.elite.model.base.ApiConnection;

import javax.inject.Provider;

public final class ActivitySettingViewModel_Factory implements Factory<ActivitySettingViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<ApiConnection> connectionProvider;

  public ActivitySettingViewModel_Factory(
      Provider<Context> contextProvider,
      Provider<ApiConnection> connectionProvider) {
    this.contextProvider = contextProvider;
    this.connectionProvider = connectionProvider;
  }

  @Override
  public ActivitySettingViewModel get() {
    ActivitySettingViewModel instance = newInstance(contextProvider.get());
    // The connection is set after construction, so the constructor runs before this value is in
    // place.
    ActivitySettingViewModel_MembersInjector.injectConnection(instance, connectionProvider.get());
    return instance;
  }

  public static ActivitySettingViewModel_Factory create(Provider<Context> contextProvider,
      Provider<ApiConnection> connectionProvider) {
    return new ActivitySettingViewModel_Factory(contextProvider, connectionProvider);
  }

  public static ActivitySettingViewModel newInstance(Context context) {
    return new ActivitySettingViewModel(context);
  }
}
