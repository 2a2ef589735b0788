/*
 * Dagger module that supplies one shared AppVersionUseCase, built from the "cloud" repository and
 * the session use case.
 */
package com.zenranix.android.di

import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.usecases.AppVersionUseCase
import com.zenranix.domain.session.SessionUseCase

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

@Module
class CommonUseCaseModule {

    /**
     * Singleton keeps a single instance for the whole component, so every injection point gets the
     * same object.
     */
    @Singleton
    @Provides
    fun provideAppVersionUseCase(
        @Named("cloud") cloud: RepositoryV3,
        sessionUseCase: SessionUseCase
    ) = AppVersionUseCase(cloud, sessionUseCase)
}
