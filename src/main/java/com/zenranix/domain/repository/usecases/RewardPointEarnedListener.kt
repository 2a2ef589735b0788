/*
 * Connects the repository's reward-points callback to the use-case listener, forwarding the
 * earned-points object, credentials and messages unchanged.
 */
package com.zenranix.domain.repository.usecases

import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomAWSCredentials
import com.zenranix.domain.repository.models.DomRewardPointEarned

/**
 * The wrapper adds no logic, so the success, typed-error and untyped-error paths reach the caller
 * exactly as RepositoryV3 reports them.
 */
internal class RewardPointEarnedListener internal constructor(private val listener: MainUseCase.ObjectAWSListener<DomRewardPointEarned>) : RepositoryV3.ObjectAWSListener<DomRewardPointEarned> {
    override  fun onError(e: RepositoryErrors) {
        listener.onError(e)
    }
    /**
     * The same DomRewardPointEarned instance is passed on, and no values are recomputed here.
     */
    override  fun onSuccess(data: DomRewardPointEarned, awsCredentials: DomAWSCredentials, m: RepositoryMessages) {
        listener.onSuccess(data, awsCredentials, m)
    }
    override  fun onUndefinedError(requestError: String) {
        listener.onUndefinedError(requestError)
    }
}
