/*
 * Relays an address book result from the data store to a repository listener that expects domain
 * types. Each callback is posted again to the main thread through the Anko async context, so the
 * listener never runs on the thread that loaded the data. On success, the addresses and
 * credentials are mapped; errors are passed on as received.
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

// Maps data store addresses to domain models and forwards them on the UI thread.
class GetAddressBookDataStoreListener(
    private val asyncContext: AnkoAsyncContext<RepositoryV3Impl>,
    private val listener: RepositoryV3.ObjectAWSListener<List<DomAddress>>
): DataStoreV3.ObjectAWSListener<List<AddressDataModel>>
{
    override fun onUndefinedError(requestError: String) {
        asyncContext.uiThread {
            listener.onUndefinedError(requestError)
        }
    }

    override fun onSuccess(
        data: List<AddressDataModel>,
        awsCredentialsModel: AWSCredentialsDataModel,
        repositoryMessages: RepositoryMessages
    ) {
        // The address list and the credentials are mapped inside the posted block, so the
        // conversion runs on the main thread after the switch.
        asyncContext.uiThread {
            listener.onSuccess(
                AddressMapper().transformList(data),
                AWSCredentialsMapper().transform(awsCredentialsModel),
                repositoryMessages
            )
        }
    }

    /**
     * The RepositoryErrors instance is handed over unchanged. If the repository behind the async
     * context has been collected, Anko skips the block.
     */
    override fun onError(e: RepositoryErrors) {
        asyncContext.uiThread {
            listener.onError(e)
        }
    }

}
