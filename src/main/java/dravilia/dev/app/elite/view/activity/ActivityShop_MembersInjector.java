/*
 * Puts a view model into an ActivityShop. The provider given at construction or through create
 * supplies one view model per injectMembers call. The static injectViewModel then writes it into
 * the activity's viewModel field, which must be visible within the package.
 */
package dravilia.dev.app.elite.view.activity;

import dagger.MembersInjector;

import dravilia.dev.app.elite.viewModel.activity.ActivityShopViewModel;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityShop_MembersInjector implements MembersInjector<ActivityShop> {
  private final Provider<ActivityShopViewModel> viewModelProvider;

  public ActivityShop_MembersInjector(Provider<ActivityShopViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ActivityShop> create(
      Provider<ActivityShopViewModel> viewModelProvider) {
    return new ActivityShop_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(ActivityShop instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(ActivityShop instance, ActivityShopViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
