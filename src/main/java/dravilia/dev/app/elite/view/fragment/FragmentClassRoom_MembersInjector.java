/*
 * Dagger members injector for FragmentClassRoom: injectMembers takes a view model and a class-room
 * adapter from its two providers and writes them into the fragment's @Inject fields, view model
 * first. The static inject methods each assign one field, so a component can call them without
 * building an injector. They reach the fields directly because Kotlin gives a lateinit property's
 * backing field the property's own visibility.
 */
package dravilia.dev.app.elite.view.fragment;

import dagger.MembersInjector;

import dravilia.dev.app.elite.view.adapter.ClassRoomAdapter;
import dravilia.dev.app.elite.viewModel.fragment.FragmentClassRoomViewModel;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FragmentClassRoom_MembersInjector implements MembersInjector<FragmentClassRoom> {
  private final Provider<FragmentClassRoomViewModel> viewModelProvider;

  private final Provider<ClassRoomAdapter> adapterProvider;

  public FragmentClassRoom_MembersInjector(Provider<FragmentClassRoomViewModel> viewModelProvider,
      Provider<ClassRoomAdapter> adapterProvider) {
    this.viewModelProvider = viewModelProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<FragmentClassRoom> create(Provider<FragmentClassRoomViewModel> viewModelProvider,
      Provider<ClassRoomAdapter> adapterProvider) {
    return new FragmentClassRoom_MembersInjector(viewModelProvider, adapterProvider);
  }

  @Override
  public void injectMembers(FragmentClassRoom instance) {
    // get() runs on every injection, so whether fragments share an object depends on each
    // provider's scope.
    injectViewModel(instance, viewModelProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectViewModel(FragmentClassRoom instance,
      FragmentClassRoomViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectAdapter(FragmentClassRoom instance, ClassRoomAdapter adapter) {
    instance.adapter = adapter;
  }
}
