/*
 * Receives the result of the products-by-category request for MainFragmentLegacy and retries
 * failures a bounded number of times. Both error callbacks call fragment.GetProducts again with
 * attempt + 1 while attempt is below 3. A listener built with attempt 3 or more instead clears
 * blockEvents and hides loading. Success forwards the data and credentials to getProductFilters
 * together with the start-category values.
 */
package com.zenranix.android.fragments

import com.zenranix.android.managers.CrashlyticsClientManager
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomAWSCredentials
import com.zenranix.domain.repository.models.DomProductListByCategory
import com.zenranix.domain.repository.usecases.MainUseCase

/**
 * @class GetProductsListener
 * @brief Listener for get products using case and retry to update filters.
 **/
class GetProductsListener(
        private val attempt: Int,
        private val fragment: MainFragmentLegacy,
        private val startCategory: Boolean,
        private val startCategoryId: String,
        private val startCategoryName: String
) : MainUseCase.ObjectAWSListener<DomProductListByCategory> {
    override fun onError(e: RepositoryErrors) {
        if (attempt < 3) {
            // The retry passes only startCategory and the next count. For example, if attempt 1
            // fails it retries at 2, then at 3, and a failure at 3 gives up.
            fragment.GetProducts(startCategory, attempt + 1)
        } else {
            fragment.blockEvents = false
            fragment.hideLoading()
        }
    }

    override fun onUndefinedError(requestError: String) {
        // Undefined errors are logged to Crashlytics with the raw message before the same retry
        // rule applies.
        CrashlyticsClientManager.setLogException(
                "getProductsByStoreAndCityAndCategory onUndefinedError: $requestError"
        )
        if (attempt < 3) {
            fragment.GetProducts(startCategory, attempt + 1)
        } else {
            fragment.blockEvents = false
            fragment.hideLoading()
        }
    }

    override fun onSuccess(data: DomProductListByCategory, awsCredentials: DomAWSCredentials, messages: RepositoryMessages) {
        fragment.getProductFilters(data, awsCredentials, startCategory, startCategoryId, startCategoryName)
    }

}
