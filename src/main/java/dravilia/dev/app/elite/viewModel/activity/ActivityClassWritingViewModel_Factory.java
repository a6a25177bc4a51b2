/*
 * Supplies ActivityClassWritingViewModel instances. get constructs one from the provided Context,
 * then hands it and a fresh value from the ApiConnection provider to the members injector's static
 * setter. create and the public constructor are interchangeable ways to build the factory from the
 * two providers.
 */
package dravilia.dev.app.elite.viewModel.activity;

import android.content.Context;

import dagger.internal.Factory;

import dravilia.dev.app.elite.model.base.ApiConnection;

import javax.inject.Provider;

public final class ActivityClassWritingViewModel_Factory implements Factory<ActivityClassWritingViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<ApiConnection> connectionProvider;

  public ActivityClassWritingViewModel_Factory(Provider<Context> contextProvider,
      Provider<ApiConnection> connectionProvider) {
    this.contextProvider = contextProvider;
    this.connectionProvider = connectionProvider;
  }

  @Override
  public ActivityClassWritingViewModel get() {
    // Field injection follows construction, so the constructor cannot use connection.
    ActivityClassWritingViewModel instance = newInstance(contextProvider.get());
    ActivityClassWritingViewModel_MembersInjector.injectConnection(instance, connectionProvider.get());
    return instance;
  }

  public static ActivityClassWritingViewModel_Factory create(Provider<Context> contextProvider,
      Provider<ApiConnection> connectionProvider) {
    return new ActivityClassWritingViewModel_Factory(contextProvider, connectionProvider);
  }

  /**
   * Builds the object without injecting connection.
   */
  public static ActivityClassWritingViewModel newInstance(Context context) {
    return new ActivityClassWritingViewModel(context);
  }
}
