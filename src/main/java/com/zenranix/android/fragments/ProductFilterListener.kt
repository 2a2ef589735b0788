/*
 * Handles the product filter dialog closing for MainFragmentLegacy, using the unfiltered
 * productList captured at construction. Clearing empties the filter cache and shows that list
 * again. Applying asks the fragment to filter that same list by the dialog's price strings, passed
 * on unparsed. Both paths then re-check whether the category title should be hidden.
 */
package com.zenranix.android.fragments

import com.zenranix.android.entities.Product
import com.zenranix.android.fragments.dialog.ProductFilterDialog

import java.util.ArrayList

/**
 * @class ProductFilterListener
 * @brief Listener for product filter
 **/
class ProductFilterListener(
        private val fragment: MainFragmentLegacy,
        private val productList: ArrayList<Product>
) : ProductFilterDialog.Listener {
    override fun onCloseAndCleanFilter() {
        // Restore information.
        fragment.cleanProductFilterCacheView()
        fragment.setAdapterProducts(productList)
        fragment.checkIfTopViewIsNeededWhenNoResultsOnProductFilter(true)
        fragment.validateIfNeedsToHideCategoryTitle()
    }

    override fun onCloseAndApplyFilter(mFromPriceString: String, mToPriceString: String) {
        // Get the products that match the price range.
        fragment.getProductsFromFilters(
                mFromPriceString, mToPriceString, productList
        )
        fragment.validateIfNeedsToHideCategoryTitle()
    }
}
