/*
 * Registers ProductDescriptionFragment with Dagger Android by binding its subcomponent factory
 * into the class-keyed map. A dispatching injector uses that map to look up an injector when the
 * fragment requests injection.
 */
package com.zenranix.android.di.homeMain;

import com.zenranix.android.fragments.ProductDescriptionFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent in the module declares it as a child of whatever component installs
 * this module.
 */
@Module(subcomponents = HomeMainModule_ContributeProductDescriptionFragment.ProductDescriptionFragmentSubcomponent.class)
public abstract class HomeMainModule_ContributeProductDescriptionFragment {
	private HomeMainModule_ContributeProductDescriptionFragment() {
	}

	@Binds
	@IntoMap
	@ClassKey(ProductDescriptionFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProductDescriptionFragmentSubcomponent.Factory factory);

	@Subcomponent
	public interface ProductDescriptionFragmentSubcomponent extends AndroidInjector<ProductDescriptionFragment> {
		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<ProductDescriptionFragment> {
		}
	}
}
