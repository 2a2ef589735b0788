/*
 * Puts the DetailCategoryFragment subcomponent factory into the injector-factory map under that
 * fragment's class key, so dagger.android can find it when injecting that fragment.
 */
package com.zenranix.android.di.homeMain;

import com.zenranix.android.fragments.DetailCategoryFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = HomeMainModule_ContributeDetailCategoryFragment.DetailCategoryFragmentSubcomponent.class)
public abstract class HomeMainModule_ContributeDetailCategoryFragment {
    private HomeMainModule_ContributeDetailCategoryFragment() {}

    @Binds
    @IntoMap
    @ClassKey(DetailCategoryFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DetailCategoryFragmentSubcomponent.Factory builder);

    /**
     * Extends AndroidInjector, so it exposes the inject call that fills a DetailCategoryFragment
     * instance.
     */
    @Subcomponent
    public interface DetailCategoryFragmentSubcomponent extends AndroidInjector<DetailCategoryFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DetailCategoryFragment> {}
    }
}
