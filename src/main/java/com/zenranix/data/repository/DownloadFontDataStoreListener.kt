/*
 * Relays a data store download back to the repository listener by posting each callback to the
 * main thread through the Anko async context. The response body passes through as it is; only the
 * credentials model is mapped to its domain form.
 */
package com.zenranix.data.repository

import com.zenranix.data.repository.entities.mappers.AWSCredentialsMapper
import com.zenranix.data.repository.entities.models.AWSCredentialsDataModel
import com.zenranix.data.repository.stores.DataStoreV3
import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.messages.RepositoryMessages
import okhttp3.ResponseBody
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

// Forwards data store callbacks to the repository listener on the UI thread.
class DownloadFontDataStoreListener(
    private val asyncContext: AnkoAsyncContext<RepositoryV3Impl>,
    private val listener: RepositoryV3.ObjectAWSListener<ResponseBody>
): DataStoreV3.ObjectAWSListener<ResponseBody>
{
    override fun onUndefinedError(requestError: String) {
        asyncContext.uiThread {
            listener.onUndefinedError(requestError)
        }
    }

    override fun onSuccess(
        data: ResponseBody,
        awsCredentialsModel: AWSCredentialsDataModel,
        repositoryMessages: RepositoryMessages
    ) {
        // The credential mapping runs inside the posted block, so it runs on the main thread. If
        // the RepositoryV3Impl behind the async context has been garbage collected, Anko skips the
        // block and the listener hears nothing.
        asyncContext.uiThread {
            listener.onSuccess(
                data,
                AWSCredentialsMapper().transform(awsCredentialsModel),
                repositoryMessages
            )
        }
    }

    override fun onError(e: RepositoryErrors) {
        asyncContext.uiThread {
            listener.onError(e)
        }
    }

}
