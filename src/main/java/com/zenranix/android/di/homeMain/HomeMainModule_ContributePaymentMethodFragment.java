/*
 * Makes PaymentMethodFragment injectable by declaring a subcomponent for it and binding that
 * subcomponent's factory into Dagger Android's map keyed by fragment class.
 */
package com.zenranix.android.di.homeMain;

import com.zenranix.android.fragments.PaymentMethodFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = HomeMainModule_ContributePaymentMethodFragment.PaymentMethodFragmentSubcomponent.class)
public abstract class HomeMainModule_ContributePaymentMethodFragment {
	private HomeMainModule_ContributePaymentMethodFragment() {
	}

	/**
	 * The wildcard return type lets factories for different fragment types share one map value
	 * type.
	 */
	@Binds
	@IntoMap
	@ClassKey(PaymentMethodFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PaymentMethodFragmentSubcomponent.Factory factory);

	@Subcomponent
	public interface PaymentMethodFragmentSubcomponent extends AndroidInjector<PaymentMethodFragment> {
		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<PaymentMethodFragment> {
		}
	}
}
