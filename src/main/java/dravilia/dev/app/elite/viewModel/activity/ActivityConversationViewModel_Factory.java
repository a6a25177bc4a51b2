/*
 * Makes ActivityConversationViewModel objects in two steps per get call. It constructs each one
 * with the Context from its provider, then stores an ApiConnection from the second provider into
 * the connection field using the members injector. Both providers are held for the factory's
 * lifetime.
 */
package dravilia.dev.app.elite.viewModel.activity;

import android.content.Context;

import dagger.internal.Factory;

import dravilia.dev.app.elite.model.base.ApiConnection;

import javax.inject.Provider;

public final class ActivityConversationViewModel_Factory implements Factory<ActivityConversationViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<ApiConnection> connectionProvider;

  public ActivityConversationViewModel_Factory(Provider<Context> contextProvider,
      Provider<ApiConnection> connectionProvider) {
    this.contextProvider = contextProvider;
    this.connectionProvider = connectionProvider;
  }

  @Override
  public ActivityConversationViewModel get() {
    // While the constructor runs, connection has not been assigned yet; it is set on the next
    // line.
    ActivityConversationViewModel instance = newInstance(contextProvider.get());
    ActivityConversationViewModel_MembersInjector.injectConnection(instance, connectionProvider.get());
    return instance;
  }

  public static ActivityConversationViewModel_Factory create(Provider<Context> contextProvider,
      Provider<ApiConnection> connectionProvider) {
    return new ActivityConversationViewModel_Factory(contextProvider, connectionProvider);
  }

  public static ActivityConversationViewModel newInstance(Context context) {
    return new ActivityConversationViewModel(context);
  }
}
