/*
 * Creates a new ActivityClassClozeParagraphViewModel on each get() call. The object is constructed
 * with a Context from contextProvider. Only then is an ApiConnection from connectionProvider
 * written into it through the members injector's static setter, so code in the constructor cannot
 * rely on the injected connection.
 */
package dravilia.dev.app.elite.viewModel.activity;

import android.content.Context;

import dagger.internal.Factory;

import dravilia.dev.app.elite.model.base.ApiConnection;

import javax.inject.Provider;

public final class ActivityClassClozeParagraphViewModel_Factory implements Factory<ActivityClassClozeParagraphViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<ApiConnection> connectionProvider;

  public ActivityClassClozeParagraphViewModel_Factory(Provider<Context> contextProvider,
      Provider<ApiConnection> connectionProvider) {
    this.contextProvider = contextProvider;
    this.connectionProvider = connectionProvider;
  }

  @Override
  public ActivityClassClozeParagraphViewModel get() {
    ActivityClassClozeParagraphViewModel instance = newInstance(contextProvider.get());
    ActivityClassClozeParagraphViewModel_MembersInjector.injectConnection(instance, connectionProvider.get());
    return instance;
  }

  /**
   * This static entry point only wraps the two providers; neither provider is queried until get()
   * runs.
   */
  public static ActivityClassClozeParagraphViewModel_Factory create(
      Provider<Context> contextProvider, Provider<ApiConnection> connectionProvider) {
    return new ActivityClassClozeParagraphViewModel_Factory(contextProvider, connectionProvider);
  }

  public static ActivityClassClozeParagraphViewModel newInstance(Context context) {
    return new ActivityClassClozeParagraphViewModel(context);
  }
}
