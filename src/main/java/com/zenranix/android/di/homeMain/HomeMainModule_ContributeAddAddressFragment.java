/*
 * Makes AddAddressFragment injectable through dagger.android. The subcomponent's factory is bound
 * into a map of injector factories keyed by the fragment's class, so the injector can find that
 * key at runtime and build a subcomponent that fills the fragment's injected members.
 */
package com.zenranix.android.di.homeMain;

import com.zenranix.android.fragments.Account.AddAddressFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = HomeMainModule_ContributeAddAddressFragment.AddAddressFragmentSubcomponent.class)
public abstract class HomeMainModule_ContributeAddAddressFragment {
    private HomeMainModule_ContributeAddAddressFragment() {}

    /**
     * Dagger rejects a second binding under the same class key in one graph, so each fragment gets
     * exactly one such entry.
     */
    @Binds
    @IntoMap
    @ClassKey(AddAddressFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddAddressFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface AddAddressFragmentSubcomponent extends AndroidInjector<AddAddressFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AddAddressFragment> {}
    }
}
