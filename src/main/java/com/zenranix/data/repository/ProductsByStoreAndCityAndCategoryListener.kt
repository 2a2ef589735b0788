/*
 * Adapts data-store callbacks for a category product list into repository callbacks, relaying each
 * outcome to the outer listener on the UI thread through the Anko async context.
 */
package com.zenranix.data.repository

import com.zenranix.data.repository.entities.mappers.AWSCredentialsMapper
import com.zenranix.data.repository.entities.models.AWSCredentialsDataModel
import com.zenranix.data.repository.stores.DataStoreV3
import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomProductListByCategory

import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

class ProductsByStoreAndCityAndCategoryListener(
        private val context: AnkoAsyncContext<RepositoryV3Impl>,
        private val listener: RepositoryV3.ObjectAWSListener<DomProductListByCategory>
) : DataStoreV3.ObjectAWSListener<DomProductListByCategory> {
    /**
     * The error text is passed on unchanged; only the thread it is delivered on differs.
     */
    override fun onUndefinedError(requestError: String) {
        context.uiThread { listener.onUndefinedError(requestError) }
    }

    override fun onError(e: RepositoryErrors) {
        context.uiThread { listener.onError(e) }
    }

    override fun onSuccess(data: DomProductListByCategory, awsCredentialsModel: AWSCredentialsDataModel, repositoryMessages: RepositoryMessages) {
        // A new mapper converts the credentials from the data model to the domain form inside the
        // posted block, so that conversion also runs on the UI thread.
        context.uiThread { listener.onSuccess(data, AWSCredentialsMapper().transform(awsCredentialsModel), repositoryMessages) }
    }
}
