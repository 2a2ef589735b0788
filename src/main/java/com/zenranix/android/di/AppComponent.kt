/*
 * Root graph of the app: it joins the listed modules under one Singleton scope and injects App.
 * The builder needs both the Application and the base URL, and Dagger's build throws
 * IllegalStateException if either was not bound.
 */
package com.zenranix.android.di

import android.app.Application

import com.zenranix.android.App

import dagger.BindsInstance
import dagger.Component
import dagger.android.support.AndroidSupportInjectionModule

import javax.inject.Singleton

@Singleton
@Component(
    modules = [AndroidSupportInjectionModule::class,
        ActivitiesModule::class,
        DataModule::class,
        CloudDataModule::class,
        NetworkModule::class,
        CommonUseCaseModule::class,
        UseCaseModule::class]
)
interface AppComponent {

    fun inject(app: App)

    @Component.Builder
    interface Builder {

        @BindsInstance
        fun bindApplication(application: Application): Builder

        // This unqualified String is the value that NetworkModule.provideRetrofit receives as
        // baseUrl.
        @BindsInstance
        fun bindBaseUrl(url: String): Builder

        fun build(): AppComponent
    }
}
