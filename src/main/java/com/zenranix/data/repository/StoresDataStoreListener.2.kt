package com.zenranix.data.repository

import com.zenranix.data.repository.entities.mappers.AWSCredentialsMapper
import com.zenranix.data.repository.entities.mappers.StoreMapper
import com.zenranix.data.repository.entities.models.AWSCredentialsDataModel
import com.zenranix.data.repository.entities.models.StoreDataModel
import com.zenranix.data.repository.stores.DataStoreV3
import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomStore
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

/**
 * Adapts data-layer store results to the domain listener: every callback is forwarded on the UI
 * thread, so the domain listener never runs on the background thread that delivered the result.
 */
class StoresDataStoreListener(private val context: AnkoAsyncContext<RepositoryV3Impl>, private val listener: RepositoryV3.ObjectAWSListener<HashMap<String, List<DomStore>>>): DataStoreV3.ObjectAWSListener<HashMap<String, List<StoreDataModel>>> {

    override fun onError(e: RepositoryErrors) {
        context.uiThread { listener.onError(e) }
    }

    override fun onSuccess(data: HashMap<String, List<StoreDataModel>>, awsCredentialsModel: AWSCredentialsDataModel, repositoryMessages: RepositoryMessages) {
        context.uiThread {
            // Mapping of stores and credentials runs inside the UI-thread block, so conversion
            // cost lands on the main thread; messages pass through unchanged.
            listener.onSuccess(StoreMapper.transform(data), AWSCredentialsMapper().transform(awsCredentialsModel), repositoryMessages)
        }
    }

    override fun onUndefinedError(requestError: String) {
        context.uiThread { listener.onUndefinedError(requestError) }
    }

}
