/*
 * Puts a view model into an ActivitySetting. injectMembers takes a view model from the provider
 * captured at construction and passes it to injectViewModel. injectViewModel assigns the
 * activity's viewModel field directly, so that field cannot be private.
 */
package dravilia.dev.app.elite.view.activity;

import dagger.MembersInjector;

import dravilia.dev.app.elite.viewModel.activity.ActivitySettingViewModel;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivitySetting_MembersInjector implements MembersInjector<ActivitySetting> {
  private final Provider<ActivitySettingViewModel> viewModelProvider;

  public ActivitySetting_MembersInjector(Provider<ActivitySettingViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ActivitySetting> create(
      Provider<ActivitySettingViewModel> viewModelProvider) {
    return new ActivitySetting_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(ActivitySetting instance) {
    // The provider is asked on each call.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(ActivitySetting instance, ActivitySettingViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
