/*
 * Converts a successful reminder result into domain types at the moment the UI thread invokes it,
 * then passes it to the listener.
 */
package com.zenranix.data.repository

import com.zenranix.data.repository.entities.mappers.AWSCredentialsMapper
import com.zenranix.data.repository.entities.mappers.ReminderMapper
import com.zenranix.data.repository.entities.models.AWSCredentialsDataModel
import com.zenranix.data.repository.entities.models.ReminderDataModel
import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomReminder

internal class ReminderSuccessAction(private val listener: RepositoryV3.ObjectAWSListener<DomReminder>,
                                     private val data : ReminderDataModel,
                                     private val awsCredentialsModel : AWSCredentialsDataModel,
                                     private val repositoryMessages: RepositoryMessages)
    : (RepositoryV3Impl) -> Unit {

    override fun invoke(it: RepositoryV3Impl) {
        // Kotlin evaluates arguments left to right, so the reminder is mapped through
        // ReminderMapper before a new AWSCredentialsMapper converts the credentials; the messages
        // pass through as given.
        listener.onSuccess(ReminderMapper.transform(data), AWSCredentialsMapper().transform(awsCredentialsModel), repositoryMessages)
    }

}
