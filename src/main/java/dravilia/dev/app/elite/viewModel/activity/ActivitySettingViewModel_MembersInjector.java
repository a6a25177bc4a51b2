/*
 * Fills in the connection field of an existing settings view model. Each injectMembers call takes
 * one value from the stored provider and hands it to the static injectConnection. The settings
 * factory also calls that setter after construction, so both routes assign the field the same way.
 */
package dravilia.dev.app.elite.viewModel.activity;

import dagger.MembersInjector;

import dravilia.dev.app.elite.model.base.ApiConnection;

import javax.inject.Provider;

public final class ActivitySettingViewModel_MembersInjector implements MembersInjector<ActivitySettingViewModel> {
  private final Provider<ApiConnection> connectionProvider;

  public ActivitySettingViewModel_MembersInjector(Provider<ApiConnection> connectionProvider) {
    this.connectionProvider = connectionProvider;
  }

  public static MembersInjector<ActivitySettingViewModel> create(
      Provider<ApiConnection> connectionProvider) {
    return new ActivitySettingViewModel_MembersInjector(connectionProvider);
  }

  @Override
  public void injectMembers(ActivitySettingViewModel instance) {
    injectConnection(instance, connectionProvider.get());
  }

  public static void injectConnection(ActivitySettingViewModel instance, ApiConnection connection) {
    instance.connection = connection;
  }
}
