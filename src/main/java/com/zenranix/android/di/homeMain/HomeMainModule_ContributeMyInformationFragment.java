/*
 * Registers MyInformationFragment for Dagger Android injection by binding the factory of the
 * subcomponent declared below into the multibound map keyed by fragment class.
 */
package com.zenranix.android.di.homeMain;

import com.zenranix.android.fragments.Account.MyInformationFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = HomeMainModule_ContributeMyInformationFragment.MyInformationFragmentSubcomponent.class)
public abstract class HomeMainModule_ContributeMyInformationFragment {
	private HomeMainModule_ContributeMyInformationFragment() {
	}

	/**
	 * Key and factory type must agree: a class key naming another fragment would give that
	 * fragment's lookup an injector built for this one.
	 */
	@Binds
	@IntoMap
	@ClassKey(MyInformationFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MyInformationFragmentSubcomponent.Factory factory);

	@Subcomponent
	public interface MyInformationFragmentSubcomponent extends AndroidInjector<MyInformationFragment> {
		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<MyInformationFragment> {
		}
	}
}
