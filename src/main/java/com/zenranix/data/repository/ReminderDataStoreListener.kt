/*
 * Moves reminder results from the data store onto the UI thread and converts types on the way. The
 * store side is typed on ReminderDataModel, while the domain listener expects DomReminder. Each
 * callback captures its arguments in an action for the Anko context's uiThread. Conversion to
 * DomReminder is left to the success action, so nothing is mapped on the background thread.
 */
package com.zenranix.data.repository

import com.zenranix.data.repository.entities.models.AWSCredentialsDataModel
import com.zenranix.data.repository.entities.models.ReminderDataModel
import com.zenranix.data.repository.stores.DataStoreV3
import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomReminder

import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

internal class ReminderDataStoreListener(private val context: AnkoAsyncContext<RepositoryV3Impl>,
                                         private val listener: RepositoryV3.ObjectAWSListener<DomReminder>)
    : DataStoreV3.ObjectAWSListener<ReminderDataModel> {

    override fun onError(e: RepositoryErrors) {
        context.uiThread(ReminderErrorAction(listener, e))
    }

    override fun onSuccess(data: ReminderDataModel, awsCredentialsModel: AWSCredentialsDataModel,
                           repositoryMessages: RepositoryMessages) {
        // The raw ReminderDataModel goes into the action unmapped; the change to DomReminder
        // happens only if the UI-thread action actually runs.
        context.uiThread(ReminderSuccessAction(listener, data, awsCredentialsModel, repositoryMessages))
    }

    override fun onUndefinedError(requestError: String) {
        context.uiThread(ReminderUndefinedErrorAction(listener, requestError))
    }
}
