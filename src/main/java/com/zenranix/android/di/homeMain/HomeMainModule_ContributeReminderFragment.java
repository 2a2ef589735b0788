/*
 * Binds the factory of a subcomponent that injects ReminderFragment into Dagger Android's
 * class-keyed injector map, so the fragment can be injected by class lookup.
 */
package com.zenranix.android.di.homeMain;

import com.zenranix.android.fragments.Account.ReminderFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = HomeMainModule_ContributeReminderFragment.ReminderFragmentSubcomponent.class)
public abstract class HomeMainModule_ContributeReminderFragment {
	private HomeMainModule_ContributeReminderFragment() {
	}

	@Binds
	@IntoMap
	@ClassKey(ReminderFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ReminderFragmentSubcomponent.Factory factory);

	/**
	 * The subcomponent only defines how a ReminderFragment instance is injected.
	 */
	@Subcomponent
	public interface ReminderFragmentSubcomponent extends AndroidInjector<ReminderFragment> {
		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<ReminderFragment> {
		}
	}
}
