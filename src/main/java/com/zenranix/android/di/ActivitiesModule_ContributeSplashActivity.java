/*
 * Registers a SplashActivity injector subcomponent and binds its factory into dagger-android's
 * injector map keyed by SplashActivity.class.
 */
package com.zenranix.android.di;

import com.zenranix.android.Activities.Start.SplashActivity;
import com.zenranix.android.di.welcomeMain.WelcomeMainModule;
import com.zenranix.android.di.welcomeMain.WelcomeMainScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivitiesModule_ContributeSplashActivity.SplashActivitySubcomponent.class)
public abstract class ActivitiesModule_ContributeSplashActivity {
    private ActivitiesModule_ContributeSplashActivity() {}

    @Binds
    @IntoMap
    @ClassKey(SplashActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SplashActivitySubcomponent.Factory builder);

    @WelcomeMainScope
    @Subcomponent(modules = {WelcomeMainModule.class})
    public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SplashActivity> {}
    }
}
