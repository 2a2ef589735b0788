/*
 * Registers ConfirmPaymentInfoFragment for dagger.android injection. Its subcomponent factory is
 * added to the class-keyed factory map, so injecting that fragment builds a subcomponent that
 * populates its fields.
 */
package com.zenranix.android.di.homeMain;

import com.zenranix.android.fragments.Account.ConfirmPaymentInfoFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = HomeMainModule_ContributeConfirmPaymentInfoFragment.ConfirmPaymentInfoFragmentSubcomponent.class)
public abstract class HomeMainModule_ContributeConfirmPaymentInfoFragment {
    private HomeMainModule_ContributeConfirmPaymentInfoFragment() {}

    /**
     * One entry per fragment class; a duplicate key in the same graph fails Dagger's map
     * validation.
     */
    @Binds
    @IntoMap
    @ClassKey(ConfirmPaymentInfoFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ConfirmPaymentInfoFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface ConfirmPaymentInfoFragmentSubcomponent extends AndroidInjector<ConfirmPaymentInfoFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ConfirmPaymentInfoFragment> {}
    }
}
