/*
 * Registers AddressFragment for member injection: its subcomponent factory goes into the
 * class-keyed map of injector factories, from which dagger.android picks the factory when that
 * fragment asks to be injected.
 */
package com.zenranix.android.di.homeMain;

import com.zenranix.android.fragments.Account.AddressFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = HomeMainModule_ContributeAddressFragment.AddressFragmentSubcomponent.class)
public abstract class HomeMainModule_ContributeAddressFragment {
    private HomeMainModule_ContributeAddressFragment() {}

    @Binds
    @IntoMap
    @ClassKey(AddressFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddressFragmentSubcomponent.Factory builder);

    /**
     * The subcomponent has no modules of its own, so it only sees bindings inherited from its
     * parent component.
     */
    @Subcomponent
    public interface AddressFragmentSubcomponent extends AndroidInjector<AddressFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AddressFragment> {}
    }
}
