/*
 * Relays the result of an additionals lookup from the data store to a repository listener that
 * expects domain types. Each callback is posted to the main thread through the Anko async context.
 * On success, the category list and the credentials are both converted before delivery; errors
 * pass through untouched.
 */
package com.zenranix.data.repository

import com.zenranix.data.repository.entities.mappers.AWSCredentialsMapper
import com.zenranix.data.repository.entities.mappers.CategoryMapper
import com.zenranix.data.repository.entities.models.AWSCredentialsDataModel
import com.zenranix.data.repository.entities.models.CategoryDataModel
import com.zenranix.data.repository.stores.DataStoreV3
import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomCategory
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

// Maps data store categories to domain models and forwards them on the UI thread.
class GetAdditionalsByStoreAndCityAndProductDataStoreListener(
    private val asyncContext: AnkoAsyncContext<RepositoryV3Impl>,
    private val listener: RepositoryV3.ObjectAWSListener<List<DomCategory>>
): DataStoreV3.ObjectAWSListener<List<CategoryDataModel>>
{
    /**
     * Anko drops this block if the repository behind the async context can no longer be reached,
     * so the error is then not reported.
     */
    override fun onUndefinedError(requestError: String) {
        asyncContext.uiThread {
            listener.onUndefinedError(requestError)
        }
    }

    override fun onSuccess(
        data: List<CategoryDataModel>,
        awsCredentialsModel: AWSCredentialsDataModel,
        repositoryMessages: RepositoryMessages
    ) {
        // Both mappers run inside the posted block, so the cost of converting the list falls on
        // the main thread; each call creates a new mapper instance.
        asyncContext.uiThread {
            listener.onSuccess(
                CategoryMapper().transformList(data),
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
