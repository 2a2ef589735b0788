package com.zenranix.android.fragments

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.util.Log
import android.view.View
import com.bumptech.glide.request.RequestOptions
import com.zenranix.android.Adapters.RecyclerViewComplementsAdapter
import com.zenranix.android.App
import com.zenranix.android.Helpers.Interfaces
import com.zenranix.android.Helpers.Utils
import com.zenranix.android.R
import com.zenranix.android.Services.AnalyticsHelper
import com.zenranix.android.databinding.FragmentDetailProductLegacyBinding
import com.zenranix.android.entities.Product
import com.zenranix.android.entities.ProductDetail
import com.glide.slider.library.slidertypes.BaseSliderView
import com.glide.slider.library.slidertypes.DefaultSliderView
import com.glide.slider.library.tricks.ViewPagerEx

class DetailProductFragment : RootFragment(), BaseSliderView.OnSliderClickListener {

    internal lateinit var binding: FragmentDetailProductLegacyBinding
    private var productDetail: ProductDetail? = null
    private var additionals: ArrayList<Product>? = null
    private var productSku: String? = null
    private val images: ArrayList<String> = ArrayList()
    private var adapter: RecyclerViewComplementsAdapter? = null

    private var total = 0.0

    internal lateinit var listener: Interfaces.FragmentToHomeActivity

    fun refreshDetailProduct() {
        productSku?.let { sku ->
            // unset previous data in order to force
            // updating the UI
            productDetail = null
            // Clearing adapter together with productDetail makes the next load rebuild the
            // complements list rather than reuse it.
            adapter = null
            binding.sliderProduct.removeAllSliders()
            // Stopping and then starting again restarts the auto-cycle for the sliders that
            // getDetailProduct adds.
            binding.sliderProduct.stopAutoCycle()
            binding.sliderProduct.startAutoCycle()

            getDetailProduct()
        }
    }

    internal fun viewItemAnalytics() {
        val params = Bundle()
        // Throws NullPointerException when productDetail or its id is null, so call this only
        // after the detail has loaded.
        params.putString(AnalyticsHelper.Param.productId.value, this.productDetail?.id!!)
        params.putString(AnalyticsHelper.Param.productName.value, this.productDetail?.name)
        params.putString(AnalyticsHelper.Param.productSku.value, this.productDetail?.sku)
        params.putString(AnalyticsHelper.Param.quantity.value, "1")

        val description = productDetail?.priceOff?.toString()

        // Reports priceOff only when it is non-null and above 0.0; otherwise the regular price. A
        // priceOff of 0.0 counts as no discount, e.g. price 500.0 with priceOff 0.0 logs "500.0".
        val priceOff = if ((this.productDetail?.priceOff != null && this.productDetail?.priceOff!! > 0.0)) description else  productDetail?.price?.toString()
        params.putString(AnalyticsHelper.Param.price.value, priceOff)

        // Log the product view event.
        AnalyticsHelper.analyticsLogAction(AnalyticsHelper.Event.bxViewProduct, params)
    }

    fun checkShippingInfo(): Boolean {
        // A non-empty shipping date is the only condition that passes; nothing below runs in that
        // case.
        if(listener.provideHomeActivity().shoppingCart.shipping.date.length > 0) {
            return true
        }

        if(activity != null) {
            listener.provideHomeActivity().shippingInfoMissingAlert()
        }

        // Scrolls to the bottom edge of the delivery-date view, so it returns false even when the
        // fragment is detached and no alert was shown.
        binding.fragmentDetailProductScroll.scrollTo(0, binding.fragmentDetailProductDeliveryDate.bottom)
        return false
    }

