/*
 * Relays an RFC-info request's outcome from the data store to the domain listener. Every callback
 * goes through Anko's uiThread on the AnkoAsyncContext, so the listener runs on the main thread
 * and only while the weakly held RepositoryV3Impl survives. RFCInfoMapper is used through its
 * type, without an instance, whereas a new AWSCredentialsMapper is constructed for each success.
 */
package com.zenranix.data.repository

import com.zenranix.data.repository.entities.mappers.AWSCredentialsMapper
import com.zenranix.data.repository.entities.mappers.RFCInfoMapper
import com.zenranix.data.repository.entities.models.AWSCredentialsDataModel
import com.zenranix.data.repository.entities.models.RFCInfoDataModel
import com.zenranix.data.repository.stores.DataStoreV3
import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomRFCInfo

import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

/**
 * Bridges the RFC info data-store callback to the domain listener, converting the data model to
 * DomRFCInfo on the way.
 */
class GetRFCInfoDataStoreListener(
        private val context: AnkoAsyncContext<RepositoryV3Impl>,
        private val listener: RepositoryV3.ObjectAWSListener<DomRFCInfo>
) : DataStoreV3.ObjectAWSListener<RFCInfoDataModel> {
    /**
     * Failures outside RepositoryErrors arrive as plain text and are passed on as they are.
     */
    override fun onUndefinedError(requestError: String) {
        context.uiThread { listener.onUndefinedError(requestError) }
    }

    /**
     * Error values need no conversion; only the thread they are delivered on changes.
     */
    override fun onError(e: RepositoryErrors) {
        context.uiThread { listener.onError(e) }
    }

    /**
     * Both mappings run inside the uiThread block, so they execute on the UI thread just before
     * the listener is called.
     */
    override fun onSuccess(data: RFCInfoDataModel, awsCredentialsModel: AWSCredentialsDataModel, repositoryMessages: RepositoryMessages) {
        context.uiThread { listener.onSuccess(RFCInfoMapper.transform(data), AWSCredentialsMapper().transform(awsCredentialsModel), repositoryMessages) }
    }
}
