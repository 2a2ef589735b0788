/*
 * Binds a subcomponent factory that injects PayOrderFragment into Dagger Android's class-keyed map
 * of injector factories, so that fragment can be injected on request.
 */
package com.zenranix.android.di.homeMain;

import com.zenranix.android.fragments.Account.PayOrderFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = HomeMainModule_ContributePayOrderFragment.PayOrderFragmentSubcomponent.class)
public abstract class HomeMainModule_ContributePayOrderFragment {
	private HomeMainModule_ContributePayOrderFragment() {
	}

	@Binds
	@IntoMap
	@ClassKey(PayOrderFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PayOrderFragmentSubcomponent.Factory factory);

	@Subcomponent
	public interface PayOrderFragmentSubcomponent extends AndroidInjector<PayOrderFragment> {
		/**
		 * Dagger supplies the implementation of this factory, which the binding above exposes as
		 * the map value.
		 */
		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<PayOrderFragment> {
		}
	}
}
