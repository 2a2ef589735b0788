/*
 * Adds CardsFragment to the class-keyed map of injector factories by binding its subcomponent
 * factory, so dagger.android can inject that fragment.
 */
package com.zenranix.android.di.homeMain;

import com.zenranix.android.fragments.Account.CardsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = HomeMainModule_ContributeCardsFragment.CardsFragmentSubcomponent.class)
public abstract class HomeMainModule_ContributeCardsFragment {
    private HomeMainModule_ContributeCardsFragment() {}

    @Binds
    @IntoMap
    @ClassKey(CardsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CardsFragmentSubcomponent.Factory builder);

    /**
     * Created fresh through its factory for each fragment injected, and used to fill that
     * instance's fields.
     */
    @Subcomponent
    public interface CardsFragmentSubcomponent extends AndroidInjector<CardsFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CardsFragment> {}
    }
}
