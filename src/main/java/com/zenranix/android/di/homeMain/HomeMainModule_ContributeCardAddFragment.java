/*
 * Binds the CardAddFragment subcomponent factory into the class-keyed map that dagger.android
 * reads to inject members into that fragment.
 */
package com.zenranix.android.di.homeMain;

import com.zenranix.android.fragments.Account.CardAddFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = HomeMainModule_ContributeCardAddFragment.CardAddFragmentSubcomponent.class)
public abstract class HomeMainModule_ContributeCardAddFragment {
    private HomeMainModule_ContributeCardAddFragment() {}

    @Binds
    @IntoMap
    @ClassKey(CardAddFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CardAddFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface CardAddFragmentSubcomponent extends AndroidInjector<CardAddFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CardAddFragment> {}
    }
}
