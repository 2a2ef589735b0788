/*
 * Handles the product detail fetch for the detail fragment. A failure refetches with a higher
 * attempt count; after the last try it hides loading, shows a warning and goes back. Success
 * stores the session credentials, maps the product, restricted dates, images and additionals into
 * the fragment and logs a view-item event. When the activity is not finishing, it also binds the
 * toolbar and checks shipping info.
 */
package com.zenranix.android.fragments

import android.app.Activity
import androidx.fragment.app.Fragment
import com.zenranix.android.Helpers.Constants
import com.zenranix.android.Helpers.SessionManager
import com.zenranix.android.converters.ConvertErrorsToString
import com.zenranix.android.entities.mappers.AWSCredentialsItemMapper
import com.zenranix.android.entities.mappers.ProductDetailMapper
import com.zenranix.android.managers.CrashlyticsClientManager
import com.zenranix.domain.repository.errors.BusinessErrors
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomAWSCredentials
import com.zenranix.domain.repository.models.DomProductDetail
import com.zenranix.domain.repository.usecases.MainUseCase

class GetDetailProductListener internal constructor(private val attempt: Int, private val fragment: DetailProductFragment) : MainUseCase.ObjectAWSListener<DomProductDetail> {
    override fun onError(e: RepositoryErrors) {
        // Attempts below 3 refetch with attempt+1, so a fetch started at 1 runs attempts 1, 2 and
        // 3 before showing the error.
        if (attempt < 3) fragment.getDetailProduct(attempt + 1) else {
            fragment.hideLoading()
            // Loading is hidden even when detached; getString and requireActivity below need an
            // attached fragment.
            if (!fragment.isAdded) return
            fragment.showDialog(fragment.listener.provideHomeActivity() as Activity,
                fragment.getString(ConvertErrorsToString.getBusinessErrorsTitle(e)),
               fragment.getString(ConvertErrorsToString.getBusinessErrorsMessage(e)),
                Constants.DIALOG_ICONS.WARNING)
            // Leaves the detail screen after the dialog is requested, since there is no product to
            // show.
            fragment.requireActivity().onBackPressed()
        }
    }

    override fun onUndefinedError(requestError: String) {
        // Logged on every attempt, including those that are retried.
        CrashlyticsClientManager.setLogException("getProductDetailByStoreAndCity onUndefinedError: $requestError")
        if (attempt < 3) fragment.getDetailProduct(attempt + 1) else {
            fragment.hideLoading()
            if (!fragment.isAdded) return
            fragment.showDialog(fragment.listener.provideHomeActivity() as Activity,
                fragment.getString(ConvertErrorsToString.getBusinessErrorsTitle(BusinessErrors.Error)),
                requestError, Constants.DIALOG_ICONS.WARNING)
            fragment.requireActivity().onBackPressed()
        }
    }

    override fun onSuccess(data: DomProductDetail, awsCredentials: DomAWSCredentials, m: RepositoryMessages) {
        SessionManager.setAWSCredentialsItem(AWSCredentialsItemMapper().transform(awsCredentials))
        fragment.productDetail = ProductDetailMapper().transform(data)
        //asign restricted dates
        fragment.restrictedDates.clear()
        // clear() empties the previous map object before the reference is replaced; a missing map
        // becomes a new empty HashMap.
        fragment.restrictedDates = fragment.productDetail?.restrictedDates ?: HashMap()
        fragment.images.clear()
        if ((fragment.productDetail?.images?.size ?: 0) > 0) {
            // A customization image adds its full-size image and records its index; with several,
            // the last one wins, and with none the old position is kept.
            for ((position, image) in fragment.productDetail?.images!!.withIndex()) {
                if (image.isCustomizationImage) {
                    fragment.images.add(image.fullSizeImage)
                    fragment.personalizeImagePosition = position
                } else {
                    fragment.images.add(image.storeImage)
                }
            }
        }
        // A fresh list replaces any previous additionals; viewItemAnalytics runs before it is
        // filled.
        fragment.additionals = ArrayList()
        fragment.viewItemAnalytics()
        // Each additional is flagged as additional and tagged with this product's id as its
        // parent; a null or empty list adds nothing.
        if ((if (fragment.productDetail?.additionals?.size != null) fragment.productDetail?.additionals?.size!! else 0) >
            0) for (additional in if (fragment.productDetail?.additionals != null) fragment.productDetail?.additionals!! else ArrayList()) {
            additional.isAdditional = true
            additional.productParent = fragment.productDetail?.id
            fragment.additionals!!.add(additional)
        }
        // Skips the UI binding when the fragment is detached or its activity is finishing.
        if (fragment.activity?.isFinishing == false) {
            fragment.listener.provideHomeActivity().bindToolbarActions(fragment as Fragment?)
            fragment.isShippingInfoValid()
        }
    }
}
