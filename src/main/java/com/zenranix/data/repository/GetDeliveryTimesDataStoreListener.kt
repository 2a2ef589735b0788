/*
 * Relays the outcome of a delivery-times request from the data store to the domain listener. Every
 * callback is wrapped in a lambda passed to Anko's uiThread, which invokes it directly when
 * already on the main thread and otherwise posts it there. Success converts both the whole list
 * and the credentials into domain models first, while both error paths pass their argument
 * through.
 */
package com.zenranix.data.repository

import com.zenranix.data.repository.entities.mappers.AWSCredentialsMapper
import com.zenranix.data.repository.entities.mappers.DeliveryTimeMapper
import com.zenranix.data.repository.entities.models.AWSCredentialsDataModel
import com.zenranix.data.repository.entities.models.DeliveryTimeDataModel
import com.zenranix.data.repository.stores.DataStoreV3
import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomDeliveryTime
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

/**
 * Relays delivery-time results to the repository listener on the UI thread, converting each data
 * model into a DomDeliveryTime.
 */
class GetDeliveryTimesDataStoreListener(private val context: AnkoAsyncContext<RepositoryV3Impl>,
                                     private val listener: RepositoryV3.ObjectAWSListener<List<DomDeliveryTime>>)
    : DataStoreV3.ObjectAWSListener<List<DeliveryTimeDataModel>> {

    override fun onSuccess(data: List<DeliveryTimeDataModel>, awsCredentialsModel: AWSCredentialsDataModel,
                           repositoryMessages: RepositoryMessages) {
        // transformList maps the whole list inside the UI-thread block; an empty list is forwarded
        // as an empty domain list.
        context.uiThread {
            // Arguments are evaluated left to right, so the list is mapped before the credentials,
            // and a fresh mapper of each kind is created per call.
            listener.onSuccess(DeliveryTimeMapper().transformList(data),
                AWSCredentialsMapper().transform(awsCredentialsModel), repositoryMessages)
        }
    }

    /**
     * RepositoryErrors values are already domain-level, so no mapping is done before onError.
     */
    override fun onError(e: RepositoryErrors) {
        context.uiThread {
            listener.onError(e)
        }
    }

    /**
     * Raw request error text is forwarded as-is, on the UI thread like the other callbacks.
     */
    override fun onUndefinedError(requestError: String) {
        context.uiThread {
            listener.onUndefinedError(requestError)
        }
    }

}
