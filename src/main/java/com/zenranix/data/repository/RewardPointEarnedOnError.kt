/*
 * Holds a reward-points error and, when invoked with a repository, reports that error to the
 * reward-points listener.
 */
package com.zenranix.data.repository

import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.models.DomRewardPointEarned

internal class RewardPointEarnedOnError(private val listener: RepositoryV3.ObjectAWSListener<DomRewardPointEarned>,
                                       private val e: RepositoryErrors) : (RepositoryV3Impl) -> Unit {

    /**
     * The repository argument goes unused.
     */
    override fun invoke(it: RepositoryV3Impl) = listener.onError(e)
}
