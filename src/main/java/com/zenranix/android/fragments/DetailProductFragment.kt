/*
 * Shows one product's detail screen from a SKU passed through getArgs: price, delivery date,
 * complements, an image slider and, for customizable products or combos, a text-on-balloon or
 * printed-photo personalization over the slider. getDetailProduct loads the product and retries
 * once after an undefined error; resetShippingAndInitProduct runs setupLabel, which fills the
 * labels and calls setupPersonalizeProductIfRequired to build slides and personalization views.
 * Adding to the cart runs addToCartValidation, isPersonalizeWarningNeded, prepareProduct and
 * preparePersonalizeProduct, which captures the slider container as a bitmap. For combos,
 * shoppingCartComboItemArray keeps each item's text, font and photo, and personalizeImagePosition
 * marks the item whose state lives in the fragment's fields.
 */
package com.zenranix.android.fragments

import kotlin.jvm.internal.Ref
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenranix.android.Activities.Main.HomeActivity
import com.zenranix.android.Adapters.RecyclerViewComplementsAdapter
import com.zenranix.android.Adapters.SpinnerComboItemsAdapter
import com.zenranix.android.Helpers.ClickGuard
import com.zenranix.android.Helpers.ImageOverlayClose
import com.zenranix.android.Helpers.Interfaces
import com.zenranix.android.Helpers.SessionManager
import com.zenranix.android.Helpers.photoeditor.BitmapUtils
import com.zenranix.android.Helpers.photoeditor.PhotoEditorCacheModel
import com.zenranix.android.R
import com.zenranix.android.databinding.FragmentDetailProductLegacyBinding
import com.zenranix.android.entities.AspectRatioModel
import com.zenranix.android.entities.PersonalizeFont
import com.zenranix.android.entities.Product
import com.zenranix.android.entities.ProductDetail
import com.zenranix.android.entities.ProductInPersonalization
import com.zenranix.android.entities.ShoppingCartComboItem
import com.zenranix.android.managers.CrashlyticsClientManager
import com.zenranix.domain.repository.usecases.MainUseCase
import com.glide.slider.library.slidertypes.BaseSliderView
import com.stfalcon.frescoimageviewer.ImageViewer
import javax.inject.Inject
import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Point
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputFilter
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.StrikethroughSpan
import android.util.Log
import android.util.TypedValue
import android.view.Display
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.glide.slider.library.SliderLayout
import com.glide.slider.library.animations.DescriptionAnimation
import com.glide.slider.library.slidertypes.DefaultSliderView
import com.glide.slider.library.tricks.ViewPagerEx
import com.zenranix.android.Activities.BaseActivity
import com.zenranix.android.Adapters.RecyclerViewPersonalizeFontAdapter
import com.zenranix.android.App
import com.zenranix.android.Helpers.AlerterManager
import com.zenranix.android.Helpers.Constants
import com.zenranix.android.Helpers.DialogButton
import com.zenranix.android.Helpers.ImageUtils
import com.zenranix.android.Helpers.Utils
import com.zenranix.android.Helpers.photoeditor.ImageSourceUtils
import com.zenranix.android.Services.AnalyticsHelper
import com.zenranix.android.entities.ComboCustomizationParam
import com.zenranix.android.entities.PersonalizeProductParams
import com.zenranix.android.entities.Shipping
import com.zenranix.android.entities.ShoppingCart
import com.zenranix.android.entities.ShoppingCartProduct
import com.zenranix.android.entities.mappers.AWSCredentialsItemMapper
import com.zenranix.android.entities.mappers.DeliveryTimeMapper
import com.zenranix.android.fragments.dialog.PhotoEditionDialog
import com.zenranix.android.fragments.dialog.PhotoSourceBottomDialog
import com.zenranix.android.fragments.dialog.PictureLowQualityPopUpDialog
import com.zenranix.android.managers.DomManager
import com.zenranix.android.managers.PersonalizeFontManager
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomAWSCredentials
import com.zenranix.domain.repository.models.DomDeliveryTime
import com.zenranix.domain.repository.models.DomProductDetail
import com.zenranix.domain.repository.models.DomSetDeliveryTimes
import java.io.File
import java.util.ArrayList

/**
 * Each slide added by loadImagesOnSliderView registers this fragment as its click listener, so
 * onSliderClick receives taps on every slide.
 */
class DetailProductFragment : RootFragment(), BaseSliderView.OnSliderClickListener {

    /**
     * The string constants hold the same values the code compares against as literals
     * ("image_for_print", "text_for_vinyl_cutting", "p", "l"), so changing one side alone leaves
     * them out of step.
     */
    companion object {
        const val CAMERA_SOURCE_SELECTED = 1
        const val GALLERY_SOURCE_SELECTED = 2
        const val NONE_SOURCE_SELECTED = 3
        const val PERSONALIZE_PHOTO_FOR_PRINTING = "image_for_print"
        const val PERSONALIZE_PHOTO_LANDSCAPE_LETTER = "l"
        const val PERSONALIZE_PHOTO_PORTRAIT_LETTER = "p"
        const val PERSONALIZE_TEXT_FOR_VINYL_CUTTING = "text_for_vinyl_cutting"
        private const val PRODUCT_SKU = "product_sku"

        /**
         * onCreateView throws unless the arguments contain this key, so the fragment must be
         * created with this bundle; a null SKU passes that check and is stored as an empty string.
         */
        fun getArgs(product: String): Bundle {
            val args = Bundle()
            args.putString(PRODUCT_SKU, product)
            return args
        }

    }
    /**
     * Set in onAttach from the host, which must implement Interfaces.FragmentToHomeActivity; every
     * call to provideHomeActivity goes through it, so it is only usable while attached.
     */
    lateinit var listener: Interfaces.FragmentToHomeActivity
    var productSku: String? = null
    /**
     * Null until the product arrives and set back to null by refreshDetailProduct; most readers
     * test it or use safe calls, while a few paths use !! and so need a loaded product.
     */
    var productDetail: ProductDetail? = null
    /**
     * Handed unchanged to CheckoutFragment.getArgs when the delivery-date row is tapped.
     */
    var restrictedDates: HashMap<String, String> = HashMap()
    /**
     * URLs in slider order; onSliderClick opens the viewer at the slider's position in this list.
     * For combos, setupPersonalizationForProductsInCombo appends one customization URL per combo
     * item after the entries already here.
     */
    var images = arrayListOf<String>()
    /**
     * Complement products; additionalCost and the see-more handler use !!, so they require it to
     * be set, while setupLabel and prepareProduct skip it when null.
     */
    var additionals: ArrayList<Product>? = null
    /**
     * Base price chosen by setupLabel: priceOff when discount is positive, otherwise price.
     * updateProductCost adds the selected complements to it for the button text.
     */
    var total = 0.0
    var adapter: RecyclerViewComplementsAdapter? = null
    lateinit var binding: FragmentDetailProductLegacyBinding
    var spinnerComboAdapter: SpinnerComboItemsAdapter? = null
    /**
     * Set by initPersonalizedBallonImage from the edit-area geometry; selectPersonalizedBallonFont
     * multiplies the font size by it, so before that image is measured the text size comes out as
     * 0.
     */
    var pixelsPerPt = 0.0
    var mPersonalizedBallonFont: PersonalizeFont? = null
    /**
     * Index into shoppingCartComboItemArray of the combo item being edited; setupComboItemInfo
     * moves it, and prepareProduct, cleanPersonalizedPhotoValues and
     * comboItemForPersonalizationCompleted read or write the entry at this index.
     */
    var personalizeImagePosition = 0
    /**
     * Sent as customizableRequired in the fallback params of preparePersonalizeProduct;
     * isPersonalizeWarningNeded sets it to 1 and setupComboItemInfo copies it from the chosen
     * combo item.
     */
    var customizationRequired = 1
    /**
     * 1 after the user chooses to continue in the low-quality photo dialog, 0 after a photo passes
     * validation or the user picks another one; also restored per combo item in
     * setupComboItemInfo.
     */
    var lowQualityAccepted = 0
    /**
     * One entry per customizable combo item, rebuilt by setupPersonalizeProductIfRequired; it
     * holds each item's saved text, font, photo and editor state, while the fragment's fields hold
     * only the item at personalizeImagePosition.
     */
    var shoppingCartComboItemArray: ArrayList<ShoppingCartComboItem> = ArrayList()
    /**
     * Rebuilt from the product or from a combo item; its customParams decide the edit-area
     * geometry, the font list, the template image and which capture path preparePersonalizeProduct
     * takes.
     */
    var currentProductInPersonalization: ProductInPersonalization = ProductInPersonalization()
    @Inject
    lateinit var mainUseCase: MainUseCase
    /**
     * Candidate photo source from camera or gallery; it becomes personalizedPhotoSourceFilePathUri
     * only when validation succeeds or the low-quality dialog is accepted, so a rejected photo
     * leaves the confirmed source untouched.
     */
    private var auxPersonalizedPhotoSourceFilePathUri: Uri? = null
    /**
     * The user's photo after sampling or editing; null means no photo, which drives the new/edit
     * panel switch, the required-photo warning and the combo completion count.
     */
    var mBitmapToSave: Bitmap? = null
    /**
     * Viewport size computed by calculateViewPortParamsForPersonalizedPhoto; used as the target
     * size for validation and sampling, and 0 until the template image has been laid out.
     */
    private var mPersonalizedPhotoHeight = 0.0
    private var mPersonalizedPhotoWidth = 0.0
    /**
     * Product template image loaded by Glide for the photo area; goToEditionFragment passes it
     * with !!, so the editor can only open after initPersonalizedPhotoImage has run.
     */
    private var mPhotoEditionResourceBitmap: Bitmap? = null
    var personalizedPhotoSourceFilePathUri: Uri? = null
    var personalizedPhotoSourceFilePath = ""
    var auxPersonalizedPhotoSourceFilePath = ""
    var mCurrentPhotoEditorCacheModel = PhotoEditorCacheModel()
    /**
     * Edit-area width, height and their ratio; initPersonalizedPhotoImage sets it while no photo
     * exists and the editor replaces it on save.
     */
    var mAspectRatio = AspectRatioModel(0.0, 0.0, 0.0)
    var mMaxSizeInMBForBitmap = 4.0
    /**
     * Read from the session configuration when the fragment instance is created, so later changes
     * to that configuration do not reach an existing fragment.
     */
    private var mMinimumSizeForBitmap: Int = SessionManager.personalizedConfigurations.imageForPrint.resolutionMinSize
    private var mMinimumSizeQualityAcceptedForBitmap: Int = SessionManager.personalizedConfigurations.imageForPrint.resolutionMinQualityAccepted
    /**
     * Portrait unless restored from a combo item or returned by the editor;
     * calculateViewPortParamsForPersonalizedPhoto rotates the template only when this is not
     * portrait and no explicit view orientation is set.
     */
    var orientationMode = BitmapUtils.PORTRAIT_MODE
    var currentQuallity = BitmapUtils.BitmapQuality.high


