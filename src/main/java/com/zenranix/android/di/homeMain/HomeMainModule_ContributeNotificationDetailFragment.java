/*
 * Binds the factory of a subcomponent that injects NotificationDetailFragment into Dagger
 * Android's class-keyed map of injector factories. This lets a dispatching injector find it when
 * that fragment asks for injection.
 */
package com.zenranix.android.di.homeMain;

import com.zenranix.android.fragments.Account.NotificationDetailFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = HomeMainModule_ContributeNotificationDetailFragment.NotificationDetailFragmentSubcomponent.class)
public abstract class HomeMainModule_ContributeNotificationDetailFragment {
	private HomeMainModule_ContributeNotificationDetailFragment() {
	}

	@Binds
	@IntoMap
	@ClassKey(NotificationDetailFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NotificationDetailFragmentSubcomponent.Factory factory);

	/**
	 * Dagger generates the implementation; its inject method fills the fragment's injected
	 * members.
	 */
	@Subcomponent
	public interface NotificationDetailFragmentSubcomponent extends AndroidInjector<NotificationDetailFragment> {
		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<NotificationDetailFragment> {
		}
	}
}
