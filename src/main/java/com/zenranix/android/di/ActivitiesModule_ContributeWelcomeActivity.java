/*
 * Registers a WelcomeActivity injector subcomponent and binds its factory into dagger-android's
 * map under WelcomeActivity.class.
 */
package com.zenranix.android.di;

import com.zenranix.android.Activities.Start.WelcomeActivity;
import com.zenranix.android.di.welcomeMain.WelcomeMainModule;
import com.zenranix.android.di.welcomeMain.WelcomeMainScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivitiesModule_ContributeWelcomeActivity.WelcomeActivitySubcomponent.class)
public abstract class ActivitiesModule_ContributeWelcomeActivity {
    private ActivitiesModule_ContributeWelcomeActivity() {}

    /**
     * The map key must be unique per activity class across all contributing modules; a second
     * binding for WelcomeActivity.class would fail the Dagger graph at compile time.
     */
    @Binds
    @IntoMap
    @ClassKey(WelcomeActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WelcomeActivitySubcomponent.Factory builder);

    /**
     * Built with WelcomeMainModule, whose scoped bindings live as long as this subcomponent
     * instance.
     */
    @WelcomeMainScope
    @Subcomponent(modules = {WelcomeMainModule.class})
    public interface WelcomeActivitySubcomponent extends AndroidInjector<WelcomeActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WelcomeActivity> {}
    }
}
