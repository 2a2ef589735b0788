/*
 * Lets Dagger Android inject InfoBillingFragment: the module declares a subcomponent for that
 * fragment and puts its factory into the class-keyed map of injector factories, where a
 * dispatching injector finds it under InfoBillingFragment.class.
 */
package com.zenranix.android.di.homeMain;

import com.zenranix.android.fragments.Account.InfoBillingFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = HomeMainModule_ContributeInfoBillingFragment.InfoBillingFragmentSubcomponent.class)
public abstract class HomeMainModule_ContributeInfoBillingFragment {
	/**
	 * The private constructor stops anyone creating an instance; Dagger only reads the annotations
	 * on this abstract module.
	 */
	private HomeMainModule_ContributeInfoBillingFragment() {
	}

	@Binds
	@IntoMap
	@ClassKey(InfoBillingFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(InfoBillingFragmentSubcomponent.Factory factory);

	@Subcomponent
	public interface InfoBillingFragmentSubcomponent extends AndroidInjector<InfoBillingFragment> {
		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<InfoBillingFragment> {
		}
	}
}
