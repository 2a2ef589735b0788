/*
 * Receives the result of the price-filter product request and retries failures a bounded number of
 * times. Each error callback calls getProductsFromFilters again with the same prices, initial list
 * and attempt + 1 while attempt is below 3. Otherwise it shows an empty product list, passes false
 * to the no-results check and hides loading. blockEvents is cleared only on success or final
 * failure, so it stays as the fragment left it across retries.
 */
package com.zenranix.android.fragments

import com.zenranix.android.entities.Product
import com.zenranix.android.entities.mappers.ProductMapper
import com.zenranix.android.managers.CrashlyticsClientManager
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomAWSCredentials
import com.zenranix.domain.repository.models.DomProductListByCategory
import com.zenranix.domain.repository.usecases.MainUseCase

import java.util.ArrayList

/**
 * @class ProductFiltersListener
 *
 * @brief Listener for get products from product filter.
 **/
class ProductFiltersListener(
        private val attempt: Int,
        private val fragment: MainFragmentLegacy,
        private val fromPriceString: String,
        private val toPriceString: String,
        private val initialProductList: ArrayList<Product>
) : MainUseCase.ObjectAWSListener<DomProductListByCategory> {
    override fun onError(e: RepositoryErrors) {
        if (attempt < 3) {
            fragment.getProductsFromFilters(fromPriceString, toPriceString, initialProductList, attempt + 1)
        } else {
            fragment.blockEvents = false
            fragment.setAdapterProducts(ArrayList())
            fragment.checkIfTopViewIsNeededWhenNoResultsOnProductFilter(false)
            fragment.hideLoading()
        }
    }

    override fun onUndefinedError(requestError: String) {
        // Undefined errors are logged to Crashlytics before the same retry rule applies.
        CrashlyticsClientManager.setLogException(
                "getProductsFromProductFilters onUndefinedError: $requestError"
        )

        if (attempt < 3) {
            fragment.getProductsFromFilters(fromPriceString, toPriceString, initialProductList, attempt + 1)
        } else {
            fragment.blockEvents = false
            fragment.setAdapterProducts(ArrayList())
            fragment.checkIfTopViewIsNeededWhenNoResultsOnProductFilter(false)
            fragment.hideLoading()
        }
    }

    override fun onSuccess(data: DomProductListByCategory, awsCredentials: DomAWSCredentials, messages: RepositoryMessages) {
        fragment.blockEvents = false

        // ProductMapper converts the domain products; a null result is shown as an empty list.
        val listResults = ProductMapper().transformList(data.products)

        fragment.setAdapterProducts(if (listResults == null) {
            arrayListOf()
        } else {
            // The cast requires the mapped list to be an ArrayList at runtime.
            listResults as ArrayList<Product>
        })

        // Unlike the final-failure path, which passes false, the no-results check here gets the
        // server's matchResult flag.
        fragment.checkIfTopViewIsNeededWhenNoResultsOnProductFilter(data.matchResult)

        fragment.hideLoading()
    }
}
