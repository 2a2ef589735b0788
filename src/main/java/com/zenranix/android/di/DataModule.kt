/*
 * Supplies the repository, the session and the settings objects. Only the session is Singleton.
 * The repository and the settings are created anew for each injection, though every repository
 * wraps the same Singleton DataStoreV3.
 */
package com.zenranix.android.di

import android.app.Application

import com.zenranix.data.repository.RepositoryV3Impl
import com.zenranix.data.repository.stores.DataStoreV3
import com.zenranix.data.session.SessionSecurePreferences
import com.zenranix.data.settings.SettingsPreferences
import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.session.Session

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

@Module
class DataModule {

    @Provides
    @Named("cloud")
    fun getCloudRepoV3(store: DataStoreV3): RepositoryV3 = RepositoryV3Impl(store)

    /**
     * Singleton, so every injection site shares one SessionSecurePreferences.
     */
    @Singleton
    @Provides
    fun provideSession(application: Application): Session = SessionSecurePreferences(application)

    @Provides
    fun getSettingsPreferences(application: Application): SettingsPreferences = SettingsPreferences(application)
}
