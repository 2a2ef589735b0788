/*
 * Makes ComplaintsFragment injectable by mapping its class to its subcomponent factory inside the
 * multibound map that dagger.android consults during injection.
 */
package com.zenranix.android.di.homeMain;

import com.zenranix.android.fragments.Account.ComplaintsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = HomeMainModule_ContributeComplaintsFragment.ComplaintsFragmentSubcomponent.class)
public abstract class HomeMainModule_ContributeComplaintsFragment {
    private HomeMainModule_ContributeComplaintsFragment() {}

    /**
     * Keying by class means the lookup matches the fragment's exact runtime class, not a
     * superclass.
     */
    @Binds
    @IntoMap
    @ClassKey(ComplaintsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ComplaintsFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface ComplaintsFragmentSubcomponent extends AndroidInjector<ComplaintsFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ComplaintsFragment> {}
    }
}