    private fun setupLabel() {

        // Any exception, including the productDetail!! reads below, is only printed; the views set
        // before it keep their values and the rest are left unchanged.
        try {


            // A null or empty type leaves the legend's visibility and text as they were; only a
            // non-empty type other than "available" shows it.
            if (productDetail?.restrictedMesage?.type != null && productDetail?.restrictedMesage?.type != "") {
                if (productDetail?.restrictedMesage?.type != "available") {
                    binding.fragmentDetailProductLegend.setVisibility(View.VISIBLE)
                    binding.legendText.setText(Utils.transformTextWithAsterisks("${productDetail?.restrictedMesage?.text}"))
                } else {
                    binding.fragmentDetailProductLegend.setVisibility(View.GONE)
                    binding.legendText.setText("")
                }
            }

            binding.textNameProduct.text = productDetail!!.name

            binding.textCodeProduct.text = getString(R.string.detail_product_fragment_code) + " " + productDetail!!.sku

            var price = "$" + App.decimalFormat.format(productDetail?.price) + " " + productDetail?.currency

            // The discount branch is chosen by discount, not priceOff, so a positive discount with
            // a null priceOff shows a formatted null price and leaves total at 0.0.
            if((productDetail?.discount?:0.0)>0.0){
                val spannable = SpannableString(price)

                // The strike covers the whole string, from 0 to price.length, including the "$"
                // and the currency.
                spannable.setSpan(
                    StrikethroughSpan(),
                    0,
                    price.length,
                    0,
                )
                binding.textPriceProduct.text = spannable
                binding.textPriceProduct.setTextColor(Color.BLACK)

                binding.textPriceDiscount.text = "$" + App.decimalFormat.format(productDetail?.priceOff) + " " + productDetail?.currency
                binding.textPriceDiscount.setTextColor(Color.RED)
                binding.textPriceDiscount.visibility = View.VISIBLE

                binding.fragmentDetailProductAdd2ShoppingCartText.text = getString(R.string.detailProductFragment_add) +" " + "($" + App.decimalFormat.format(productDetail?.priceOff) + " " + productDetail?.currency + ") "  + getString(R.string.detailProductFragment_2car)
                // total follows whichever price is shown on the add-to-cart button, falling back
                // to 0.0 when that price is null.
                total = productDetail?.priceOff ?: 0.0

            }else{
                binding.textPriceProduct.text =  price
                binding.textPriceProduct.setTextColor(Color.BLACK)
                binding.textPriceDiscount.visibility = View.GONE

                binding.fragmentDetailProductAdd2ShoppingCartText.text = getString(R.string.detailProductFragment_add) +" " + "($" + App.decimalFormat.format(productDetail?.price) + " " + productDetail?.currency + ") " + getString(R.string.detailProductFragment_2car)
                total = productDetail?.price ?: 0.0

            }

            // Resets the slider view and hides every personalize and photo-editor view first;
            // setupPersonalizeProductIfRequired runs after and decides what to show again.
            binding.sliderProduct.visibility = View.VISIBLE
            binding.indicatorProduct.visibility = View.VISIBLE
            binding.personalizeImageContainer.visibility = View.GONE
            binding.personalizeContainer.visibility = View.GONE
            binding.linePersonalizeContainer.visibility = View.GONE
            binding.personalizePhotoPanelEditPhoto.visibility = View.GONE
            binding.personalizePhotoPanelNewPhoto.visibility = View.GONE
            binding.photoEditorArea.visibility = View.GONE
            binding.photoEditorBackground.visibility = View.GONE

            setupPersonalizeProductIfRequired()
            // Complements are shown only for a non-empty list; a null or empty list leaves their
            // containers as they were.
            if (additionals != null) {
                if (additionals!!.size > 0) {
                    binding.fragmentDetailProductLayoutComplements.visibility = View.VISIBLE
                    binding.fragmentDetailProductoComplementList.visibility = View.VISIBLE
                    initComplementList()
                }
            }

            updateDeliveryDateSelected()

        } catch (e:Exception) {
            e.printStackTrace()

        }
    }

    private fun loadImagesOnSliderView() {
        val requestOptions = RequestOptions()

        requestOptions.fitCenter()

        if (images.size > 0) {

            for (i in 0..images.size - 1) {

                val sliderView = DefaultSliderView(requireActivity())

                sliderView.image(images[i])
                        .setRequestOption(requestOptions)
                        .setProgressBarVisible(true)
                        .setOnSliderClickListener(this)


                // Each slide carries its own URL under "urlImage", so the click listener can tell
                // which image was tapped.
                sliderView.bundle(Bundle())
                sliderView.bundle.putString("urlImage", images[i])

                binding.sliderProduct.addSlider(sliderView)

                // Runs once per image, so with N images N listeners are registered and
                // onPageSelectedCheckPersonalizeFlag fires N times per page change;
                // removeAllSliders in refreshDetailProduct does not drop these.
                binding.sliderProduct.addOnPageChangeListener(object : ViewPagerEx.OnPageChangeListener {
                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                    }

                    override fun onPageSelected(position: Int) {
                        onPageSelectedCheckPersonalizeFlag(position)
                        Log.d("_APP_", "onPageSelected: $position")
                    }

                    override fun onPageScrollStateChanged(state: Int) {

                    }
                })

            }

        }

    }

}
