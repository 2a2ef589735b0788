/*
 * Makes OrderDetailFragment injectable by Dagger Android: a subcomponent for the fragment is
 * declared, and its factory is bound into the map that dispatching injectors search by class.
 */
package com.zenranix.android.di.homeMain;

import com.zenranix.android.fragments.Account.OrderDetailFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = HomeMainModule_ContributeOrderDetailFragment.OrderDetailFragmentSubcomponent.class)
public abstract class HomeMainModule_ContributeOrderDetailFragment {
	private HomeMainModule_ContributeOrderDetailFragment() {
	}

	@Binds
	@IntoMap
	@ClassKey(OrderDetailFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OrderDetailFragmentSubcomponent.Factory factory);

	/**
	 * Extending AndroidInjector of the fragment type gives the subcomponent an inject method for
	 * that type.
	 */
	@Subcomponent
	public interface OrderDetailFragmentSubcomponent extends AndroidInjector<OrderDetailFragment> {
		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<OrderDetailFragment> {
		}
	}
}
