/*
 * Adds EditOrderFragment to dagger.android's injector-factory map, keyed by its class, with its
 * subcomponent factory as the value used during injection.
 */
package com.zenranix.android.di.homeMain;

import com.zenranix.android.fragments.Account.EditOrderFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = HomeMainModule_ContributeEditOrderFragment.EditOrderFragmentSubcomponent.class)
public abstract class HomeMainModule_ContributeEditOrderFragment {
    private HomeMainModule_ContributeEditOrderFragment() {}

    @Binds
    @IntoMap
    @ClassKey(EditOrderFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EditOrderFragmentSubcomponent.Factory builder);

    /**
     * Scoped to a single injection of an EditOrderFragment instance.
     */
    @Subcomponent
    public interface EditOrderFragmentSubcomponent extends AndroidInjector<EditOrderFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<EditOrderFragment> {}
    }
}
