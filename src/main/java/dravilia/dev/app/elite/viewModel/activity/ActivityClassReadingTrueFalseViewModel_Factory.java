/*
 * Builds reading true/false view models. Each get() constructs a new instance from the provided
 * context and then sets its connection via the matching members injector's static method. Both
 * providers are read on every call, so each returned object is new and fully populated.
 */
package dravilia.dev.app.elite.viewModel.activity;

import android.content.Context;

import dagger.internal.Factory;

import dravilia.dev.app.elite.model.base.ApiConnection;

import javax.inject.Provider;

public final class ActivityClassReadingTrueFalseViewModel_Factory implements Factory<ActivityClassReadingTrueFalseViewModel>{
  private final Provider<Context> contextProvider;
  private final Provider<ApiConnection> connectionProvider;

  public ActivityClassReadingTrueFalseViewModel_Factory(
      Provider<Context> contextProvider, Provider<ApiConnection> connectionProvider) {
    this.contextProvider = contextProvider;
    this.connectionProvider = connectionProvider;
  }

  @Override
  public ActivityClassReadingTrueFalseViewModel get() {
    // The constructor sees only the context. The connection arrives one step later, so constructor
    // logic must not depend on it.
    ActivityClassReadingTrueFalseViewModel instance = newInstance(contextProvider.get());
    ActivityClassReadingTrueFalseViewModel_MembersInjector.injectConnection(instance, connectionProvider.get());
    return instance;
  }

  public static ActivityClassReadingTrueFalseViewModel_Factory create(
      Provider<Context> contextProvider, Provider<ApiConnection> connectionProvider) {
    return new ActivityClassReadingTrueFalseViewModel_Factory(contextProvider, connectionProvider);
  }

  /**
   * Plain construction from a context, leaving the connection unset. Code calling this directly
   * has to assign the connection itself, for example through injectConnection.
   */
  public static ActivityClassReadingTrueFalseViewModel newInstance(Context context) {
    return new ActivityClassReadingTrueFalseViewModel(context);
  }
}
