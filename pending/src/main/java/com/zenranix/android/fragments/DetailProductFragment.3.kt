package com.zenranix.android.fragments

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenranix.android.Adapters.RecyclerViewComplementsAdapter
import com.zenranix.android.App
import com.zenranix.android.Helpers.Interfaces
import com.zenranix.android.Helpers.SessionManager
import com.zenranix.android.R
import com.zenranix.android.databinding.FragmentDetailProductLegacyBinding
import com.zenranix.android.entities.Product
import com.zenranix.android.entities.ProductDetail
import com.zenranix.android.entities.Shipping
import com.zenranix.android.entities.mappers.AWSCredentialsItemMapper
import com.zenranix.android.entities.mappers.DeliveryTimeMapper
import com.zenranix.android.entities.mappers.ProductDetailMapper
import com.zenranix.android.managers.CrashlyticsClientManager
import com.zenranix.android.managers.DomManager
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomAWSCredentials
import com.zenranix.domain.repository.models.DomDeliveryTime
import com.zenranix.domain.repository.models.DomProductDetailByStoreAndCity
import com.zenranix.domain.repository.models.DomSetDeliveryTimes
import com.zenranix.domain.repository.usecases.MainUseCase
import com.glide.slider.library.slidertypes.BaseSliderView

class DetailProductFragment : RootFragment(), BaseSliderView.OnSliderClickListener {

    private lateinit var binding: FragmentDetailProductLegacyBinding
    private lateinit var listener: Interfaces.FragmentToHomeActivity
    private var total: Double = 0.0
    private var productSku: String? = null
    private var productDetail: ProductDetail? = null
    private var additionals: ArrayList<Product>? = null
    var adapter: RecyclerViewComplementsAdapter? = null

    companion object {
        /**
         * The key must match the one the fragment reads productSku from.
         */
        fun getArgs(product: String): Bundle {
            val b = Bundle()
            b.putString("product_sku", product)
            return b
        }
    }

    // ---------------------------
    //        General Util
    // ---------------------------

