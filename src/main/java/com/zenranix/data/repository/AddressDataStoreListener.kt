/*
 * Turns data-store callbacks for an address request into domain callbacks on the main thread. Each
 * callback is wrapped in the Anko context's uiThread block, which runs only while the context's
 * weakly held receiver still exists. On success, both the address and the credentials models are
 * mapped to domain types inside that block.
 */
package com.zenranix.data.repository

import com.zenranix.data.repository.entities.mappers.AWSCredentialsMapper
import com.zenranix.data.repository.entities.mappers.AddressMapper
import com.zenranix.data.repository.entities.models.AWSCredentialsDataModel
import com.zenranix.data.repository.entities.models.AddressDataModel
import com.zenranix.data.repository.stores.DataStoreV3
import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomAddress

import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

class AddressDataStoreListener(
        private val context: AnkoAsyncContext<RepositoryV3Impl>,
        private val listener : RepositoryV3.ObjectAWSListener<DomAddress>) : DataStoreV3.ObjectAWSListener<AddressDataModel>{

    override fun onError(e: RepositoryErrors) {
        context.uiThread { listener.onError(e) }
    }

    /**
     * The raw error text is forwarded unmapped.
     */
    override fun onUndefinedError(requestError: String) {
        context.uiThread {listener.onUndefinedError(requestError) }
    }

    override fun onSuccess(data: AddressDataModel, awsCredentialsModel: AWSCredentialsDataModel, repositoryMessages: RepositoryMessages) {
        context.uiThread {
            // New mapper instances are created on each success call.
            listener.onSuccess(AddressMapper().transform(data),
                    AWSCredentialsMapper().transform(awsCredentialsModel), repositoryMessages)
        }
    }
}
