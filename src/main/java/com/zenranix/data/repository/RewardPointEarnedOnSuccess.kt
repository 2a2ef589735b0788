/*
 * Holds a successful reward-points result as data models and, when invoked with a repository,
 * converts them to domain form and hands them to the listener.
 */
package com.zenranix.data.repository

import com.zenranix.data.repository.entities.mappers.AWSCredentialsMapper
import com.zenranix.data.repository.entities.mappers.RewardPointEarnedMapper
import com.zenranix.data.repository.entities.models.AWSCredentialsDataModel
import com.zenranix.data.repository.entities.models.RewardPointEarnedDataModel
import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomRewardPointEarned

internal class RewardPointEarnedOnSuccess(private val listener: RepositoryV3.ObjectAWSListener<DomRewardPointEarned>,
                                          private val data: RewardPointEarnedDataModel,
                                          private val awsCredentialsModel: AWSCredentialsDataModel,
                                          private val repositoryMessages: RepositoryMessages): (RepositoryV3Impl) -> Unit {

    override fun invoke(it: RepositoryV3Impl) {
        // Both conversions run at invoke time rather than at construction, so any mapping failure
        // surfaces here. The reward data goes through RewardPointEarnedMapper used without an
        // instance, and the credentials go through a fresh AWSCredentialsMapper.
        listener.onSuccess(
                RewardPointEarnedMapper.transform(data),
                AWSCredentialsMapper().transform(awsCredentialsModel),
                repositoryMessages
        )
    }
}