    /**
     * A host that does not implement the interface fails at attach time rather than on the first
     * listener call.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is Interfaces.FragmentToHomeActivity) {
            listener = context
        } else {
            throw RuntimeException("Activity must be implement DetailProductFragment")
        }
    }

    // Customizable combos show their product images before the personalize slide
    private fun getPersonalizeImagePositionForSliderView (): Int {
        var positionForSliderView: Int = personalizeImagePosition

        if (productDetail != null &&
                productDetail!!.isCustomizable &&
                productDetail!!.isCombo) {
            // Example: three product images and personalizeImagePosition 1 give slide 4; for
            // non-combo products the index is used unchanged.
            positionForSliderView = (positionForSliderView + (productDetail?.images?.size ?: 0))
        }
        return positionForSliderView
    }

    override fun onSliderClick(baseSliderView: BaseSliderView) {
        try {
            if (images.size > 0) {
                // A tap on the personalize slide (customizable products only) opens nothing here;
                // every other slide opens the full-screen viewer at the tapped position.
                if (productDetail?.isCustomizable != true || binding.sliderProduct.currentPosition != getPersonalizeImagePositionForSliderView()) {
                    // The viewer gets the whole images list and starts at the slider's current
                    // page, so slide order and list order must match.
                    val closeView = ImageOverlayClose(context)
                    val overlayView = ImageViewer.Builder(context, images)
                            .setStartPosition(binding.sliderProduct.currentPosition)
                            .setOverlayView(closeView)
                            .build()
                    closeView.setOnCloseClickListener {
                        overlayView.onDismiss()
                    }
                    overlayView.show()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            CrashlyticsClientManager.setLogException("Detail Product Fragment On Slider Click Exception ${e.message}")
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        if (requireArguments() == null || !requireArguments().containsKey(PRODUCT_SKU)) {
            throw RuntimeException("Must be use DetailProductFragment.getArgs()")
        }
        val productSku = requireArguments().getString(PRODUCT_SKU)
        this.productSku = productSku ?: ""

        // Inflates from the fragment's own layoutInflater without the container, so the fragment
        // manager attaches the returned root; binding must exist before onViewCreated wires
        // listeners.
        binding = FragmentDetailProductLegacyBinding.inflate(layoutInflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts validation without forceContinue so warnings can appear; the Continue buttons in
        // those dialogs call addToCartValidation(true) to skip them.
        binding.addToShoppingCarButton.setOnClickListener{addToCartValidation(false) }
        binding.fragmentDetailProductDescription.setOnClickListener {
            val fragment = ProductDescriptionFragment()
            // Without a loaded product the description screen opens without a description being
            // set.
            if (productDetail != null) {
                fragment.description = productDetail?.description!!
            }

            goOrLocked(fragment, false)
        }
        binding.fragmentDetailProductDeliveryDate.setOnClickListener {
            // Opens checkout with this SKU, quantity 1 and the cart's current delivery date, with
            // goToParentFragment set before navigating. Offline, the false branch does nothing
            // here.
            when (listener.provideHomeActivity()
                    .checkInternetConnection()) {
                true -> {
                    val fragment = CheckoutFragment()
                    fragment.setArguments(CheckoutFragment.getArgs(
                            restrictedDates,
                            productDetail?.sku ?: "",
                            1, "",
                            listener.provideHomeActivity()
                                    .shoppingCart!!.shipping.date, ""))
                    fragment.goToParentFragment = true

                    goOrLocked(fragment, false)
                }
                false -> {}
            }

        }

        binding.fragmentDetailProductSeeMore.setOnClickListener {
            // Complements can be browsed only once a delivery date exists; the handler uses
            // productDetail!! and additionals!!, so both must be loaded before the tap, and
            // DetailProductComplementsResponseHandler receives the answer.
            if (checkShippingInfo()) {
                when (listener.provideHomeActivity()
                        .checkInternetConnection()) {
                    true -> {

                        (activity as HomeActivity).loadAdditionalCategories(mainUseCase,
                                productDetail?.sku!!,
                                listener.provideHomeActivity().shoppingCart!!.shipping.date,
                                additionals!!, DetailProductComplementsResponseHandler(this))
                    }
                    false -> {}
                }
            }
        }

        ClickGuard.guard(binding.addToShoppingCarButton)
        ClickGuard.guard(binding.fragmentDetailProductDescription)
        ClickGuard.guard(binding.fragmentDetailProductDeliveryDate)
        ClickGuard.guard(binding.fragmentDetailProductSeeMore)
        if (productSku != null) {
            getDetailProduct()
        }

        binding.fragmentDetailProductRefresh.setProgressBackgroundColorSchemeColor(resources.getColor(R.color.white))
        binding.fragmentDetailProductRefresh.setColorSchemeColors(resources.getColor(R.color.colorPrimary))
        // Pull-to-refresh clears the loaded product and slides and reloads it.
        binding.fragmentDetailProductRefresh.setOnRefreshListener {
            refreshDetailProduct()
        }
    }

    fun refreshDetailProduct() {
        productSku?.let { sku ->
            // unset previous data in order to force
            // updating the UI
            productDetail = null
            adapter = null
            // loadImagesOnSliderView only adds slides, so the old ones are removed here before the
            // reload.
            binding.sliderProduct.removeAllSliders()
            binding.sliderProduct.stopAutoCycle()
            binding.sliderProduct.startAutoCycle()

            getDetailProduct()
        }
    }

    /**
     * productDetail?.id!! throws when the product or its id is missing, so this must run after
     * loading. The reported price is priceOff when positive, else price: price 500 with priceOff
     * 400 sends "400.0", with priceOff 0 sends "500.0".
     */
    internal fun viewItemAnalytics() {
        val params = Bundle()
        params.putString(AnalyticsHelper.Param.productId.value, this.productDetail?.id!!)
        params.putString(AnalyticsHelper.Param.productName.value, this.productDetail?.name)
        params.putString(AnalyticsHelper.Param.productSku.value, this.productDetail?.sku)
        params.putString(AnalyticsHelper.Param.quantity.value, "1")

        val description = productDetail?.priceOff?.toString()

        val priceOff = if ((this.productDetail?.priceOff != null && this.productDetail?.priceOff!! > 0.0)) description else  productDetail?.price?.toString()
        params.putString(AnalyticsHelper.Param.price.value, priceOff)

        // Log the product view event.
        AnalyticsHelper.analyticsLogAction(AnalyticsHelper.Event.bxViewProduct, params)
    }

    /**
     * True as soon as the cart has a delivery date. Otherwise the home activity shows its
     * missing-info alert (only while attached) and the scroll view moves to the bottom of the
     * delivery-date row so the user sees where to pick one.
     */
    fun checkShippingInfo(): Boolean {
        if(listener.provideHomeActivity().shoppingCart.shipping.date.length > 0) {
            return true
        }

        if(activity != null) {
            listener.provideHomeActivity().shippingInfoMissingAlert()
        }

        binding.fragmentDetailProductScroll.scrollTo(0, binding.fragmentDetailProductDeliveryDate.bottom)
        return false
    }

    private fun setupLabel() {

        try {


            // The legend changes only when the restriction type is non-empty: "available" hides
            // it, any other type shows the text through Utils.transformTextWithAsterisks, and a
            // missing type leaves the legend as it was.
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

            // A positive discount strikes through the regular price and shows priceOff in red, and
            // both the button text and total use priceOff. Example: price 350 with priceOff 280
            // shows a struck 350, a red 280, a button with 280 and total 280.
            if((productDetail?.discount?:0.0)>0.0){
                val spannable = SpannableString(price)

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
                total = productDetail?.priceOff ?: 0.0

            }else{
                binding.textPriceProduct.text =  price
                binding.textPriceProduct.setTextColor(Color.BLACK)
                binding.textPriceDiscount.visibility = View.GONE

                binding.fragmentDetailProductAdd2ShoppingCartText.text = getString(R.string.detailProductFragment_add) +" " + "($" + App.decimalFormat.format(productDetail?.price) + " " + productDetail?.currency + ") " + getString(R.string.detailProductFragment_2car)
                total = productDetail?.price ?: 0.0

            }

            // Every personalization view is hidden first; setupPersonalizeProductIfRequired and
            // the init methods it reaches show again only the views the product's customization
            // type needs.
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
            // The complement list is built only for a non-empty list, and checkAvailability,
            // called after this method in resetShippingAndInitProduct, hides it again for an
            // unavailable product.
            if (additionals != null) {
                if (additionals!!.size > 0) {
                    binding.fragmentDetailProductLayoutComplements.visibility = View.VISIBLE
                    binding.fragmentDetailProductoComplementList.visibility = View.VISIBLE
                    initComplementList()
                }
            }

            updateDeliveryDateSelected()

        } catch (e:Exception) {
            // Any exception while filling the screen is printed and dropped, so the views set
            // before it keep their values and the remaining steps are skipped.
            e.printStackTrace()

        }
    }

    /**
     * Adds one fitCenter slide per URL with a progress bar and this fragment as click listener;
     * each slide's bundle keeps its URL under "urlImage".
     */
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


                sliderView.bundle(Bundle())
                sliderView.bundle.putString("urlImage", images[i])

                binding.sliderProduct.addSlider(sliderView)

                // A page listener is registered inside the loop, once per image and again on every
                // call, so each page change calls onPageSelectedCheckPersonalizeFlag once per
                // registration; that method only sets visibility, so the repeats produce the same
                // state.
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

