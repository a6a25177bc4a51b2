/*
 * Produces FragmentLessonsViewModel objects: get() builds one through newInstance() and then hands
 * it to the members injector's static injectConnection with a value from the provider, so callers
 * receive a view model with connection set.
 */
package dravilia.dev.app.elite.viewModel.fragment;

import dagger.internal.Factory;

import dravilia.dev.app.elite.model.base.ApiConnection;

import javax.inject.Provider;

public final class FragmentLessonsViewModel_Factory implements Factory<FragmentLessonsViewModel> {
  private final Provider<ApiConnection> connectionProvider;

  public FragmentLessonsViewModel_Factory(Provider<ApiConnection> connectionProvider) {
    this.connectionProvider = connectionProvider;
  }

  @Override
  public FragmentLessonsViewModel get() {
    FragmentLessonsViewModel instance = newInstance();
    // The constructor has already run here, so connection is still unassigned during it.
    FragmentLessonsViewModel_MembersInjector.injectConnection(instance, connectionProvider.get());
    return instance;
  }

  public static FragmentLessonsViewModel_Factory create(
      Provider<ApiConnection> connectionProvider) {
    return new FragmentLessonsViewModel_Factory(connectionProvider);
  }

  public static FragmentLessonsViewModel newInstance() {
    return new FragmentLessonsViewModel();
  }
}
