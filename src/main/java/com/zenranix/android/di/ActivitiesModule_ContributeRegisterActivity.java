/*
 * Registers a RegisterActivity injector subcomponent and maps its factory under
 * RegisterActivity.class, which is how dagger-android finds the injector for that activity.
 */
package com.zenranix.android.di;

import com.zenranix.android.Activities.Start.RegisterActivity;
import com.zenranix.android.di.welcomeMain.WelcomeMainModule;
import com.zenranix.android.di.welcomeMain.WelcomeMainScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivitiesModule_ContributeRegisterActivity.RegisterActivitySubcomponent.class)
public abstract class ActivitiesModule_ContributeRegisterActivity {
    private ActivitiesModule_ContributeRegisterActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(RegisterActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RegisterActivitySubcomponent.Factory builder);

    /**
     * WelcomeMainModule is installed with WelcomeMainScope, the same pairing the Login, Splash and
     * Welcome subcomponents use. Each subcomponent instance still keeps its own scoped copies.
     */
    @WelcomeMainScope
    @Subcomponent(modules = {WelcomeMainModule.class})
    public interface RegisterActivitySubcomponent extends AndroidInjector<RegisterActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RegisterActivity> {
        }
    }
}
