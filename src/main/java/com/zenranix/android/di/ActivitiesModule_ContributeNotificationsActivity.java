/*
 * Registers a NotificationsActivity injector subcomponent and binds its factory into
 * dagger-android's map under NotificationsActivity.class.
 */
package com.zenranix.android.di;

import com.zenranix.android.Activities.NotificationsActivity;
import com.zenranix.android.di.homeMain.HomeMainScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivitiesModule_ContributeNotificationsActivity.NotificationsActivitySubcomponent.class)
public abstract class ActivitiesModule_ContributeNotificationsActivity {
    private ActivitiesModule_ContributeNotificationsActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(NotificationsActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NotificationsActivitySubcomponent.Factory builder);

    /**
     * No modules are listed, so apart from bindings inherited from the parent graph only
     * constructor-injected types are available. HomeMainScope ties any such type carrying that
     * scope to this subcomponent instance.
     */
    @HomeMainScope
    @Subcomponent
    public interface NotificationsActivitySubcomponent extends AndroidInjector<NotificationsActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NotificationsActivity> {
        }
    }
}
