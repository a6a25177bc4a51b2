/*
 * Builds ActivityClassErrorRecognitionViewModel instances in two steps. First the constructor
 * receives a Context from contextProvider, then the members injector's static setter stores an
 * ApiConnection from connectionProvider on the new object. Because of this order the constructor
 * cannot use the injected connection, and any work that needs it must run later.
 */
package dravilia.dev.app.elite.viewModel.activity;

import android.content.Context;

import dagger.internal.Factory;

import dravilia.dev.app.elite.model.base.ApiConnection;

import javax.inject.Provider;

public final class ActivityClassErrorRecognitionViewModel_Factory implements Factory<ActivityClassErrorRecognitionViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<ApiConnection> connectionProvider;

  public ActivityClassErrorRecognitionViewModel_Factory(Provider<Context> contextProvider,
      Provider<ApiConnection> connectionProvider) {
    this.contextProvider = contextProvider;
    this.connectionProvider = connectionProvider;
  }

  @Override
  public ActivityClassErrorRecognitionViewModel get() {
    ActivityClassErrorRecognitionViewModel instance = newInstance(contextProvider.get());
    ActivityClassErrorRecognitionViewModel_MembersInjector.injectConnection(instance, connectionProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; they are first queried when get() is called.
   */
  public static ActivityClassErrorRecognitionViewModel_Factory create(
      Provider<Context> contextProvider, Provider<ApiConnection> connectionProvider) {
    return new ActivityClassErrorRecognitionViewModel_Factory(contextProvider, connectionProvider);
  }

  public static ActivityClassErrorRecognitionViewModel newInstance(Context context) {
    return new ActivityClassErrorRecognitionViewModel(context);
  }
}
