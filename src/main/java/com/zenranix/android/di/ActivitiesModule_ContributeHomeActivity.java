/*
 * Registers a HomeActivity injector subcomponent, built with HomeMainModule under HomeMainScope,
 * and binds its factory into dagger-android's map keyed by HomeActivity.class.
 */
package com.zenranix.android.di;

import com.zenranix.android.Activities.Main.HomeActivity;
import com.zenranix.android.di.homeMain.HomeMainModule;
import com.zenranix.android.di.homeMain.HomeMainScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivitiesModule_ContributeHomeActivity.HomeActivitySubcomponent.class)
public abstract class ActivitiesModule_ContributeHomeActivity {
    private ActivitiesModule_ContributeHomeActivity() {}

    @Binds
    @IntoMap
    @ClassKey(HomeActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HomeActivitySubcomponent.Factory builder);

    /**
     * Scoped bindings from HomeMainModule are cached per subcomponent instance, so each injected
     * HomeActivity gets its own set instead of sharing app-wide ones.
     */
    @HomeMainScope
    @Subcomponent(modules = {HomeMainModule.class})
    public interface HomeActivitySubcomponent extends AndroidInjector<HomeActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<HomeActivity> {}
    }
}
