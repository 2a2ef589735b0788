/*
 * Converts card-message results into domain lists and relays every callback to the listener
 * through closures posted with Anko's uiThread. The data store's thread only posts. Mapping, the
 * listener's work and any exception from either happen on the UI thread. When the async context's
 * receiver has been collected, Anko skips the post and none of the listener's methods fire.
 */
package com.zenranix.data.repository

import com.zenranix.data.repository.entities.mappers.AWSCredentialsMapper
import com.zenranix.data.repository.entities.mappers.CardMessageMapper
import com.zenranix.data.repository.entities.models.AWSCredentialsDataModel
import com.zenranix.data.repository.entities.models.CardMessageDataModel
import com.zenranix.data.repository.stores.DataStoreV3
import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomCardMessage
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

/**
 * Same relay as the app-version listener, but for a list of card messages mapped to domain models.
 */
class GetCardMessagesDataStoreListener(private val context: AnkoAsyncContext<RepositoryV3Impl>, private val listener: RepositoryV3.ObjectAWSListener<List<DomCardMessage>>) : DataStoreV3.ObjectAWSListener<List<CardMessageDataModel>> {

    /**
     * Errors go through as the same RepositoryErrors value; only the thread changes.
     */
    override fun onError(e: RepositoryErrors) {
        context.uiThread {
            listener.onError(e)
        }
    }

    override fun onSuccess(data: List<CardMessageDataModel>, awsCredentialsModel: AWSCredentialsDataModel, repositoryMessages: RepositoryMessages) {
        context.uiThread {
            // CardMessageMapper's transformList is called on the type itself, while the
            // credentials mapper is constructed per call; both run on the UI thread.
            listener.onSuccess(CardMessageMapper.transformList(data), AWSCredentialsMapper().transform(awsCredentialsModel), repositoryMessages)
        }
    }

    /**
     * The raw request error text passes through untouched.
     */
    override fun onUndefinedError(requestError: String) {
        context.uiThread {
            listener.onUndefinedError(requestError)
        }
    }

}
