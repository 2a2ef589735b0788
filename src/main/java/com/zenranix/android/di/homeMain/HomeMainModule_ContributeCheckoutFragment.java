/*
 * Binds the CheckoutFragment subcomponent factory into the class-keyed factory map, which lets
 * dagger.android inject that fragment's members on request.
 */
package com.zenranix.android.di.homeMain;

import com.zenranix.android.fragments.CheckoutFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = HomeMainModule_ContributeCheckoutFragment.CheckoutFragmentSubcomponent.class)
public abstract class HomeMainModule_ContributeCheckoutFragment {
    private HomeMainModule_ContributeCheckoutFragment() {}

    @Binds
    @IntoMap
    @ClassKey(CheckoutFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CheckoutFragmentSubcomponent.Factory builder);

    /**
     * Carries no modules, so injection of CheckoutFragment uses only bindings from the parent
     * graph.
     */
    @Subcomponent
    public interface CheckoutFragmentSubcomponent extends AndroidInjector<CheckoutFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CheckoutFragment> {}
    }
}
