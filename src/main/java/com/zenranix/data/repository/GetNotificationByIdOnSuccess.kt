/*
 * Completes a notification lookup on the main thread by mapping the captured data models to domain
 * types and passing them to the listener's onSuccess.
 */
package com.zenranix.data.repository

import com.zenranix.data.repository.entities.mappers.AWSCredentialsMapper
import com.zenranix.data.repository.entities.mappers.NotificationMapper
import com.zenranix.data.repository.entities.models.AWSCredentialsDataModel
import com.zenranix.data.repository.entities.models.NotificationDataModel
import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomNotification

class GetNotificationByIdOnSuccess(private val listener: RepositoryV3.ObjectAWSListener<DomNotification>, private val data: NotificationDataModel, private val awsCredentialsModel: AWSCredentialsDataModel, private val repositoryMessages: RepositoryMessages): (RepositoryV3Impl) -> Unit {
    override fun invoke(it: RepositoryV3Impl) {
        // NotificationMapper is called without an instance, while AWSCredentialsMapper is created
        // per call; if either mapping throws, the exception surfaces on the UI thread and
        // onSuccess is not reached.
        listener.onSuccess(NotificationMapper.transform(data), AWSCredentialsMapper().transform(awsCredentialsModel), repositoryMessages)
    }

}
