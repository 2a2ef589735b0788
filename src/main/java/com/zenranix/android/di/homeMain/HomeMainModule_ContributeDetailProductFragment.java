/*
 * Binds the DetailProductFragment subcomponent factory into the class-keyed factory map.
 * dagger.android then uses that entry to create the subcomponent that injects the fragment.
 */
package com.zenranix.android.di.homeMain;

import com.zenranix.android.fragments.DetailProductFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = HomeMainModule_ContributeDetailProductFragment.DetailProductFragmentSubcomponent.class)
public abstract class HomeMainModule_ContributeDetailProductFragment {
    private HomeMainModule_ContributeDetailProductFragment() {}

    @Binds
    @IntoMap
    @ClassKey(DetailProductFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DetailProductFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface DetailProductFragmentSubcomponent extends AndroidInjector<DetailProductFragment> {
        /**
         * The factory creates the subcomponent from the fragment instance being injected.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DetailProductFragment> {}
    }
}
