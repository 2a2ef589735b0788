/*
 * Registers CategoryFragment with dagger.android: the factory for its subcomponent is placed in
 * the injector-factory map under the fragment's class key.
 */
package com.zenranix.android.di.homeMain;

import com.zenranix.android.fragments.CategoryFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = HomeMainModule_ContributeCategoryFragment.CategoryFragmentSubcomponent.class)
public abstract class HomeMainModule_ContributeCategoryFragment {
    private HomeMainModule_ContributeCategoryFragment() {}

    /**
     * The map value is a wildcard factory, so entries for many fragment types can share one map.
     */
    @Binds
    @IntoMap
    @ClassKey(CategoryFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CategoryFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface CategoryFragmentSubcomponent extends AndroidInjector<CategoryFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CategoryFragment> {}
    }
}
