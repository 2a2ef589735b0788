/*
 * Dagger module for the welcome flow that builds an AWSClientUseCase and a LoginUseCase from the
 * "cloud" repository and the session use case. Each is cached once per WelcomeMainScope component.
 */
package com.zenranix.android.di.welcomeMain

import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.usecases.AWSClientUseCase
import com.zenranix.domain.repository.usecases.LoginUseCase
import com.zenranix.domain.session.SessionUseCase

import dagger.Module
import dagger.Provides

import javax.inject.Named

@Module
class WelcomeMainModule {

    /**
     * Dagger reports a duplicate binding if this provider and HomeMainModule's AWSClientUseCase
     * provider ever end up in the same component.
     */
    @WelcomeMainScope
    @Provides
    fun getAWSClientUseCase(@Named("cloud") repository: RepositoryV3, sessionUseCase: SessionUseCase): AWSClientUseCase =
        AWSClientUseCase(repository, sessionUseCase)

    @WelcomeMainScope
    @Provides
    fun getLoginUseCase(
        @Named("cloud") repositoryV3: RepositoryV3,
        sessionUseCase: SessionUseCase
    ) =
        LoginUseCase(repositoryV3, sessionUseCase)

    companion object {
        fun A(s: String) = s
    }
}
