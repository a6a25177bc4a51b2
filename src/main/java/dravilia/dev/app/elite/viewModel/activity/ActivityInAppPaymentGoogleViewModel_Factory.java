/*
 * Creates ActivityInAppPaymentGoogleViewModel objects for Dagger by calling the constructor with a
 * provided Context and then injecting the connection field from an ApiConnection provider via the
 * members injector. The factory holds no other state, and each get produces a separate instance.
 */
package dravilia.dev.app.elite.viewModel.activity;

import android.content.Context;

import dagger.internal.Factory;

import dravilia.dev.app.elite.model.base.ApiConnection;

import javax.inject.Provider;

public final class ActivityInAppPaymentGoogleViewModel_Factory implements Factory<ActivityInAppPaymentGoogleViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<ApiConnection> connectionProvider;

  public ActivityInAppPaymentGoogleViewModel_Factory(Provider<Context> contextProvider,
      Provider<ApiConnection> connectionProvider) {
    this.contextProvider = contextProvider;
    this.connectionProvider = connectionProvider;
  }

  @Override
  public ActivityInAppPaymentGoogleViewModel get() {
    // Because injection comes second, the constructor sees connection unset.
    ActivityInAppPaymentGoogleViewModel instance = newInstance(contextProvider.get());
    ActivityInAppPaymentGoogleViewModel_MembersInjector.injectConnection(instance, connectionProvider.get());
    return instance;
  }

  public static ActivityInAppPaymentGoogleViewModel_Factory create(
      Provider<Context> contextProvider, Provider<ApiConnection> connectionProvider) {
    return new ActivityInAppPaymentGoogleViewModel_Factory(contextProvider, connectionProvider);
  }

  /**
   * Returns an object whose connection is still unassigned.
   */
  public static ActivityInAppPaymentGoogleViewModel newInstance(Context context) {
    return new ActivityInAppPaymentGoogleViewModel(context);
  }
}
