/*
 * Registers OrderDetailInfoFragment with Dagger Android by binding the factory of its own
 * subcomponent into the class-keyed injector factory map. Dagger generates the subcomponent and
 * factory implementations.
 */
package com.zenranix.android.di.homeMain;

import com.zenranix.android.fragments.Account.OrderDetailInfoFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = HomeMainModule_ContributeOrderDetailInfoFragment.OrderDetailInfoFragmentSubcomponent.class)
public abstract class HomeMainModule_ContributeOrderDetailInfoFragment {
	private HomeMainModule_ContributeOrderDetailInfoFragment() {
	}

	@Binds
	@IntoMap
	@ClassKey(OrderDetailInfoFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OrderDetailInfoFragmentSubcomponent.Factory factory);

	@Subcomponent
	public interface OrderDetailInfoFragmentSubcomponent extends AndroidInjector<OrderDetailInfoFragment> {
		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<OrderDetailInfoFragment> {
		}
	}
}