    // ---------------------------
    //        General Util
    // ---------------------------
    private fun sliderTransition(activate: Boolean) {
        if (activate) {
            binding.sliderProduct.startAutoCycle()
            return
        }
        binding.sliderProduct.stopAutoCycle()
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

    /**
     * Example: total 280, one selected complement at 100 without discount and one at 60 with
     * priceOff 50 give 430 in the button text.
     */
    fun updateProductCost() {
        val tot = total + additionalCost()
        binding.fragmentDetailProductAdd2ShoppingCartText.text =
            "${getString(R.string.detailProductFragment_add)} ($${App.decimalFormat.format(tot)} ${productDetail?.currency}) ${getString(R.string.detailProductFragment_2car)}"
    }

    /**
     * additionals!! throws when complements were never set. Each selected complement adds priceOff
     * when its discount is positive and price otherwise; unselected ones add nothing, and an empty
     * list returns 0.0.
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

    /**
     * When the base fragment's reloadFragment flag is set on return, the delivery section is
     * redrawn with the success alert; the flag is cleared first so this runs once per return.
     */
    override fun onResume() {
        super.onResume()
        blockEvents = false
        if (reloadFragment) {
            reloadFragment = false
            updateDeliveryDateSelected(true)
        }
    }

    /**
     * A set date shows date and schedule, preferring specialSchedule when it is non-empty, and
     * paints the add button pink; without a date the prompt label shows and the button turns gray.
     * Only the color changes: the button stays clickable and checkShippingInfo does the blocking.
     */
    private fun updateDeliveryDateSelected(showAlerter: Boolean = false) {
        val shipping = listener.provideHomeActivity().shoppingCart.shipping

        if (shipping.date.isNotEmpty()) {
            if (showAlerter && activity != null)
                listener.provideHomeActivity().shippingInfoSuccessAlert()

            binding.fragmentDetailProductDate.text = shipping.date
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

    /**
     * attempt counts retries: 0 on a normal load, 1 on the retry after an undefined error. A
     * successful answer goes to GetDetailProductListener with this attempt and fragment.
     */
    internal fun getDetailProduct(attempt: Int = 0) {
        binding.fragmentDetailProductRefresh.isRefreshing = false
        showLoading()

        mainUseCase.getProductDetailByStoreAndCity(
            SessionManager.getStateId(), SessionManager.getCityId(), productSku ?: "",
            DomManager.domOrigin, DomManager.domAWSCredentials,
            // The detail itself is taken in by GetDetailProductListener; its errors lead to this
            // screen's error entry point.
            object : MainUseCase.ObjectAWSListener<DomProductDetail> by GetDetailProductListener(attempt, this) {
                override fun onError(e: RepositoryErrors) {
                    // A detached fragment ignores the error, since the entry point needs the
                    // activity and context.
                    if (activity == null) return
                    // A repository error on a first attempt ends loading and shows the error entry
                    // point without a delivery-date check; on the retry it starts over as attempt
                    // 0, so the next failure of either kind is handled as a first attempt.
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
                    // error is logged, ends the loading state and shows the error entry point.
                    if (attempt == 1) {
                        CrashlyticsClientManager.setLogException("getProductsSuggestion onUndefinedError: $requestError")
                        hideLoading()
                        listener.provideHomeActivity().showDirectionEntryPoint(
                            requireContext().getString(R.string.downloadingError_product_title),
                            requireContext().getString(R.string.downloadingError_product_content),
                            checkDeliveryDate = false
                        )
                    } else {
                        getDetailProduct(attempt = attempt + 1)
                    }
                }
            })
    }

    /**
     * Without a delivery date the shipping is reset and the screen is set up at once. With one,
     * the delivery times for that date and SKU are fetched and the shipping is kept only if its
     * schedule is still offered; every error path resets it.
     */
    internal fun isShippingInfoValid() {
        val shipping = listener.provideHomeActivity().shoppingCart.shipping
        if (shipping.date.isNotEmpty()) {
            mainUseCase.getDeliveryTimes(
                DomSetDeliveryTimes(
                    date = shipping.date,
                    isReschedule = false,
                    productSku = productSku ?: "",
                    validate_shoppingcart_products = false
                ),
                SessionManager.getCityId(), DomManager.domOrigin, DomManager.domAWSCredentials,
                object : MainUseCase.ObjectAWSListener<List<DomDeliveryTime>> {
                    override fun onSuccess(
                        res: List<DomDeliveryTime>,
                        awsCredentials: DomAWSCredentials,
                        m: RepositoryMessages
                    ) {
                        // The answer carries fresh AWS credentials, which are stored in the
                        // session before the schedule is checked.
                        SessionManager.setAWSCredentialsItem(AWSCredentialsItemMapper().transform(awsCredentials))
                        // Keep the shipping only if its schedule is still available
                        val resetShipping = DeliveryTimeMapper.transformList(res, true)?.let {
                            // Example: saved schedule "9-13" with returned times 9-13 unavailable
                            // and 13-17 available leaves shouldReset true, so the cart's shipping
                            // is replaced; a null or empty list also resets.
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

    /**
     * Resetting replaces the cart's shipping with a new Shipping before setupLabel redraws the
     * delivery section from it, and checkAvailability runs after setupLabel so it has the last
     * word on visibility.
     */
    private fun resetShippingAndInitProduct(reset: Boolean = true) {
        if (reset) listener.provideHomeActivity().setShipping(Shipping())
        setupLabel()
        checkAvailability()
        // Only non-customizable products end loading here; customizable ones end it when their
        // personalization views finish, in initPersonalizedBallonListAdapter,
        // initPersonalizedPhotoImage or the hideLoading fallbacks for other types. A null product
        // hides nothing here.
        if (productDetail?.isCustomizable == false) hideLoading()
    }

    /**
     * Complements scroll horizontally. When the adapter reports isSelected false, the price
     * updates only if a delivery date exists, otherwise undoSelectProduct reverts that index; with
     * isSelected true the price updates at once.
     */
    private fun initComplementList() {
        adapter = RecyclerViewComplementsAdapter(
            additionals ?: ArrayList(),
            object : RecyclerViewComplementsAdapter.Listener {
                override fun onItemSelected(item: Product, index: Int, isSelected: Boolean) {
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
        // Merges complements chosen elsewhere into additionals. All current ones are first
        // unselected; if any incoming one is selected, every incoming item replaces the entry with
        // its id or is added, each at index 0, so incoming A then B end up as B, A at the front.
        // With no incoming selection the current list stays, all unselected; nothing changes when
        // either list is empty.
        if (complementList.size > 0) {
            val selectedComplements = complementList.filter { it.selected }

            if (additionals?.size ?: 0 > 0) {
                additionals!!.forEach { it.selected = false }
                if (selectedComplements.size > 0) {
                    (0 until complementList.size).forEach { i ->
                        val c = additionals!!.firstOrNull { it.id == complementList[i].id }
                        if (c != null) {
                            additionals!!.remove(c)
                            additionals!!.add(0, complementList[i])
                        } else additionals!!.add(0, complementList[i])
                    }
                }
                // adapter!! requires initComplementList to have run, which setupLabel does only
                // for a non-empty list; the size check above keeps this to that case.
                adapter!!.notifyDataSetChanged()
                updateProductCost()
            }
        }
    }

    /**
     * Tells addToCartValidation whether a personalization warning stopped the purchase: true
     * blocks it.
     */
    interface IsPersonalizeWarningNeededListener {
        fun onResult(value: Boolean)
    }

    /**
     * Result of preparePersonalizeProduct: isPersonalizeProduct false with null params for plain
     * products, true with params for customizable ones; onError makes prepareProduct end loading
     * and show a warning.
     */
    interface PersonalizeProductPreparation {
        fun onResult(
            isPersonalizeProduct: Boolean,
            personalizeProductParams: PersonalizeProductParams?
        )

        fun onError()
    }

    /**
     * Prepara el producto para compra y lanza la solicitud a la API
     */
    fun prepareProduct(){
        // The cart built here has one main product at quantity 1 with its selected complements,
        // and the home activity's shipping updated with the session's state and city.
        preparePersonalizeProduct(object : PersonalizeProductPreparation {
            override fun onResult(
                isPersonalizeProduct: Boolean,
                personalizeProductParams: PersonalizeProductParams?
            ) {
                //Variables necesarias
                val shoppingCart = ShoppingCart()
                shoppingCart.index = SessionManager.getShoppingCartIndex()
                val shoppingCartProduct = ShoppingCartProduct()
                shoppingCartProduct.id = productDetail?.id ?: ""
                shoppingCartProduct.sku = productDetail?.sku ?: ""
                shoppingCartProduct.name = productDetail?.name ?: ""
                shoppingCartProduct.quantity = 1

                //Si el producto a comprar es personalizable, debe agregar sus atributos a los caules se requiere tambien verificar si el producto es combo
                if (isPersonalizeProduct) {
                    // A non-combo product takes the params directly. A combo stores them on the
                    // item at personalizeImagePosition and sends every combo item; a non-combo
                    // product whose params are null also takes this branch and sends
                    // shoppingCartComboItemArray as it stands.
                    if (personalizeProductParams != null && productDetail?.isCombo != true) {
                        shoppingCartProduct.personalizeProductParams = personalizeProductParams
                    } else {
                        if(personalizeProductParams != null){
                            shoppingCartComboItemArray[personalizeImagePosition].personalizeProductParams = personalizeProductParams
                        }
                        // Items whose params type is still empty get a placeholder picture and
                        // preview, the item's own customization type and 0 for the last argument,
                        // with font and text fields empty.
                        for(shoppingCartComboItem in shoppingCartComboItemArray) {
                            if(shoppingCartComboItem.personalizeProductParams.type.isEmpty()){
                                //Cargar imagen vacia
                                val originBitmap = BitmapFactory.decodeResource(resources, R.drawable.placeholder_for_personalization)
                                val bitmap: Bitmap = Bitmap.createBitmap(
                                    originBitmap.width,
                                    originBitmap.height,
                                    originBitmap.config
                                )
                                val canvas = Canvas(bitmap)
                                // The placeholder is drawn over white so its transparent areas
                                // come out white in the JPEG, which stores no alpha.
                                canvas.drawColor(Color.WHITE)
                                canvas.drawBitmap(
                                    originBitmap,
                                    0f,
                                    0f,
                                    null
                                )
                                // The same base64 JPEG at quality 100 fills both the picture and
                                // the preview fields.
                                val base64Data = ImageUtils.encodeToBase64(bitmap, Bitmap.CompressFormat.JPEG, 100)

                                shoppingCartComboItem.personalizeProductParams = PersonalizeProductParams("","",
                                    "", base64Data, base64Data, shoppingCartComboItem.comboCustomizationParam.customParams.type,
                                    0)
                            }
                        }
                        shoppingCartProduct.shoppingCartComboItems = shoppingCartComboItemArray
                    }
                }

                //Analiza si hay productos adicionales a comprar
                val additionalArrayList: ArrayList<Product> = ArrayList()
                // Each selected complement becomes its own ShoppingCartProduct with quantity 1 in
                // the main product's additionalList; missing ids, SKUs and names become empty
                // strings.
                if (additionals != null && additionals!!.size > 0) {
                    //Solo se obtienen los seleccionados
                    additionalArrayList.addAll(additionals!!.filter(Product::selected))
                    for (additional in additionalArrayList) { //Se insertan al array
                        val shoppingCartAdditional = ShoppingCartProduct()
                        shoppingCartAdditional.id = additional.id ?: ""
                        shoppingCartAdditional.sku =
                            additional.sku ?: ""
                        shoppingCartAdditional.name =
                            additional.name ?: ""
                        shoppingCartAdditional.quantity = 1
                        shoppingCartProduct.additionalList.add(shoppingCartAdditional)
                    }
                }

                //Agrega un producto
                shoppingCart.productList.add(shoppingCartProduct)

                //Se asignan al envío la tienda y la ciudad guardadas en la sesión.
                val shipping = listener.provideHomeActivity().shoppingCart.shipping
                // The home activity's shipping object is changed in place and then shared with the
                // new cart, so the session state and city ids and names are written into the
                // activity's cart too.
                shipping.storeId = SessionManager.getStateId()
                shipping.cityId = SessionManager.getCityId()
                shipping.storeName = SessionManager.getStateName()
                shipping.cityName = SessionManager.getCityName()
                shoppingCart.shipping = shipping

                //Se arma el fragment del listener se maneja la respuesta.
                val shoppingCartFragment = ShoppingCartFragmentLegacy()
                shoppingCartFragment.arguments =
                    ShoppingCartFragmentLegacy.getArgs(ShoppingCart().toString())

                listener.provideHomeActivity()
                    .shoppingCart(
                        1,
                        shoppingCart,
                        ShoppingCartResultListener(
                            this@DetailProductFragment,
                            shoppingCartProduct,
                            shoppingCartFragment
                        ),
                        false
                    )
            }

            // A failed preparation ends the loading started in addToCartValidation and shows a
            // warning dialog; nothing is sent.
            override fun onError() {
                hideLoading()

                showDialog(
                    listener.provideHomeActivity() as Activity,
                    getString(R.string.converterrors_general),
                    getString(R.string.detail_product_cant_prepare_personalize_product_string),
                    Constants.DIALOG_ICONS.WARNING,
                )
            }
        })
    }

    /**
     * Logs one add-to-cart analytics event for the main product and one more for each complement,
     * with id, name and SKU only.
     */
    fun setAddToCartEvent(shoppingCartProduct: ShoppingCartProduct) {
        val params = Bundle()
        params.putString(AnalyticsHelper.Param.productId.value, shoppingCartProduct.id)
        params.putString(AnalyticsHelper.Param.productName.value, shoppingCartProduct.name)
        params.putString(AnalyticsHelper.Param.productSku.value, shoppingCartProduct.sku)
        AnalyticsHelper.analyticsLogAction(AnalyticsHelper.Event.bxAddToCart, params)

        for (product in shoppingCartProduct.additionalList) {
            val params = Bundle()
            params.putString(AnalyticsHelper.Param.productId.value, product.id)
            params.putString(AnalyticsHelper.Param.productName.value, product.name)
            params.putString(AnalyticsHelper.Param.productSku.value, product.sku)
            AnalyticsHelper.analyticsLogAction(AnalyticsHelper.Event.bxAddToCart, params)
        }
    }

    /**
     * Metodo para saber si el producto está disponible o no
     */
    private fun checkAvailability(){
        // A missing or unavailable product hides the date row, the add button and the complements
        // and shows the not-available text; an available one shows the row and button again but
        // leaves the complement views as setupLabel set them.
        if (productDetail != null && productDetail!!.available) {
            binding.fragmentDetailProductDeliveryDate?.visibility = View.VISIBLE
            binding.addToShoppingCarButton?.visibility = View.VISIBLE
            binding.textProductNotAvailable?.visibility = View.GONE
        }else{
            binding.fragmentDetailProductDeliveryDate?.visibility = View.GONE
            binding.addToShoppingCarButton?.visibility = View.GONE
            binding.fragmentDetailProductoComplementList?.visibility = View.GONE
            binding.fragmentDetailProductLayoutComplements?.visibility = View.GONE
            binding.textProductNotAvailable?.visibility = View.VISIBLE
        }
    }

    /**
     * needed is true when a text or photo is missing or the text exceeds the font limit;
     * extraAlertFirst is true only for the too-long text case, where an alert was already shown so
     * callers skip their dialog; requiredMessage is empty in that case.
     */
    interface IsPersonalizeWarningNededValidationForIndividualProduct {
        fun onResult(
            needed: Boolean,
            extraAlertFirst: Boolean,
            requiredMessage: String
        )
    }

    /**
     * forceNedded: a required other item lacks data; needed: any other item lacks data;
     * extraAlertFirst: some item's text is too long; the two texts list the titles of required and
     * optional items lacking data, one "-title" line each.
     */
    interface IsPersonalizeWarningNededValidationForComboProducts {
        fun onResult(
            forceNedded: Boolean,
            needed: Boolean,
            extraAlertFirst: Boolean,
            objectsRequiredText: String,
            objectOptionalsText: String
        )
    }

    /**
     * Runs before every add to cart. forceContinue true, a non-customizable product or a missing
     * combo flag report false at once. Otherwise the item on screen is checked against the live
     * input, font and photo, and for combos the other items against their saved state; true blocks
     * the purchase.
     */
    private fun isPersonalizeWarningNeded(
        forceContinue: Boolean,
        resultListener: IsPersonalizeWarningNeededListener
    ) {
        // Customizable products first move the slider to the personalize slide so the overlay the
        // dialogs point at is visible.
        if(productDetail?.isCustomizable==true) sliderTransition(false)
        if (productDetail?.isCustomizable == true && !forceContinue && productDetail?.isCombo == false) {
            customizationRequired = 1

            isPersonalizeWarningNededValidationForIndividualProduct(
                productDetail?.customizableDataRequired ?: false,
                productDetail?.customParams?.type ?: "",
                binding.personalizeInput.text?.toString() ?: "",
                mPersonalizedBallonFont, mBitmapToSave,
                object : IsPersonalizeWarningNededValidationForIndividualProduct {
                    override fun onResult(
                        needed: Boolean,
                        extraAlertFirst: Boolean,
                        requiredMessage: String
                    ) {
                        // A required product gets an action-required dialog with only a Customize
                        // button, so it cannot be bought without the data. An optional product
                        // gets a confirm dialog whose Continue button re-enters
                        // addToCartValidation with forceContinue true. Too-long text shows no
                        // dialog, since the alert already appeared, but still blocks.
                        if (productDetail?.customizableDataRequired==true) {
                            if (needed && !extraAlertFirst) {
                                showDialogAddButtons(
                                    listener.provideHomeActivity() as Activity, getString(R.string.action_required_string),
                                    requiredMessage,
                                    Constants.DIALOG_ICONS.INFO_PINK, arrayOf(
                                        DialogButton(
                                            DialogButton.Types.Customize,
                                            Interfaces.DialogButtonCallback {
                                                binding.fragmentDetailProductScroll.scrollTo(
                                                    0,
                                                    binding.personalizeInput.bottom
                                                )
                                            }
                                        )
                                    )
                                )
                            }
                        } else {
                            if (needed && !extraAlertFirst) {
                                showDialogAddButtons(
                                    listener.provideHomeActivity() as Activity,
                                    getString(R.string.confirm_purchase_with_no_personalization_title),
                                    requiredMessage,
                                    Constants.DIALOG_ICONS.INFO_PINK, arrayOf(
                                        DialogButton(
                                            DialogButton.Types.Customize,
                                            Interfaces.DialogButtonCallback {
                                                binding.fragmentDetailProductScroll.scrollTo(
                                                    0,
                                                    binding.personalizeInput.bottom
                                                )
                                            }
                                        ),
                                        DialogButton(
                                            DialogButton.Types.CustomizeContinue,
                                            Interfaces.DialogButtonCallback {
                                                addToCartValidation(true)
                                            }
                                        )
                                    )
                                )
                            }
                        }
                        // The purchase stops whenever data was flagged, also when only the
                        // overflow alert was shown.
                        resultListener.onResult(needed)
                    }
                })
        } else if (productDetail?.isCustomizable == true && !forceContinue && productDetail?.isCombo == true) {
            shoppingCartComboItemArray[personalizeImagePosition].let { comboItem ->
                customizationRequired = 1
                isPersonalizeWarningNededValidationForIndividualProduct(
                    comboItem.comboCustomizationParam.customizableDataRequired,
                    comboItem.comboCustomizationParam.customParams.type,
                    binding.personalizeInput.text?.toString() ?: "",
                    mPersonalizedBallonFont, mBitmapToSave,
                    object : IsPersonalizeWarningNededValidationForIndividualProduct {
                        override fun onResult(
                            needed: Boolean,
                            extraAlertFirst: Boolean,
                            requiredMessage: String
                        ) {
                            // The other combo items are checked only after the item on screen, and
                            // both results feed the dialogs below.
                            isPersonalizeWarningNededValidationForComboProducts(
                                object : IsPersonalizeWarningNededValidationForComboProducts {
                                    override fun onResult(
                                        forceNedded: Boolean,
                                        comboNeeded: Boolean,
                                        comboExtraAlertFirst: Boolean,
                                        objectsRequiredText: String,
                                        objectOptionalsText: String
                                    ) {
                                        val currentItemRequired =
                                            comboItem.comboCustomizationParam.customizableDataRequired
                                        // Title line of the item shown at the moment, listed with the other missing items
                                        val currentItemText = if (needed) {
                                            "-" + comboItem.comboCustomizationParam.customizableOptionsTitle + "\n"
                                        } else {
                                            ""
                                        }
                                        // Too-long text here or in another item suppresses both
                                        // dialogs. Required data missing anywhere gives the
                                        // action-required dialog listing the current item (when
                                        // required) and the other required titles; otherwise any
                                        // gap gives the confirm dialog listing the current item
                                        // (when optional) and the optional titles. Example:
                                        // current required text filled, other optional photo
                                        // missing gives the confirm dialog with that item's title.
                                        if (!extraAlertFirst && !comboExtraAlertFirst) {
                                            if ((needed && currentItemRequired) || forceNedded) {
                                                showDialogAddButtons(
                                                    listener.provideHomeActivity() as Activity,
                                                    getString(R.string.action_required_string),
                                                    (if (currentItemRequired) currentItemText else "") + objectsRequiredText,
                                                    Constants.DIALOG_ICONS.INFO_PINK, arrayOf(
                                                        DialogButton(
                                                            DialogButton.Types.Customize,
                                                            Interfaces.DialogButtonCallback {
                                                                binding.fragmentDetailProductScroll.scrollTo(
                                                                    0,
                                                                    binding.personalizeInput.bottom
                                                                )
                                                            }
                                                        )
                                                    )
                                                )
                                            } else if (needed || comboNeeded) {
                                                showDialogAddButtons(
                                                    listener.provideHomeActivity() as Activity,
                                                    getString(R.string.confirm_purchase_with_no_personalization_title),
                                                    (if (currentItemRequired) "" else currentItemText) + objectOptionalsText,
                                                    Constants.DIALOG_ICONS.INFO_PINK, arrayOf(
                                                        DialogButton(
                                                            DialogButton.Types.Customize,
                                                            Interfaces.DialogButtonCallback {
                                                                binding.fragmentDetailProductScroll.scrollTo(
                                                                    0,
                                                                    binding.personalizeInput.bottom
                                                                )
                                                            }
                                                        ),
                                                        DialogButton(
                                                            DialogButton.Types.CustomizeContinue,
                                                            Interfaces.DialogButtonCallback {
                                                                addToCartValidation(true)
                                                            }
                                                        )
                                                    )
                                                )
                                            }
                                        }
                                        // true blocks the purchase even when no dialog was shown
                                        // because of a too-long text.
                                        resultListener.onResult(needed || comboNeeded)
                                    }
                                }
                            )
                        }
                    })
            }
        } else {
            // Non-customizable products and a forced continue never block.
            resultListener.onResult(false)
        }
    }

    /**
     * Checks every combo item except the one at personalizeImagePosition, which the caller checks
     * from live input. A combo with zero or one customizable item reports nothing here.
     */
    private fun isPersonalizeWarningNededValidationForComboProducts(resultListener: IsPersonalizeWarningNededValidationForComboProducts) {
        var personalizationRequired = false
        var emptyPersonalizationRequired = false
        var objectsRequiredText = ""
        var personalizeOverFlowRequired = false
        var objectOptionalsText = ""
        if (shoppingCartComboItemArray.size > 1) {
            for (i: Int in 0..shoppingCartComboItemArray.size - 1) {
                if (i != personalizeImagePosition) {
                    shoppingCartComboItemArray[i].let { it ->
                        if (it.comboCustomizationParam.customizableDataRequired) {
                            // For required items a print image counts as empty without a saved
                            // bitmap; vinyl text counts as empty when blank and as empty plus
                            // overflow when longer than the font's maxChars. With no saved font
                            // the limit is 0, so any text counts as too long.
                            var objectRequiredDataEmpty = false
                            var objectRequiredOverFlow = false
                            if (it.comboCustomizationParam.customParams.type == "image_for_print") {
                                if (it.bitmapToSave == null) {
                                    objectRequiredDataEmpty = true
                                }
                            } else if (it.comboCustomizationParam.customParams.type == "text_for_vinyl_cutting") {
                                clearPersonalizeInput()
                                if (it.personalizeProductParams.text.isNotEmpty()) {
                                    if ((it.personalizedBallonFont?.maxChars ?: 0) < it.personalizeProductParams.text.length) {
                                        objectRequiredDataEmpty=true
                                        objectRequiredOverFlow=true
                                        AlerterManager.showAlerter(
                                            requireActivity() as Activity,
                                            getString(R.string.detail_product_personalize_input_max_chars_warning),
                                            R.color.yellow_a11,
                                            R.drawable.ic_alert_white,
                                            2, 2000
                                        )
                                        binding.fragmentDetailProductScroll.scrollTo(
                                            0,
                                            binding.personalizeInput.bottom
                                        )
                                    }
                                } else {
                                    objectRequiredDataEmpty=true
                                }
                            }
                            // Only required items set emptyPersonalizationRequired and go to the
                            // required list; once any item overflows, personalizeOverFlowRequired
                            // stays true.
                            if (objectRequiredDataEmpty) {
                                if(!personalizeOverFlowRequired){
                                    personalizeOverFlowRequired = objectRequiredOverFlow
                                }
                                emptyPersonalizationRequired = true
                                objectsRequiredText += "-" + it.comboCustomizationParam.customizableOptionsTitle + "\n"
                                personalizationRequired = true
                            }
                        } else {
                            // Optional items use the same checks and go to the optional list; they
                            // set personalizationRequired but never emptyPersonalizationRequired,
                            // so on their own they only lead to the confirm dialog.
                            var objectOptionalRequiredDataEmpty = false
                            var objectOptionalRequiredDataOverFlow = false
                            if (it.comboCustomizationParam.customParams.type == "text_for_vinyl_cutting") {
                                if (it.personalizeProductParams.text.isEmpty()) {
                                    objectOptionalRequiredDataEmpty = true
                                } else {
                                    if ((it.personalizedBallonFont?.maxChars ?: 0) < it.personalizeProductParams.text.length) {
                                        objectOptionalRequiredDataOverFlow=true
                                        objectOptionalRequiredDataEmpty=true
                                        AlerterManager.showAlerter(
                                            requireActivity() as Activity,
                                            getString(R.string.detail_product_personalize_input_max_chars_warning),
                                            R.color.yellow_a11,
                                            R.drawable.ic_alert_white,
                                            2, 2000
                                        )
                                        binding.fragmentDetailProductScroll.scrollTo(
                                            0,
                                            binding.personalizeInput.bottom
                                        )
                                    }
                                }
                            } else if (it.comboCustomizationParam.customParams.type == "image_for_print") {
                                if (it.bitmapToSave == null) {
                                    objectOptionalRequiredDataEmpty = true
                                }
                            }
                            if (objectOptionalRequiredDataEmpty) {
                                if(!personalizeOverFlowRequired){
                                    personalizeOverFlowRequired = objectOptionalRequiredDataOverFlow
                                }
                                personalizationRequired = true
                                objectOptionalsText += "-" + it.comboCustomizationParam.customizableOptionsTitle + "\n"
                            }
                        }
                    }
                }
            }
            // Argument order follows the interface: required gap, any gap, overflow, required
            // titles, optional titles.
            resultListener.onResult(
                emptyPersonalizationRequired,
                personalizationRequired,
                personalizeOverFlowRequired,
                objectsRequiredText,
                objectOptionalsText
            )
        } else {
            resultListener.onResult(false, false, false, "", "")
        }
    }

    /**
     * Checks one product or combo item from the given type, input, font and bitmap. Required and
     * optional cases differ only in the message: a required blank text or missing image asks for
     * the data, an optional one asks to confirm buying without it. Too-long text flags needed and
     * overflow with an empty message and shows a yellow alert instead, scrolling to the input.
     * Other types flag nothing.
     */
    private fun isPersonalizeWarningNededValidationForIndividualProduct(
        customizableDataRequired: Boolean,
        customParamsType: String,
        mPersonalizeInput: String,
        personalizedBallonFont: PersonalizeFont?,
        bitmapToSave: Bitmap?,
        resultListener: IsPersonalizeWarningNededValidationForIndividualProduct
    ) {
        var emptyPersonalization = false
        var personalizeOverFlow = false
        var emptyPersonalizationMessage = ""
        if (customizableDataRequired) {

            if (customParamsType == "text_for_vinyl_cutting") {
                clearPersonalizeInput()
                if (mPersonalizeInput.isNotEmpty()) {
                    // Example: font maxChars 12 and 15 typed characters overflow; with no font the
                    // limit is 0, so any text overflows.
                    if ((personalizedBallonFont?.maxChars ?: 0) < mPersonalizeInput.length) {
                        personalizeOverFlow = true
                        emptyPersonalization = true
                        AlerterManager.showAlerter(
                            requireActivity() as Activity,
                            getString(R.string.detail_product_personalize_input_max_chars_warning),
                            R.color.yellow_a11,
                            R.drawable.ic_alert_white,
                            2, 2000
                        )
                        binding.fragmentDetailProductScroll.scrollTo(
                            0,
                            binding.personalizeInput.bottom
                        )

                    }
                } else {
                    emptyPersonalization = true//true to show dialog
                    emptyPersonalizationMessage =
                        getString(R.string.it_is_necessary_to_enter_text_to_continue_string)
                }
            } else if (customParamsType == "image_for_print") {
                if (bitmapToSave == null) {
                    emptyPersonalization = true //true to show dialog
                    emptyPersonalizationMessage =
                        getString(R.string.it_is_necessary_to_upload_an_image_string)
                }
            }
        } else {
            if (customParamsType == "text_for_vinyl_cutting") {
                if (mPersonalizeInput.isEmpty()) {
                    emptyPersonalization = true //true to show dialog
                    emptyPersonalizationMessage =
                        getString(R.string.confirm_purchase_with_no_personalization)
                } else {
                    if ((personalizedBallonFont?.maxChars ?: 0) < mPersonalizeInput.length) {
                        emptyPersonalization = true
                        personalizeOverFlow = true
                        AlerterManager.showAlerter(
                            requireActivity() as Activity,
                            getString(R.string.detail_product_personalize_input_max_chars_warning),
                            R.color.yellow_a11,
                            R.drawable.ic_alert_white,
                            2, 2000
                        )
                        binding.fragmentDetailProductScroll.scrollTo(
                            0,
                            binding.personalizeInput.bottom
                        )
                    }
                }

            } else if (customParamsType == "image_for_print") {
                if (bitmapToSave == null) {
                    emptyPersonalization = true //true to show dialog
                    emptyPersonalizationMessage =
                        getString(R.string.confirm_purchase_with_no_personalization)
                }
            }
        }
        resultListener.onResult(
            emptyPersonalization,
            personalizeOverFlow,
            emptyPersonalizationMessage
        )
    }

    /**
     * Hides the soft keyboard and drops focus so the input stops editing before a dialog, alert or
     * font change; requireView throws if the view is gone.
     */
    private fun clearPersonalizeInput() {
        Utils.softKeyBoardAction(requireActivity() as Activity, requireView(), false)
        binding.personalizeInput.clearFocus()
    }

    /**
     * The purchase goes ahead only when no warning blocked, a delivery date exists and the device
     * is online; loading starts here and prepareProduct's error path ends it.
     */
    fun addToCartValidation(forceContinue: Boolean) {
        isPersonalizeWarningNeded(forceContinue, object : IsPersonalizeWarningNeededListener {
            override fun onResult(value: Boolean) {
                if (!value && checkShippingInfo()) {
                    if (listener.provideHomeActivity().checkInternetConnection()) {
                        showLoading()
                        prepareProduct()
                    }
                }
            }
        })
    }

    /**
     * The keyboard is hidden only while the activity and view still exist; the parent's
     * blockEvents is cleared for the two known parent types before the base handling decides the
     * return value.
     */
    override fun onBackPressed(): Boolean {
        if (activity != null && activity?.isFinishing == false && view != null) {
            Utils.softKeyBoardAction(
                requireActivity(),
                requireView(), false
            )
        }

        val parent = parentFragment
        if (parent is MainFragmentLegacy) {
            parent.blockEvents = false
        }
        if (parent is DetailCategoryFragment) {
            parent.blockEvents = false
        }
        return super.onBackPressed()
    }

    /**
     * Counts how many combo items hold personalization and shows it as done/total above the
     * spinner. The item at personalizeImagePosition is read from the live input and mBitmapToSave
     * and written back into that item, which is how typed text and photos are saved per item.
     * Example: current text "Hi", second item with a saved photo, third with blank text gives 2/3.
     * Non-combo products return at once.
     */
    fun comboItemForPersonalizationCompleted() {
        if (productDetail == null || !productDetail!!.isCombo) {
            return
        }
        var iterationCount = 0
        var comboItemsCompleted = 0
        for (itemInCombo in shoppingCartComboItemArray) {
            if (iterationCount == personalizeImagePosition) {
                val type: String = itemInCombo.comboCustomizationParam.customParams.type
                if (type == "text_for_vinyl_cutting") {
                    if (binding.personalizeInput.text.toString().length > 0) {
                        comboItemsCompleted++
                        itemInCombo.personalizeProductParams.text = binding.personalizeInput.text.toString()
                    } else {
                        itemInCombo.personalizeProductParams.text = ""
                    }
                } else if (type == "image_for_print") {
                    if (mBitmapToSave == null) {
                        itemInCombo.bitmapToSave = null
                    } else {
                        itemInCombo.bitmapToSave = mBitmapToSave
                        comboItemsCompleted++
                    }
                }
            } else {
                // Other items count from their saved text or bitmap only; items of any other type
                // never count as completed but still add to the total.
                val type: String = itemInCombo.comboCustomizationParam.customParams.type
                if (type == "text_for_vinyl_cutting") {
                    if (itemInCombo.personalizeProductParams.text.length > 0) {
                        comboItemsCompleted++
                    }
                } else if (type == "image_for_print") {
                    if (itemInCombo.bitmapToSave != null) {
                        comboItemsCompleted++
                    }
                }
            }
            iterationCount++
        }
        // The spinner adapter is refreshed because item states may have changed during the count.
        spinnerComboAdapter?.notifyDataSetChanged()
        binding.spComboItemsTopLabel.text =
            getString(R.string.personalized_products_string) + ": " + comboItemsCompleted + "/" + shoppingCartComboItemArray.size
    }

    /**
     * Shows the personalize overlay only while the personalize slide is on screen. Text products
     * toggle only the overlay container; print products also toggle the template background.
     * Positions at or past the end of images always hide, and other types change nothing.
     */
    private fun onPageSelectedCheckPersonalizeFlag(position: Int) {

        if (productDetail == null || !productDetail!!.isCustomizable) {
            return
        }

        val type: String = currentProductInPersonalization.customParams.type

        if (type == "text_for_vinyl_cutting") {
            Log.d("_APP_", "onPageSelectedCheckPersonalizeFlag PERSONALIZE_TEXT_FOR_VINYL_CUTTING: ")
            if (images.size > position) {
                if (position == getPersonalizeImagePositionForSliderView()) {
                    binding.personalizeImageContainer.visibility = View.VISIBLE
                } else {
                    binding.personalizeImageContainer.visibility = View.GONE
                }
            } else {
                binding.personalizeImageContainer.visibility = View.GONE
            }

        } else if (type == "image_for_print") {
            if (images.size > position) {
                if (position == getPersonalizeImagePositionForSliderView()) {
                    binding.photoEditorBackground.visibility = View.VISIBLE
                    binding.personalizeImageContainer.visibility = View.VISIBLE
                    Log.d("_APP_", "onPageSelectedCheckPersonalizeFlag == getPersonalizeImagePositionForSliderView(): ")
                } else {
                    binding.photoEditorBackground.visibility = View.GONE
                    binding.personalizeImageContainer.visibility = View.GONE
                    Log.d("_APP_", "onPageSelectedCheckPersonalizeFlag != getPersonalizeImagePositionForSliderView(): ")
                }
            } else {
                binding.photoEditorBackground.visibility = View.GONE
                binding.personalizeImageContainer.visibility = View.GONE
            }
        }
    }

    /**
     * Configure las imagenes del slider y si el producto es personalizable lo configura
     */
    private fun setupPersonalizeProductIfRequired() {

        // Slides change every 4000 ms with the default transformer and the custom bottom
        // indicator.
        binding.sliderProduct.setPresetTransformer(SliderLayout.Transformer.Default)
        binding.sliderProduct.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom)
        binding.sliderProduct.setCustomIndicator(binding.indicatorProduct)
        binding.sliderProduct.setCustomAnimation(DescriptionAnimation())
        binding.sliderProduct.setDuration(4000)

        // Non-customizable products only get slides. A combo rebuilds its item list from
        // customizable entries only, so array indexes can differ from comboCustomizationParams
        // indexes, and its slides come from setupPersonalizationForProductsInCombo. A single
        // product gets its slides first and then the init for its type, an unknown type just
        // ending loading.
        if (productDetail == null || !productDetail!!.isCustomizable) {
            // Es producto no es personalizable
            loadImagesOnSliderView()
        } else {
            if (productDetail!!.isCombo) {
                shoppingCartComboItemArray.clear()
                val comboCustomizationParams: List<ComboCustomizationParam> =
                    productDetail!!.comboCustomizationParams ?: ArrayList()
                for (comboCustomizationParam in comboCustomizationParams) {
                    if (comboCustomizationParam.isCustomizable) {
                        val item = ShoppingCartComboItem(comboCustomizationParam.id)
                        item.comboCustomizationParam = comboCustomizationParam
                        shoppingCartComboItemArray.add(item)
                    }
                }
                // The counter is drawn before any item is shown, reading the input and photo
                // currently in the fragment for the item at personalizeImagePosition.
                comboItemForPersonalizationCompleted()
                setupPersonalizationForProductsInCombo()
            } else {
                loadImagesOnSliderView()
                val type: String? = productDetail!!.customParams?.type
                if (type == "text_for_vinyl_cutting") {
                    currentProductInPersonalization.builderFromProductDetail(productDetail!!, personalizeImagePosition)
                    initPersonalizeTextForVinylCuttingComponents()
                } else if (type == "image_for_print") {
                    currentProductInPersonalization.builderFromProductDetail(productDetail!!, personalizeImagePosition)
                    initImageForPrintComponents()
                } else {
                    hideLoading()
                }
            }
        }
    }

    /**
     * Appends one slide URL per combo item, the item's customization image or an empty string when
     * it has none, then after 2000 ms shows either the item spinner or the single item. A combo
     * with no customizable items only ends loading.
     */
    private fun setupPersonalizationForProductsInCombo() {
        if (shoppingCartComboItemArray.size > 0) {
            val customizationImages = ArrayList<String>()
            for (item in shoppingCartComboItemArray) {
                val image =
                    item.comboCustomizationParam.images.find { it.isCustomizationImage }

                val url: String = image?.fullSizeImage ?: ""
                customizationImages.add(url)
            }
            images.addAll(customizationImages)
            loadImagesOnSliderView()

            Handler(Looper.getMainLooper()).postDelayed({
                // With more than one item the user picks through the spinner, whose initial
                // selection fires onItemSelected and loads the first item; each later choice saves
                // the item being left (text, font, photo) before the chosen one is shown.
                if (shoppingCartComboItemArray.size > 1) {
                    binding.spComboItems.visibility = View.VISIBLE
                    binding.spComboItemsTopLabel.visibility = View.VISIBLE

                    spinnerComboAdapter = SpinnerComboItemsAdapter(requireContext(), shoppingCartComboItemArray)
                    binding.spComboItems.adapter = spinnerComboAdapter
                    binding.spComboItems.onItemSelectedListener = ComboItemSelectedListener(this)

                } else {
                    // With one item, position 0 is set up directly without the spinner or any
                    // restored state.
                    val comboCustomizationParam = shoppingCartComboItemArray[0].comboCustomizationParam
                    personalizeImagePosition = 0
                    setupComboItemInfo(comboCustomizationParam, personalizeImagePosition)
                }

                binding.personalizeContainer.visibility = View.VISIBLE
                binding.linePersonalizeContainer.visibility = View.VISIBLE

            }, 2000)
        } else {
            hideLoading()
        }
    }

    /**
     * Loads a combo item into the personalization views. Loading starts here and the type's init
     * path ends it, or the else branch for other types. With fromSelection the item's saved font,
     * flags, photo, orientation, ratio, source and editor cache are copied into the fragment's
     * fields and the init runs again, since the first run used fields still holding the previous
     * item's values.
     */
    fun setupComboItemInfo(
        comboCustomizationParamObject: ComboCustomizationParam,
        position: Int,
        fromSelection: Boolean = false
    ) {
        showLoading()
        val type: String = comboCustomizationParamObject.customParams.type
        if (type == "text_for_vinyl_cutting") {
            personalizeImagePosition = position
            currentProductInPersonalization.builderFromComboItem(comboCustomizationParamObject, personalizeImagePosition)
            initPersonalizeTextForVinylCuttingComponents()
        } else if (type == "image_for_print") {
            personalizeImagePosition = position
            currentProductInPersonalization.builderFromComboItem(
                comboCustomizationParamObject,
                personalizeImagePosition
            )
            initImageForPrintComponents()
        } else {
            hideLoading()
        }

        if (fromSelection) {

            val comboItem: ShoppingCartComboItem = shoppingCartComboItemArray[position]
            mPersonalizedBallonFont = comboItem.personalizedBallonFont
            customizationRequired = comboItem.customizationRequired

            lowQualityAccepted = comboItem.lowQualityAccepted
            mBitmapToSave = comboItem.bitmapToSave
            orientationMode = comboItem.orientationMode
            mAspectRatio = comboItem.aspectRatio
            personalizedPhotoSourceFilePath = comboItem.personalizedPhotoSourceFilePath
            personalizedPhotoSourceFilePathUri = comboItem.personalizedPhotoSourceFilePathUri
            mCurrentPhotoEditorCacheModel = comboItem.currentPhotoEditorCacheModel

            // Saved text goes back into the input before the second init; watchers added by
            // earlier init calls fire on setText, refreshing the balloon text, counter and
            // completion count.
            if (type == "text_for_vinyl_cutting") {
                binding.personalizeInput.setText(comboItem.personalizeProductParams.text)
                personalizeImagePosition = position
                currentProductInPersonalization.builderFromComboItem(
                    comboCustomizationParamObject,
                    position
                )
                initPersonalizeTextForVinylCuttingComponents()
            } else if (type == "image_for_print") {
                personalizeImagePosition = position
                currentProductInPersonalization.builderFromComboItem(
                    comboCustomizationParamObject,
                    position
                )
                initImageForPrintComponents()
            }
        }
    }

    /**
     * Shows the text personalization: the slider stops, the personalize area appears and the
     * template image loads, defaulting to the first slide URL when the item has none. With an
     * empty images list no image loads, so nothing later in the initPersonalizedBallonImage chain
     * runs.
     */
    private fun initPersonalizeTextForVinylCuttingComponents() {
        val options: RequestOptions = RequestOptions()
        options.fitCenter()

        binding.sliderProduct.stopAutoCycle()
        binding.personalizeContainer.visibility = View.VISIBLE
        binding.linePersonalizeContainer.visibility = View.VISIBLE

        if (images.size > 0) {
            if (currentProductInPersonalization.imageForPersonalize == "") {
                currentProductInPersonalization.imageForPersonalize = images.first()
            }
            Glide.with(requireContext()).asBitmap().load(currentProductInPersonalization.imageForPersonalize).apply(options).into(object : CustomTarget<Bitmap?>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                    // The image can arrive after the user left, so a removing fragment or
                    // finishing activity drops it.
                    if (!isRemoving && !requireActivity().isFinishing) {
                        initPersonalizedBallonImage(resource)
                    }
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })
        }

        // Each call adds another watcher to the same input, so after several calls one edit runs
        // this body once per watcher. Each edit mirrors the text onto the balloon, updates the
        // counter, keeps the slider on the personalize slide and refreshes the combo count.
        binding.personalizeInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) { }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) { }

            override fun afterTextChanged(editable: Editable) {
                binding.editAreaText.text = editable.toString()
                checkPersonalizedBallonMaxChars()
                sliderTransition(false)
                comboItemForPersonalizationCompleted()
            }
        })
    }

    /**
     * Same setup as the text path, but the loaded template goes to initPersonalizedPhotoImage.
     */
    private fun initImageForPrintComponents() {
        val options: RequestOptions = RequestOptions()
        options.fitCenter()

        binding.sliderProduct.stopAutoCycle()
        binding.personalizeContainer.visibility = View.VISIBLE
        binding.linePersonalizeContainer.visibility = View.VISIBLE

        if (images.size > 0) {
            if (currentProductInPersonalization.imageForPersonalize == "") {
                currentProductInPersonalization.imageForPersonalize = images.first()
            }
            Glide.with(requireContext()).asBitmap().load(currentProductInPersonalization.imageForPersonalize).apply(options).into(object : CustomTarget<Bitmap?>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                    if (!isRemoving && !requireActivity().isFinishing) {
                        initPersonalizedPhotoImage(resource)
                    }
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })
        }
    }

    /**
     * Plain products report false with no params at once. Customizable ones move the slider to the
     * personalize slide, and one second later the slider container with its overlay is captured as
     * a bitmap; the listener for the current item's type turns the capture into params.
     */
    private fun preparePersonalizeProduct(listener: PersonalizeProductPreparation) {
        if (productDetail == null || !productDetail!!.isCustomizable) {
            listener.onResult(false, null)
            return
        }

        sliderTransition(false)

        Handler(Looper.getMainLooper()).postDelayed({
            val type = currentProductInPersonalization.customParams?.type

            // CASE TEXTO
            if (type == "text_for_vinyl_cutting") {
                ImageUtils.getBitmapFromView(
                    binding.sliderContainer,
                    PersonalizeVinylCuttingBitmapListener(listener, this@DetailProductFragment)
                )

            }
            // CASE FOTO
            else if (type == "image_for_print") {
                ImageUtils.getBitmapFromView(
                    binding.sliderContainer,
                    PersonalizeImageForPrintBitmapListener(this@DetailProductFragment, listener)
                )
            }
            else {
                // Any other customization type reports success with every string empty,
                // carrying only the required and low-quality flags.
                listener.onResult(
                    true, PersonalizeProductParams(
                        fontName = "",
                        fontVersion = "",
                        text = "",
                        picture = "",
                        picturePreview = "",
                        type = "",
                        customizableRequired = customizationRequired,
                        lowQualityAccepted = lowQualityAccepted
                    )
                )
            }

        }, 1000)
    }

    /**
     * Captures the current combo item before switching, as preparePersonalizeProduct does, and
     * passes in an IntRef whether it holds data: 1 for non-blank text or a saved photo, 0
     * otherwise. The flag is read when the runnable runs, a second after the call.
     */
    internal fun savePersonalizationBeforeChangeComboItem(listener: PersonalizeProductPreparation) {
        var addToSave:Int = 0
        sliderTransition(false)

        Handler(Looper.getMainLooper()).postDelayed({
            val type = currentProductInPersonalization.customParams?.type
            // CASE TEXTO
            if (type == "text_for_vinyl_cutting") {
                if (binding.personalizeInput.text.toString().length > 0) {
                    addToSave = 1
                }

                ImageUtils.getBitmapFromView(
                    binding.sliderContainer,
                    SavePersonalizationVinylBitmapListener(listener, this@DetailProductFragment, Ref.IntRef().apply { element = addToSave })
                )

            }
            // CASE FOTO
            else if (type == "image_for_print") {
                if (mBitmapToSave != null) {
                    addToSave = 1
                }

                ImageUtils.getBitmapFromView(
                    binding.sliderContainer,
                    SavePersonalizationPrintBitmapListener(this@DetailProductFragment, listener, Ref.IntRef().apply { element = addToSave })
                )
            }
        }, 1000)
    }

    /**
     * Sizes the slider container to 70% of the screen width with the template's aspect ratio,
     * places the four guidelines around the edit area, whose boundaries are percentages of the
     * container, and derives pixelsPerPt from the edit area's width. It then checks the font list
     * and builds the font picker, downloading fonts first when needed.
     */
    private fun initPersonalizedBallonImage(resource: Bitmap) {
        val wmanager: WindowManager? = requireActivity().windowManager
        val display: Display? = wmanager?.defaultDisplay
        val size = Point()
        display?.getSize(size)
        val widthInPixels: Int = size.x
        // Example: screen width 1080 and template 1000 x 800 give ratio 1.25, container width 756
        // and height 604.8, truncated to 604 for the layout.
        val imageAspectRatio:Double = (resource.width*1.0/(resource.height*1.0))
        val calculatedWidth: Double = (widthInPixels*0.7)
        val calculatedHeight: Double = calculatedWidth/imageAspectRatio

        val params = binding.sliderContainer.layoutParams
        params.height = calculatedHeight.toInt()
        params.width = calculatedWidth.toInt()
        binding.sliderContainer.layoutParams = params

        // Missing edit-area values fall back to 0 boundaries, width 1.0 and height 0.0, so the
        // balloon then gets zero height.
        val boundaryX=currentProductInPersonalization.customParams?.params?.editArea?.boundaryX?.toFloat() ?: 0.0F
        val boundaryY=currentProductInPersonalization.customParams?.params?.editArea?.boundaryY?.toFloat() ?: 0.0F
        val boundaryR=currentProductInPersonalization.customParams?.params?.editArea?.boundaryR?.toFloat() ?: 0.0F
        val width=currentProductInPersonalization.customParams?.params?.editArea?.width ?: 1.0
        val height=currentProductInPersonalization.customParams?.params?.editArea?.height ?: 0.0

        // Right edge of the edit area, as a percentage of the container width
        val rightLimit=100.0-boundaryR
        // Example: boundaryX 10 and boundaryR 20 give rightLimit 80 and a usable width of 756 x 70
        // / 100 = 529.2 pixels.
        val widthPixelesForContainer=calculatedWidth*(rightLimit-boundaryX)/100.0

        // The edit area's height is scaled by the same factor as its width: width 100 and height
        // 40 give 40 x 5.292 = 211.68 pixels.
        val ballonHeight=(height*(widthPixelesForContainer/(width*1.0)))

        // 211.68 of a 604.8 container is 35%; with boundaryY 15 the bottom guideline lands at 50%,
        // set as 0.50.
        val heightPercentageCalculatedByPercentageX:Double=(100*(ballonHeight))/(calculatedHeight)

        // Guidelines take fractions, so the percentages are divided by 100: left 0.10, top 0.15,
        // right 0.80 in the example.
        binding.customImageVerticalLine.setGuidelinePercent(boundaryX/100.0F)
        binding.customImageHorizontalLine.setGuidelinePercent(boundaryY/100.0F)

        binding.customImageVerticalLine2.setGuidelinePercent(rightLimit.toFloat()/100.0F)
        binding.customImageHorizontalLine2.setGuidelinePercent((heightPercentageCalculatedByPercentageX+boundaryY).toFloat()/100.0F)

        // Conversion mm to pixels
        val peso_punto_to_mm:Double=0.35277777777777775
        val milimeterPerPixel=widthPixelesForContainer/width

        // Example: 529.2 / 100 = 5.292, times both constants gives about 2.48, so a font of size
        // 20 is drawn at about 49.6 pixels.
        pixelsPerPt=(milimeterPerPixel*peso_punto_to_mm)*(1.3281472327365)

        // Fonts that need an update are fetched first and PersonalizedBallonFontUpdateListener
        // continues from there; otherwise the picker is built at once.
        PersonalizeFontManager.checkIfFontUpdateIsNedded(requireContext(), currentProductInPersonalization.customParams?.fontList ?: ArrayList(),
            object : PersonalizeFontManager.FontVerificationListener {
                override fun onNotUpdateNeeded() {
                    initPersonalizedBallonListAdapter()
                }

                override fun onUpdateNeeded(list: List<PersonalizeFont>) {
                    PersonalizeFontManager.updateFonts(requireContext(),
                        mainUseCase, list, PersonalizedBallonFontUpdateListener(this@DetailProductFragment))
                }
            }
        )
    }

    /**
     * Builds the horizontal font picker from downloaded fonts. Without a chosen font the first
     * download is chosen; otherwise the font whose name matches the chosen one is marked and
     * preselected. If nothing matches, every font is unmarked and index 0 is preselected. Picking
     * a font hides the keyboard and applies it.
     */
    internal fun initPersonalizedBallonListAdapter() {
        var personalizedBallonFontListPreselected = 0
        val downloadedFonts = PersonalizeFontManager.getFontsDownloaded(
                this.requireContext(),
                this.currentProductInPersonalization?.customParams?.fontList ?: arrayListOf()
        )
        if (downloadedFonts.isNotEmpty() && mPersonalizedBallonFont == null) {
            mPersonalizedBallonFont = downloadedFonts[0]
            downloadedFonts[0].fontSelected = true
        } else {
            var index = 0
            for (personalizeFont in downloadedFonts) {
                if (personalizeFont.name == this.mPersonalizedBallonFont?.name ?: "") {
                    personalizeFont.fontSelected = true
                    personalizedBallonFontListPreselected = index
                } else
                    personalizeFont.fontSelected = false
                index += 1
            }
        }
        val personalizeBallonAdapter = RecyclerViewPersonalizeFontAdapter(downloadedFonts,
                object : RecyclerViewPersonalizeFontAdapter.Listener {
                    override fun onFontSelected(personalizeFont: PersonalizeFont) {
                        clearPersonalizeInput()
                        selectPersonalizedBallonFont(personalizeFont)
                    }
                },
                personalizedBallonFontListPreselected,
        )
        binding.personalizeFontList?.layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false)
        binding.personalizeFontList?.adapter = personalizeBallonAdapter
        // After 100 ms the balloon panel is activated, reapplying the chosen font, and loading
        // ends; this is where the text path's loading stops.
        Handler(Looper.getMainLooper()).postDelayed({
            personalizedBallonActionActivation()
            hideLoading()
        }, 100)
    }

    /**
     * Applies the font to the balloon preview: typeface from the font file under the manager's
     * font directory, input filters with the font's maxChars, and text size in pixels from size x
     * pixelsPerPt.
     */
    private fun selectPersonalizedBallonFont(personalizeFont: PersonalizeFont) {
        val font = Typeface.createFromFile(File(PersonalizeFontManager.getFontPath(this.requireContext()) + personalizeFont.fontPath))
        binding.editAreaText.setTypeface(font, Typeface.NORMAL)
        // A LengthFilter limits new edits only; text already longer than a newly chosen font's
        // maxChars stays, which is why the counter and the warning checks also handle overflow.
        binding.personalizeInput.filters = arrayOf<InputFilter>(Utils.editTextFilter, InputFilter.LengthFilter(personalizeFont.maxChars))
        binding.editAreaText.setTextSize(TypedValue.COMPLEX_UNIT_PX, (personalizeFont.size * pixelsPerPt).toFloat())

        mPersonalizedBallonFont = personalizeFont
        checkPersonalizedBallonMaxChars()

        binding.fragmentDetailProductScroll.scrollTo(0, binding.personalizeImageContainer.top)

        sliderTransition(false)
    }

    /**
     * Updates the remaining-characters label and the bar under the input. Example with maxChars
     * 20: 15 typed leave 5, shown in yellow, and the bar takes 75% of the input width; 0 typed
     * hide the bar; 22 typed leave -2, shown in red with a full-width bar.
     */
    private fun checkPersonalizedBallonMaxChars() {
        val maxChars = this.mPersonalizedBallonFont?.maxChars ?: 0
        val typedChars = binding.personalizeInput.text.toString().length
        val currentChars = maxChars - typedChars
        // The label appears only when fewer than 9 characters remain, including negative counts.
        if (currentChars < 9)
            binding.personalizeMaxCharsLabel.visibility = View.VISIBLE
        else
            binding.personalizeMaxCharsLabel.visibility = View.GONE
        binding.personalizeMaxCharsLabel.text = currentChars.toString()
        // The bar is hidden while nothing is typed; with no font maxChars is 0, so on empty input
        // the bar stays hidden while the label shows 0.
        if (currentChars == maxChars)
            binding.personalizeMaxCharsView.visibility = View.GONE
        else {
            binding.personalizeMaxCharsView.visibility = View.VISIBLE
            // Bar width follows the share of the limit already typed
            val currentCharsPixelWidthPercent = if(typedChars < maxChars) typedChars.toDouble() / maxChars else 1.0
            binding.personalizeMaxCharsView.layoutParams = binding.personalizeMaxCharsView.layoutParams.apply { width = (binding.personalizeInput.width * currentCharsPixelWidthPercent).toInt() }
        }
        when {
            currentChars == 0 -> {
                binding.personalizeMaxCharsView.background = resources.getDrawable(R.drawable.bg_red_747_rounded)
                binding.personalizeMaxCharsLabel.setTextColor(resources.getColor(R.color.red_747))
            }
            currentChars in 1..8 -> {
                binding.personalizeMaxCharsView.background = resources.getDrawable(R.drawable.bg_yellow_a11_rounded)
                binding.personalizeMaxCharsLabel.setTextColor(resources.getColor(R.color.yellow_a11))
            }
            // Reached only for nine or more remaining characters, after the 1..8 case; the else
            // branch covers negative counts.
            currentChars > 0 -> {
                binding.personalizeMaxCharsView.background = resources.getDrawable(R.drawable.bg_green_14f_rounded)
            }
            else -> {
                binding.personalizeMaxCharsView.background = resources.getDrawable(R.drawable.bg_red_747_rounded)
                binding.personalizeMaxCharsLabel.setTextColor(resources.getColor(R.color.red_747))
            }
        }
    }

    /**
     * Switches the personalize area from photo mode to balloon mode, then reapplies the chosen
     * font so typeface, length filter and size use the current pixelsPerPt.
     */
    private fun personalizedBallonActionActivation() {
        binding.personalizePhotoPanelNewPhoto.visibility = View.GONE
        binding.personalizePhotoPanelEditPhoto.visibility = View.GONE
        binding.photoEditorArea.visibility = View.GONE
        binding.photoEditorBackground.visibility = View.GONE
        binding.personalizeBallonPanel.visibility = View.VISIBLE
        binding.personalizeImageContainer.visibility = View.VISIBLE
        binding.editArea.visibility = View.VISIBLE
        binding.editAreaText.visibility = View.VISIBLE
        // Re-apply the selected ballon font
        this.mPersonalizedBallonFont?.let {
            this.selectPersonalizedBallonFont(
                    it
            )
        }
    }

    private fun initPersonalizedPhotoImage(resource: Bitmap) {
        // Calculate aspect ratio
        if (mBitmapToSave == null) {
            // Only without a saved photo are orientation and aspect ratio taken from the
            // customization params: "p" and unknown values give portrait, "l" landscape. Example:
            // edit area 60 x 40 gives ratio 1.5; missing sizes default to 1.0 each.
            orientationMode = when (this.currentProductInPersonalization?.customParams?.params?.viewOrientation) {
                "p" -> BitmapUtils.PORTRAIT_MODE
                "l" -> BitmapUtils.LANDSCAPE_MODE
                else -> BitmapUtils.PORTRAIT_MODE
            }
            val editAreaWidth = this.currentProductInPersonalization?.customParams?.params?.editArea?.width
                    ?: 1.0
            val editAreaHeight = this.currentProductInPersonalization?.customParams?.params?.editArea?.height
                    ?: 1.0
            mAspectRatio = AspectRatioModel(editAreaWidth, editAreaHeight, editAreaWidth / editAreaHeight)
        }
        // set new data to image picked
        mPhotoEditionResourceBitmap = resource
        // The template is laid out at once; the photo panels appear 100 ms later, when loading
        // also ends.
        calculateViewPortParamsForPersonalizedPhoto()
        Handler(Looper.getMainLooper()).postDelayed({
            personalizedPhotoActionActivation()
            hideLoading()
        }, 100)
    }

    /**
     * Sizes the slider container for the photo template, places the guidelines for the print area,
     * shows the template (rotated 90 degrees when needed) and the current photo, and records the
     * viewport size used for photo validation and sampling.
     */
    private fun calculateViewPortParamsForPersonalizedPhoto() {
        var newPhotoWidth: Double
        var newPhotoHeight: Double
        var canvasSpaceWidth: Double
        val wm = requireActivity().windowManager
        val display = wm?.defaultDisplay
        val size = Point()
        display?.getSize(size)
        val width = size.x
        // An explicit view orientation disables rotation; otherwise rotate non-portrait images
        val shouldRotate = when {
            // Rotation applies only when the params set no "l" or "p" orientation and
            // orientationMode is not portrait.
            currentProductInPersonalization?.customParams?.params?.viewOrientation == "l" -> false
            currentProductInPersonalization?.customParams?.params?.viewOrientation == "p" -> false
            else -> orientationMode != BitmapUtils.PORTRAIT_MODE
        }
        // The ratio is template width over height when upright and height over width when rotated,
        // so the container matches the shown image. Example: 800 x 1000 upright on a 1080 screen
        // gives ratio 0.8 and a container of 756 x 945.
        val imageHeight: Int = (if (shouldRotate) mPhotoEditionResourceBitmap?.height else mPhotoEditionResourceBitmap?.width) ?: 1
        val imageWidth: Int = (if (shouldRotate) mPhotoEditionResourceBitmap?.width else mPhotoEditionResourceBitmap?.height) ?: 1
        val aspectRatio = (imageHeight * 1.0) / (imageWidth * 1.0)

        // A rotated template takes 95% of the screen width, an upright one 70%.
        if (shouldRotate) {
            canvasSpaceWidth = 0.95 * width
            val canvasSpaceHeight = canvasSpaceWidth / aspectRatio
            newPhotoWidth = canvasSpaceWidth
            newPhotoHeight = canvasSpaceHeight
        } else {
            canvasSpaceWidth = 0.70 * width
            val canvasSpaceHeight = canvasSpaceWidth / aspectRatio
            newPhotoWidth = canvasSpaceWidth
            newPhotoHeight = canvasSpaceHeight
        }

        val lp = binding.sliderContainer.layoutParams
        lp.height = newPhotoHeight.toInt()
        lp.width = newPhotoWidth.toInt()
        binding.sliderContainer.layoutParams = lp

        // Line position
        var verticalLinePercent =
            if (shouldRotate) 1.0 - (currentProductInPersonalization?.customParams?.params?.editArea?.boundaryY
                ?: 0.0) - (mAspectRatio.width * 1.0) / (imageHeight * 1.0) else currentProductInPersonalization?.customParams?.params?.editArea?.boundaryX
                ?: 0.0
        // Edit-area boundaries are used here directly as fractions. Upright: left boundaryX, top
        // boundaryY, right 1 - boundaryR. Rotated, the axes swap: top boundaryX, right 1 -
        // boundaryY, and left that value minus the edit width over the template height.
        var horizontalLinePercent =
            if (shouldRotate) currentProductInPersonalization?.customParams?.params?.editArea?.boundaryX
                ?: 0.0 else currentProductInPersonalization?.customParams?.params?.editArea?.boundaryY
                ?: 0.0
        var verticalLine2Percent =
            if (shouldRotate) 1.0F - (currentProductInPersonalization?.customParams?.params?.editArea?.boundaryY
                ?: 0.0).toFloat() else 1.0 - (currentProductInPersonalization?.customParams?.params?.editArea?.boundaryR
                ?: 0.0).toFloat()
        // The bottom guideline is the top one plus the edit height over the template dimension
        // held in imageWidth.
        var horizontalLine2Percent = ((mAspectRatio.height * 1.0) / (imageWidth * 1.0)).toFloat() +
                horizontalLinePercent.toFloat()

        binding.customImageVerticalLine.setGuidelinePercent(verticalLinePercent.toFloat())
        binding.customImageHorizontalLine.setGuidelinePercent(horizontalLinePercent.toFloat())
        binding.customImageVerticalLine2.setGuidelinePercent(verticalLine2Percent.toFloat())
        binding.customImageHorizontalLine2.setGuidelinePercent(horizontalLine2Percent.toFloat())

        binding.photoEditorBackground.apply {
            if (shouldRotate) {
                val matrix = Matrix()
                matrix.postRotate(90F)
                Bitmap.createBitmap(mPhotoEditionResourceBitmap!!).let { bmp ->
                    val rotatedBitmap = Bitmap.createBitmap(bmp, 0, 0, bmp.width, bmp.height, matrix, true)
                    binding.photoEditorBackground.setImageBitmap(rotatedBitmap)
                }
            } else {
                binding.photoEditorBackground.setImageBitmap(mPhotoEditionResourceBitmap)
            }
        }

        // The current photo, or an empty image when there is none, is redrawn on the edit area
        // after each layout.
        changePersonalizedPhotoEditedBitmap(mBitmapToSave)

        // These sizes become the target for validateMinimumBitmapSize and getSampledBitmap.
        mPersonalizedPhotoWidth = newPhotoWidth
        mPersonalizedPhotoHeight = newPhotoHeight
    }

    /**
     * Switches the personalize area to photo mode: the new-photo panel shows without a photo and
     * the edit panel with one. New photo opens the source dialog, edit opens the editor, and
     * delete asks for confirmation before clearing the photo. Listeners are set again on every
     * call.
     */
    private fun personalizedPhotoActionActivation() {
        switchNewOrEditPersonalizedPhoto(mBitmapToSave == null)
        binding.personalizeBallonPanel.visibility = View.GONE
        binding.editArea.visibility = View.GONE
        binding.editAreaText.visibility = View.GONE
        binding.personalizeImageContainer.visibility = View.VISIBLE
        binding.photoEditorArea.visibility = View.VISIBLE
        binding.photoEditorBackground.visibility = View.VISIBLE
        binding.personalizePhotoPanelNewPhoto.setOnClickListener {
            showPhotoSourceDialog()
        }
        binding.btnEditPhoto.setOnClickListener {
            goToEditionFragment()
        }
        binding.btnDeletePhoto.setOnClickListener {
                (requireActivity() as BaseActivity).ShowConfirm(
                    getString(R.string.delete_string),
                    getString(R.string.delete_image_question_string),
                    getString(R.string.address_add_fragment_accept),
                    {
                        (requireActivity() as BaseActivity).HideDialog()
                        switchNewOrEditPersonalizedPhoto(isNewAction = true)
                        cleanPersonalizedPhotoValues()
                    })
        }

        ClickGuard.guard(binding.btnEditPhoto)
        ClickGuard.guard(binding.btnDeletePhoto)
        ClickGuard.guard(binding.personalizePhotoPanelNewPhoto)
        binding.fragmentDetailProductScroll.scrollTo(
            0,
            binding.personalizeImageContainer.top
        )
        sliderTransition(false)
    }

    /**
     * Camera goes through ImageSourceUtils.openCamera with OpenCameraCallbackImpl, gallery through
     * openGallery; both results come back to onActivityResult. Closing the dialog changes nothing.
     */
    fun showPhotoSourceDialog() {
        val dialog = PhotoSourceBottomDialog(
            listener = object : PhotoSourceBottomDialog.Listener {
                override fun onCameraSelected() {
                    ImageSourceUtils.openCamera(
                        fragment = this@DetailProductFragment,
                        callback = OpenCameraCallbackImpl(this@DetailProductFragment)
                    )
                }

                override fun onGallerySelected() {
                    ImageSourceUtils.openGallery(this@DetailProductFragment)
                }

                override fun onClose() { }
            }
        )
        dialog.show(childFragmentManager, "PhotoSourceBottomDialog")
    }

    /**
     * Clears the photo, its sources and the editor cache, refreshes the counter, and for combos
     * also clears the saved state of the item on screen, returning its orientation to portrait and
     * its ratio to zeros.
     */
    private fun cleanPersonalizedPhotoValues() {
        mBitmapToSave = null
        personalizedPhotoSourceFilePath = ""
        auxPersonalizedPhotoSourceFilePath = ""
        personalizedPhotoSourceFilePathUri = null
        auxPersonalizedPhotoSourceFilePathUri = null
        mCurrentPhotoEditorCacheModel = PhotoEditorCacheModel()
        binding.photoEditorArea.setImageDrawable(null)
        comboItemForPersonalizationCompleted()
        if (productDetail?.isCombo == true && shoppingCartComboItemArray.size > 0) {
            shoppingCartComboItemArray[personalizeImagePosition].let {
                it.bitmapToSave = null
                it.currentPhotoEditorCacheModel = PhotoEditorCacheModel()
                it.personalizedPhotoSourceFilePath = ""
                it.personalizedPhotoSourceFilePathUri = null
                it.orientationMode = BitmapUtils.PORTRAIT_MODE
                it.aspectRatio = AspectRatioModel(0.0, 0.0, 0.0)
            }
        }
    }

    //region - Personalize Photo Product
    private fun personalizedPhotoLoadImage() {
        // Works on the candidate source only. The size check gets both thresholds and the viewport
        // size: too small offers Try again, which reopens the source dialog; low quality opens the
        // low-quality dialog; success makes the candidate the photo source with lowQualityAccepted
        // 0 and samples it. Without any candidate an error dialog appears.
        if (auxPersonalizedPhotoSourceFilePath.isNotEmpty() || auxPersonalizedPhotoSourceFilePathUri != null) {
            sliderTransition(false)
            showLoading()
            BitmapUtils.validateMinimumBitmapSize(
                requireContext(),
                auxPersonalizedPhotoSourceFilePathUri,
                auxPersonalizedPhotoSourceFilePath,
                mMinimumSizeForBitmap,
                mMinimumSizeQualityAcceptedForBitmap,
                mPersonalizedPhotoWidth.toInt(),
                mPersonalizedPhotoHeight.toInt(),
                object : BitmapUtils.BitmapSizeValidationListener {
                    override fun onLowSizeDetected() {
                        hideLoading()
                        showDialogAddButtons(
                            listener.provideHomeActivity() as Activity,
                            getString(R.string.photo_edition_low_quality_title_string),
                            getString(R.string.photo_edition_low_quality_description_string),
                            Constants.DIALOG_ICONS.INFO_PINK,
                            arrayOf(
                                DialogButton(
                                    DialogButton.Types.TryAgain,
                                    Interfaces.DialogButtonCallback {
                                        showPhotoSourceDialog()
                                    }
                                )
                            )
                        )
                    }

                    override fun onLowQualityDetected() {
                        hideLoading()
                        showLowQualityDialog()
                    }

                    override fun onSucess() {
                        lowQualityAccepted = 0
                        personalizedPhotoSourceFilePathUri = auxPersonalizedPhotoSourceFilePathUri
                        personalizedPhotoSourceFilePath = auxPersonalizedPhotoSourceFilePath
                        getSampledBitmapFromSource()
                    }
                }
            )
        } else {
            showDialog(
                listener.provideHomeActivity() as Activity,
                getString(R.string.converterrors_general),
                getString(R.string.detail_product_fragment_cant_load_photo_for_edition_string),
                Constants.DIALOG_ICONS.WARNING
            )
        }
    }

    /**
     * Decodes the confirmed source sampled toward the viewport size. A decoded bitmap is copied
     * into mBitmapToSave, shown on the edit area and sent straight to the editor; null returns to
     * the new-photo panel with an error dialog. Loading ends either way.
     */
    private fun getSampledBitmapFromSource() {
        BitmapUtils.getSampledBitmap(requireContext(),
            personalizedPhotoSourceFilePathUri,
            personalizedPhotoSourceFilePath,
            mPersonalizedPhotoWidth.toInt(), mPersonalizedPhotoHeight.toInt(),
            object : BitmapUtils.SampledBitmapListener {
                override fun onResult(bitmap: Bitmap?) {
                    if (bitmap != null) {
                        mBitmapToSave = Bitmap.createBitmap(bitmap)
                        switchNewOrEditPersonalizedPhoto(false)
                        changePersonalizedPhotoEditedBitmap(bitmap)
                        goToEditionFragment()
                    } else {
                        switchNewOrEditPersonalizedPhoto(true)
                        showDialog(
                            listener.provideHomeActivity() as Activity,
                            getString(R.string.converterrors_general),
                            getString(R.string.detail_product_fragment_cant_load_photo_for_edition_string),
                            Constants.DIALOG_ICONS.WARNING
                        )
                    }
                    hideLoading()
                }
            })
    }

    private fun switchNewOrEditPersonalizedPhoto(isNewAction: Boolean) {
        if (isNewAction) {
            binding.personalizePhotoPanelNewPhoto.visibility = View.VISIBLE
            binding.personalizePhotoPanelEditPhoto.visibility = View.GONE
        } else {
            binding.personalizePhotoPanelNewPhoto.visibility = View.GONE
            binding.personalizePhotoPanelEditPhoto.visibility = View.VISIBLE
        }
    }

    /**
     * Resource 0 clears the image when no photo exists.
     */
    private fun changePersonalizedPhotoEditedBitmap(bitmap: Bitmap?) {
        if (bitmap != null) {
            binding.photoEditorArea.setImageBitmap(bitmap)
        } else {
            binding.photoEditorArea.setImageResource(0)
        }
    }

    /**
     * Opens the photo editor with the current customization params, sources, editor cache,
     * template, orientation and ratio; customParams!! and the template bitmap !! must be loaded.
     * Saving replaces those values and the photo, lays out the area again and refreshes the combo
     * count.
     */
    private fun goToEditionFragment() {
        PhotoEditionDialog(
            object : PhotoEditionDialog.Listener {
                override fun onSaveAction(
                    resultNewPhotoEditorCacheModel: PhotoEditorCacheModel,
                    resultNewBitmap: Bitmap,
                    resultOrientationMode: Int,
                    resultAspectRatio: AspectRatioModel
                ) {
                    orientationMode = resultOrientationMode
                    mAspectRatio = resultAspectRatio
                    mCurrentPhotoEditorCacheModel = resultNewPhotoEditorCacheModel
                    mBitmapToSave = Bitmap.createBitmap(resultNewBitmap)
                    calculateViewPortParamsForPersonalizedPhoto()
                    comboItemForPersonalizationCompleted()
                }
            },
            currentProductInPersonalization?.customParams!!,
            personalizedPhotoSourceFilePath, personalizedPhotoSourceFilePathUri,
            mCurrentPhotoEditorCacheModel, mPhotoEditionResourceBitmap!!, orientationMode, mAspectRatio
        ).show(childFragmentManager, "PhotoEditionDialog")
    }

    /**
     * Only RESULT_OK results are handled. A camera result clears the candidate Uri and validates
     * from auxPersonalizedPhotoSourceFilePath as it stands; a gallery result takes the returned
     * Uri and clears the candidate path, and a missing Uri shows an error.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == ImageSourceUtils.TAKE_PHOTO_CODE) {
                auxPersonalizedPhotoSourceFilePathUri = null
                personalizedPhotoLoadImage()
            } else if (requestCode == ImageSourceUtils.OPEN_GALLERY_CODE) {
                if (data != null && data.data != null) {
                    auxPersonalizedPhotoSourceFilePathUri = data.data!!
                    auxPersonalizedPhotoSourceFilePath = ""
                    personalizedPhotoLoadImage()
                } else {
                    showDialog(
                        listener.provideHomeActivity() as Activity,
                        getString(R.string.converterrors_general),
                        getString(R.string.image_source_utils_cant_take_from_gallery_string),
                        Constants.DIALOG_ICONS.WARNING
                    )
                }
            }
        }
    }

    /**
     * Every second asterisk toggles a bold tag with spaces around it, and the asterisks themselves
     * are dropped. Example: "Hi **there**" gives "Hi  <b> there </b> ". Asterisks need not be
     * adjacent: "a*b*c" gives "ab <b> c". A single trailing asterisk disappears and an unmatched
     * tag stays open.
     */
    fun boldTag(text: String): String {
        var boldCounter = 0
        var isItBold = false
        var newText = ""
        for (character in text) {
            if (character.toString() == "*"){
                boldCounter += 1
                if (boldCounter == 2){
                    boldCounter = 0
                    if(isItBold){
                        newText += " </b> "
                        isItBold = false
                    }else{
                        newText += " <b> "
                        isItBold = true
                    }
                }
            }else{
                newText += character
            }
        }
        return newText
    }

    /**
     * Continue accepts the photo: lowQualityAccepted becomes 1, the candidate becomes the source
     * and it is sampled. Choosing another picture resets the flag and reopens the source dialog;
     * closing keeps the previous photo source and flag.
     */
    private fun showLowQualityDialog() {
        PictureLowQualityPopUpDialog(
            object : PictureLowQualityPopUpDialog.Listener {
                override fun onClose() {
                }

                override fun onContinue() {
                    lowQualityAccepted = 1
                    showLoading()
                    personalizedPhotoSourceFilePathUri = auxPersonalizedPhotoSourceFilePathUri
                    personalizedPhotoSourceFilePath = auxPersonalizedPhotoSourceFilePath
                    getSampledBitmapFromSource()
                }

                override fun onAcceptLowQuality(accepted: Boolean) {

                }

                override fun onSelectOtherPicture() {
                    lowQualityAccepted = 0
                    showPhotoSourceDialog()
                }
            }
        ).show(childFragmentManager, "PictureLowQualityPopUpDialog")
    }
}
