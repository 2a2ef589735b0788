/*
 * Binds a subcomponent factory for RewardPointsFragment into Dagger Android's class-keyed map of
 * injector factories, so a dispatching injector can build that fragment's injector.
 */
package com.zenranix.android.di.homeMain;

import com.zenranix.android.fragments.Account.RewardPointsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = HomeMainModule_ContributeRewardPointsFragment.RewardPointsFragmentSubcomponent.class)
public abstract class HomeMainModule_ContributeRewardPointsFragment {
	private HomeMainModule_ContributeRewardPointsFragment() {
	}

	@Binds
	@IntoMap
	@ClassKey(RewardPointsFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RewardPointsFragmentSubcomponent.Factory factory);

	@Subcomponent
	public interface RewardPointsFragmentSubcomponent extends AndroidInjector<RewardPointsFragment> {
		/**
		 * Dagger generates this factory. The map binding above is its only route into the injector
		 * lookup in this module.
		 */
		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<RewardPointsFragment> {
		}
	}
}
