/*
 * Registers RootFragment with Dagger Android by binding the factory of a subcomponent declared
 * here into the class-keyed injector factory map.
 */
package com.zenranix.android.di.homeMain;

import com.zenranix.android.fragments.RootFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = HomeMainModule_ContributeRootFragment.RootFragmentSubcomponent.class)
public abstract class HomeMainModule_ContributeRootFragment {
	private HomeMainModule_ContributeRootFragment() {
	}

	/**
	 * The map key is RootFragment.class, so a lookup for that class returns this factory.
	 */
	@Binds
	@IntoMap
	@ClassKey(RootFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RootFragmentSubcomponent.Factory factory);

	@Subcomponent
	public interface RootFragmentSubcomponent extends AndroidInjector<RootFragment> {
		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<RootFragment> {
		}
	}
}
