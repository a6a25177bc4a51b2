/*
 * Supplies FragmentLevels instances to the Dagger graph by calling the module's fragment method;
 * get and the static helper share one path, and a null from the module fails immediately.
 */
package dravilia.dev.app.elite.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dravilia.dev.app.elite.view.fragment.FragmentLevels;

public final class FragmentModule_FragmentFactory implements Factory<FragmentLevels> {
  private final FragmentModule module;

  public FragmentModule_FragmentFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public FragmentLevels get() {
    return fragment(module);
  }

  public static FragmentModule_FragmentFactory create(FragmentModule module) {
    return new FragmentModule_FragmentFactory(module);
  }

  public static FragmentLevels fragment(FragmentModule instance) {
    // A null fragment from the module fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.fragment());
  }
}
