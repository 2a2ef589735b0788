/*
 * Holds a notification data model, its credentials and messages until invoked as a
 * (RepositoryV3Impl) -> Unit. It then converts the first two to domain form and reports all three
 * together through the AWS listener.
 */
package com.zenranix.data.repository

import com.zenranix.data.repository.entities.mappers.AWSCredentialsMapper
import com.zenranix.data.repository.entities.mappers.NotificationMapper
import com.zenranix.data.repository.entities.models.AWSCredentialsDataModel
import com.zenranix.data.repository.entities.models.NotificationDataModel
import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomNotification

/**
 * Main thread callback for an opened notification: the notification and credentials are mapped
 * here, after the thread hop.
 */
internal class NotificationOpenedOnSuccess(private val listener: RepositoryV3.ObjectAWSListener<DomNotification>,
                                           private val data: NotificationDataModel,
                                           private val awsCredentialsModel: AWSCredentialsDataModel,
                                           private val repositoryMessages: RepositoryMessages): (RepositoryV3Impl) -> Unit {

    /**
     * NotificationMapper is called on the object itself, while AWSCredentialsMapper is constructed
     * per call; arguments are evaluated left to right, so the notification is mapped before the
     * credentials.
     */
    override fun invoke(it: RepositoryV3Impl) = listener.onSuccess(NotificationMapper.transform(data), AWSCredentialsMapper().transform(awsCredentialsModel), repositoryMessages)
}
