/*
 * Produces ActivityClassVocabViewModel objects by constructing each one with a provided Context
 * and then setting its connection field from an ApiConnection provider through
 * ActivityClassVocabViewModel_MembersInjector. The two providers are kept in final fields and read
 * anew in every get call.
 */
package dravilia.dev.app.elite.viewModel.activity;

import android.content.Context;

import dagger.internal.Factory;

import dravilia.dev.app.elite.model.base.ApiConnection;

import javax.inject.Provider;

public final class ActivityClassVocabViewModel_Factory implements Factory<ActivityClassVocabViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<ApiConnection> connectionProvider;

  public ActivityClassVocabViewModel_Factory(Provider<Context> contextProvider,
      Provider<ApiConnection> connectionProvider) {
    this.contextProvider = contextProvider;
    this.connectionProvider = connectionProvider;
  }

  @Override
  public ActivityClassVocabViewModel get() {
    ActivityClassVocabViewModel instance = newInstance(contextProvider.get());
    ActivityClassVocabViewModel_MembersInjector.injectConnection(instance, connectionProvider.get());
    return instance;
  }

  public static ActivityClassVocabViewModel_Factory create(Provider<Context> contextProvider,
      Provider<ApiConnection> connectionProvider) {
    return new ActivityClassVocabViewModel_Factory(contextProvider, connectionProvider);
  }

  /**
   * This is the same constructor call that get uses, so a caller outside Dagger receives an object
   * without its connection until injectConnection runs.
   */
  public static ActivityClassVocabViewModel newInstance(Context context) {
    return new ActivityClassVocabViewModel(context);
  }
}
