/*
 * Wraps the session and the settings in use cases. SessionUseCase is Singleton over the Singleton
 * Session. SettingsUseCase is new for each injection, each over a new SettingsPreferences.
 */
package com.zenranix.android.di

import com.zenranix.data.settings.SettingsPreferences
import com.zenranix.domain.session.Session
import com.zenranix.domain.session.SessionUseCase
import com.zenranix.domain.settings.SettingsUseCase

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class UseCaseModule {

    @Singleton
    @Provides
    fun provideSessionUseCase(session: Session): SessionUseCase = SessionUseCase(session)

    @Provides
    fun getSettingsUseCase(settings: SettingsPreferences): SettingsUseCase = SettingsUseCase(settings)
}
