/*
 * Declares which activities dagger.android can inject, each through its own generated
 * subcomponent. The four start-flow activities get WelcomeMainModule bindings under
 * WelcomeMainScope. HomeActivity gets HomeMainModule under HomeMainScope. A scoped binding lives
 * as long as that activity's subcomponent, not as long as the whole app.
 */
package com.zenranix.android.di

import com.zenranix.android.Activities.BaseActivity
import com.zenranix.android.Activities.Main.HomeActivity
import com.zenranix.android.Activities.NotificationsActivity
import com.zenranix.android.Activities.Start.LoginActivity
import com.zenranix.android.Activities.Start.RegisterActivity
import com.zenranix.android.Activities.Start.SplashActivity
import com.zenranix.android.Activities.Start.WelcomeActivity
import com.zenranix.android.di.homeMain.HomeMainModule
import com.zenranix.android.di.homeMain.HomeMainScope
import com.zenranix.android.di.welcomeMain.WelcomeMainModule
import com.zenranix.android.di.welcomeMain.WelcomeMainScope

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ActivitiesModule {

    /**
     * With no scope and no extra modules, BaseActivity sees only the bindings of the application
     * component.
     */
    @ContributesAndroidInjector
    abstract fun contributeBaseActivity(): BaseActivity

    /**
     * Each activity gets a subcomponent of its own, so these activities never share
     * WelcomeMainScope instances with one another.
     */
    @WelcomeMainScope
    @ContributesAndroidInjector(modules = [WelcomeMainModule::class])
    abstract fun contributeSplashActivity(): SplashActivity

    @WelcomeMainScope
    @ContributesAndroidInjector(modules = [WelcomeMainModule::class])
    abstract fun contributeWelcomeActivity(): WelcomeActivity

    @WelcomeMainScope
    @ContributesAndroidInjector(modules = [WelcomeMainModule::class])
    abstract fun contributeRegisterActivity(): RegisterActivity

    @WelcomeMainScope
    @ContributesAndroidInjector(modules = [WelcomeMainModule::class])
    abstract fun contributeLoginActivity(): LoginActivity

    @HomeMainScope
    @ContributesAndroidInjector(modules = [HomeMainModule::class])
    abstract fun contributeHomeActivity(): HomeActivity

    @HomeMainScope
    @ContributesAndroidInjector
    abstract fun contributeNotificationsActivity(): NotificationsActivity
}
