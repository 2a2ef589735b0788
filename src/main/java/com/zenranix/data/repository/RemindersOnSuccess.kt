/*
 * Holds a reminder list, credentials and messages for the reminders request. When invoked, it
 * converts the list and the credentials to domain form and makes one success call on the AWS
 * listener.
 */
package com.zenranix.data.repository

import com.zenranix.data.repository.entities.mappers.AWSCredentialsMapper
import com.zenranix.data.repository.entities.mappers.ReminderMapper
import com.zenranix.data.repository.entities.models.AWSCredentialsDataModel
import com.zenranix.data.repository.entities.models.ReminderDataModel
import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomReminder

/**
 * Success callback holding every value it needs; the RepositoryV3Impl argument is unused, and all
 * mapping is deferred until invoke runs.
 */
internal class RemindersOnSuccess(private val listener: RepositoryV3.ObjectAWSListener<List<DomReminder>>, private val data: List<ReminderDataModel>, private val awsCredentialsModel: AWSCredentialsDataModel, private val repositoryMessages: RepositoryMessages) : (RepositoryV3Impl) -> Unit {
    /**
     * The data list is kept by reference and read only at invocation time, so any change made to
     * it between construction and invocation is what gets mapped.
     */
    override fun invoke(it: RepositoryV3Impl) {
        // Reminders are mapped as a whole list, then credentials, and all are delivered in one
        // onSuccess call.
        listener.onSuccess(ReminderMapper.transformList(data), AWSCredentialsMapper().transform(awsCredentialsModel), repositoryMessages)
    }
}
