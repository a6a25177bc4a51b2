/*
 * Gives Dagger a new FragmentLevels on each injection, since the provider has no scope.
 */
package dravilia.dev.app.elite.di.module

import dagger.Module
import dagger.Provides

import dravilia.dev.app.elite.view.fragment.FragmentLevels

@Module
public class FragmentModule {

	@Provides
	fun fragment(): FragmentLevels {
		return FragmentLevels()
	}
}