    private fun sliderTransition(activate: Boolean) {
        if (activate) {
            binding.sliderProduct.startAutoCycle()
            return
        }
        binding.sliderProduct.stopAutoCycle()
        // Realigns the slider onto the personalize image by stepping one position at a time; a
        // position difference of 3 means three single moves.
        try {
            if (binding.sliderProduct.currentPosition != getPersonalizeImagePositionForSliderView()) {
                if (binding.sliderProduct.currentPosition > getPersonalizeImagePositionForSliderView()) {
                    val transitions = binding.sliderProduct.currentPosition - getPersonalizeImagePositionForSliderView()
                    if (transitions > 0) repeat(transitions) {
                        binding.sliderProduct.movePrevPosition()
                    }
                } else {
                    val transitions = getPersonalizeImagePositionForSliderView() - binding.sliderProduct.currentPosition
                    if (transitions > 0) repeat(transitions) {
                        binding.sliderProduct.moveNextPosition()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun updateProductCost() {
        // The base total plus selected complements; e.g. 500.0 + 160.0 shows as 660 in the app's
        // decimal format with the product currency.
        val tot = total + additionalCost()
        binding.fragmentDetailProductAdd2ShoppingCartText.text =
            "${getString(R.string.detailProductFragment_add)} ($${App.decimalFormat.format(tot)} ${productDetail?.currency}) ${getString(R.string.detailProductFragment_2car)}"
    }

    /**
     * Sums selected complements, using priceOff when a discount is set; e.g. selected items at 100
     * and 80 with priceOff 60 give 160. Throws if additionals has not been set.
     */
    fun additionalCost(): Double {
        var t = 0.0
        if (additionals!!.size > 0) {
            additionals!!.filter { it.selected }.apply {
                if (size > 0) forEach {
                    t += if (it.discount > 0) it.priceOff else it.price
                }
            }
        }
        return t
    }

    override fun onResume() {
        super.onResume()
        // Events are unblocked whenever the fragment returns to the foreground.
        blockEvents = false
        // The flag is cleared before refreshing so the shipping alert shows only once per reload
        // request.
        if (reloadFragment) {
            reloadFragment = false
            updateDeliveryDateSelected(true)
        }
    }

    private fun updateDeliveryDateSelected(showAlerter: Boolean = false) {
        val shipping = listener.provideHomeActivity().shoppingCart.shipping

        // An empty date means no delivery has been chosen: the date label replaces the date and
        // schedule, and the add-to-cart button turns gray.
        if (shipping.date.isNotEmpty()) {
            if (showAlerter && activity != null)
                listener.provideHomeActivity().shippingInfoSuccessAlert()

            binding.fragmentDetailProductDate.text = shipping.date
            // A special schedule, when present, is shown in place of the regular one.
            if (shipping.specialSchedule.isEmpty()) binding.fragmentDetailProductSchedule.text = shipping.schedule
            else binding.fragmentDetailProductSchedule.text = shipping.specialSchedule

            binding.fragmentDetailProductDate.visibility = View.VISIBLE
            binding.fragmentDetailProductSchedule.visibility = View.VISIBLE
            binding.fragmentDetailProductLabelDate.visibility = View.GONE
            binding.addToShoppingCarButton.setBackgroundResource(R.drawable.button_pink_app)
        } else {
            binding.fragmentDetailProductDate.visibility = View.GONE
            binding.fragmentDetailProductSchedule.visibility = View.GONE
            binding.fragmentDetailProductLabelDate.visibility = View.VISIBLE
            binding.addToShoppingCarButton.setBackgroundResource(R.drawable.button_gray_app)
        }
    }

    internal fun getDetailProduct(attempt: Int = 0) {
        binding.fragmentDetailProductRefresh.isRefreshing = false
        showLoading()

        mainUseCase.getProductDetailByStoreAndCity(
            SessionManager.getStateId(), SessionManager.getCityId(), productSku ?: "",
            DomManager.domOrigin, DomManager.domAWSCredentials,
            object : MainUseCase.ObjectAWSListener<Any> {
                override fun onSuccess(res: Any, awsCredentials: DomAWSCredentials, m: RepositoryMessages) {
                    SessionManager.setAWSCredentialsItem(AWSCredentialsItemMapper().transform(awsCredentials))
                    productDetail = ProductDetailMapper().transform(
                        (res as DomProductDetailByStoreAndCity).product
                    )

                    // The fragment may be detached by the time the response arrives; shipping
                    // validation touches the activity and views.
                    if (activity != null) {
                        // Check that the saved shipping is still valid for this product
                        isShippingInfoValid()
                    }
                }

                override fun onError(e: RepositoryErrors) {
                    if (activity == null) return
                    // Attempt numbering links the two error paths: undefined errors retry as
                    // attempts 1, and an onError on a retry restarts from attempt 0, so a second
                    // onError then shows the error entry point.
                    if (attempt == 0) {
                        hideLoading()
                        listener.provideHomeActivity().showDirectionEntryPoint(
                            requireContext().getString(R.string.downloadingError_product_title),
                            requireContext().getString(R.string.downloadingError_product_content),
                            checkDeliveryDate = false
                        )
                    } else {
                        getDetailProduct(attempt = 0)
                    }
                }

                override fun onUndefinedError(requestError: String) {
                    if (activity == null) return
                    // Undefined errors retry once: attempt 0 retries as 1, and a second undefined
                    // error is only logged, leaving the loading state untouched.
                    if (attempt == 1) {
                        CrashlyticsClientManager.setLogException("getProductsSuggestion onUndefinedError: $requestError")
                    } else {
                        getDetailProduct(attempt = attempt + 1)
                    }
                }
            })
    }

    /**
     * Without a saved date there is nothing to validate, so shipping is reset and the product set
     * up right away.
     */
    internal fun isShippingInfoValid() {
        val shipping = listener.provideHomeActivity().shoppingCart.shipping
        if (shipping.date.isNotEmpty()) {
            mainUseCase.getDeliveryTimes(
                DomSetDeliveryTimes(
                    deliveryDate = shipping.date,
                    withAddress = false,
                    sku = productSku ?: "",
                    bySku = false
                ),
                SessionManager.getCityId(), DomManager.domOrigin, DomManager.domAWSCredentials,
                object : MainUseCase.ObjectAWSListener<List<DomDeliveryTime>> {
                    override fun onSuccess(
                        res: List<DomDeliveryTime>,
                        awsCredentials: DomAWSCredentials,
                        m: RepositoryMessages
                    ) {
                        SessionManager.setAWSCredentialsItem(AWSCredentialsItemMapper().transform(awsCredentials))
                        // Keep the shipping only if its schedule is still available
                        val resetShipping = DeliveryTimeMapper.transformList(res, true)?.let {
                            // An empty or null list of delivery times also resets the shipping; it
                            // is kept only when some entry matches the saved schedule and is
                            // available.
                            if (it.size > 0) {
                                var shouldReset = true
                                it.forEach { dt ->
                                    if (dt.schedule == shipping.schedule && dt.available) shouldReset = false
                                }
                                shouldReset
                            } else {
                                true
                            }
                        } ?: true

                        resetShippingAndInitProduct(resetShipping)
                    }

                    // A failed lookup cannot confirm the schedule, so the shipping is discarded.
                    override fun onError(e: RepositoryErrors) = resetShippingAndInitProduct()

                    override fun onUndefinedError(requestError: String) {
                        CrashlyticsClientManager.setLogException("getDeliveryTimes onUndefinedError: $requestError")
                        resetShippingAndInitProduct()
                    }
                })
        } else {
            resetShippingAndInitProduct()
        }
    }

    private fun resetShippingAndInitProduct(reset: Boolean = true) {
        // Replacing shipping with an empty Shipping clears the date and schedule for every screen
        // sharing the cart.
        if (reset) listener.provideHomeActivity().setShipping(Shipping())
        setupLabel()
        checkAvailability()
        // Customizable products keep the loading indicator here, so hiding it for them is left to
        // a later step.
        if (productDetail?.isCustomizable == false) hideLoading()
    }

    private fun initComplementList() {
        // Falls back to an empty list, so the adapter does not share a list with the fragment when
        // additionals is null.
        adapter = RecyclerViewComplementsAdapter(
            additionals ?: ArrayList(),
            object : RecyclerViewComplementsAdapter.Listener {
                override fun onItemSelected(item: Product, index: Int, isSelected: Boolean) {
                    // Deselecting needs valid shipping info; if the check fails the adapter
                    // reverts the change, so the price never reflects a refused toggle.
                    if (!isSelected) {
                        if (checkShippingInfo()) updateProductCost()
                        else adapter?.undoSelectProduct(index)
                    } else {
                        updateProductCost()
                    }
                }
            }
        )
        val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)

        binding.fragmentDetailProductoComplementList.adapter = adapter
        binding.fragmentDetailProductoComplementList.layoutManager = layoutManager
    }

    fun getAdditionals(complementList: ArrayList<Product>) {
        if (complementList.size > 0) {
            val remember = complementList.filter { it.selected }

            // Merging only happens when the fragment already holds additionals; otherwise the
            // incoming list is ignored.
            if (additionals?.size ?: 0 > 0) {
                // Selections are cleared first so only items from the incoming list can end up
                // selected after the merge.
                additionals!!.forEach { it.selected = false }
                // Each incoming item replaces any entry with the same id and goes to the front, so
                // the last incoming item ends up first. With no selected incoming item, the list
                // is left fully deselected.
                if (remember.size > 0) {
                    (0 until complementList.size).forEach { i ->
                        val c = additionals!!.firstOrNull { it.id == complementList[i].id }
                        if (c != null) {
                            additionals!!.remove(c)
                            additionals!!.add(0, complementList[i])
                        } else additionals!!.add(0, complementList[i])
                    }
                }
                // The adapter holds the same list instance when additionals was non-null at
                // creation, so a refresh is enough after in-place edits.
                adapter!!.notifyDataSetChanged()
                updateProductCost()
            }
        }
    }

}
