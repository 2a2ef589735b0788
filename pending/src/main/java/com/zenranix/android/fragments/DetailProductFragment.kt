package com.zenranix.android.fragments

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

class DetailProductFragment : RootFragment(), BaseSliderView.OnSliderClickListener {

    companion object {
        const val CAMERA_SOURCE_SELECTED = 1
        const val GALLERY_SOURCE_SELECTED = 2
        const val NONE_SOURCE_SELECTED = 3
        const val PERSONALIZE_PHOTO_FOR_PRINTING = "image_for_print"
        const val PERSONALIZE_PHOTO_LANDSCAPE_LETTER = "l"
        const val PERSONALIZE_PHOTO_PORTRAIT_LETTER = "p"
        const val PERSONALIZE_TEXT_FOR_VINYL_CUTTING = "text_for_vinyl_cutting"
        private const val PRODUCT_SKU = "product_sku"

        fun getArgs(product: String): Bundle {
            val args = Bundle()
            args.putString(PRODUCT_SKU, product)
            return args
        }

    }
    lateinit var listener: Interfaces.FragmentToHomeActivity
    var productSku: String? = null
    var productDetail: ProductDetail? = null
    var restrictedDates: HashMap<String, String> = HashMap()
    var images = arrayListOf<String>()
    var additionals: ArrayList<Product>? = null
    var total = 0.0
    var adapter: RecyclerViewComplementsAdapter? = null
    lateinit var binding: FragmentDetailProductLegacyBinding
    var spinnerComboAdapter: SpinnerComboItemsAdapter? = null
    var pixelsPerPt = 0.0
    var mPersonalizedBallonFont: PersonalizeFont? = null
    var personalizeImagePosition = 0
    var customizationRequired = 1
    var lowQualityAccepted = 0
    var shoppingCartComboItemArray: ArrayList<ShoppingCartComboItem> = ArrayList()
    var currentProductInPersonalization: ProductInPersonalization = ProductInPersonalization()
    @Inject
    lateinit var mainUseCase: MainUseCase
    private var auxPersonalizedPhotoSourceFilePathUri: Uri? = null
    private var mBitmapToSave: Bitmap? = null
    private var mPersonalizedPhotoHeight = 0.0
    private var mPersonalizedPhotoWidth = 0.0
    private var mPhotoEditionResourceBitmap: Bitmap? = null
    var personalizedPhotoSourceFilePathUri: Uri? = null
    var personalizedPhotoSourceFilePath = ""
    var auxPersonalizedPhotoSourceFilePath = ""
    var mCurrentPhotoEditorCacheModel = PhotoEditorCacheModel()
    var mAspectRatio = AspectRatioModel(0.0, 0.0, 0.0)
    var mMaxSizeInMBForBitmap = 4.0
    private var mMinimumSizeForBitmap: Int = SessionManager.personalizedConfigurations.imageForPrint.resolutionMinSize
    private var mMinimumSizeQualityAcceptedForBitmap: Int = SessionManager.personalizedConfigurations.imageForPrint.resolutionMinQualityAccepted
    private var orientationMode = BitmapUtils.PORTRAIT_MODE
    private var currentQuallity = BitmapUtils.BitmapQuality.high


    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The host must implement FragmentToHomeActivity; listener is lateinit and every click
        // handler below reads it.
        if (context is Interfaces.FragmentToHomeActivity) {
            listener = context
        } else {
            throw RuntimeException("Activity must be implement DetailProductFragment")
        }
    }

    // Customizable combos show their product images before the personalize slide
    private fun getPersonalizeImagePositionForSliderView (): Int {
        // Starts from the slot stored for the personalize slide; the combo offset below is added
        // on top of it.
        var positionForSliderView: Int = personalizeImagePosition

        // Only combos that are also customizable shift the slot. Example: slot 0 with three
        // product images gives 3.
        if (productDetail != null &&
                productDetail!!.isCustomizable &&
                productDetail!!.isCombo) {
            // A null image list adds 0, so the stored slot is returned as is.
            positionForSliderView = (positionForSliderView + (productDetail?.images?.size ?: 0))
        }
        return positionForSliderView
    }

    override fun onSliderClick(baseSliderView: BaseSliderView) {
        try {
            // With no image URLs loaded the tap is ignored rather than building an empty viewer.
            if (images.size > 0) {
                // A tap on the personalize slide opens nothing here; every other slide opens the
                // full-screen viewer at the tapped position.
                if (binding.sliderProduct.currentPosition != getPersonalizeImagePositionForSliderView()) {
                    val closeView = ImageOverlayClose(context)
                    val overlayView = ImageViewer.Builder(context, images)
                            .setStartPosition(binding.sliderProduct.currentPosition)
                            .setOverlayView(closeView)
                            .build()
                    // The close overlay is created before the viewer exists, so its click handler
                    // is bound only after build() returns the viewer to dismiss.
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

        // The SKU key must be present, so the fragment has to be created with the Bundle from
        // getArgs().
        if (requireArguments() == null || !requireArguments().containsKey(PRODUCT_SKU)) {
            throw RuntimeException("Must be use DetailProductFragment.getArgs()")
        }
        val productSku = requireArguments().getString(PRODUCT_SKU)
        // A key stored with a null value becomes an empty string, so productSku is never null
        // after this point.
        this.productSku = productSku ?: ""

        // The binding is lateinit, so onViewCreated and the slider callback must run only after
        // this inflate.
        binding = FragmentDetailProductLegacyBinding.inflate(layoutInflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.addToShoppingCarButton.setOnClickListener{addToCartValidation() }
        binding.fragmentDetailProductDescription.setOnClickListener {
            val fragment = ProductDescriptionFragment()
            if (productDetail != null) {
                // The description is opened only when productDetail is loaded; if it is not, the
                // fragment opens with its default description.
                fragment.description = productDetail?.description!!
            }

            goOrLocked(fragment, false)
        }
        binding.fragmentDetailProductDeliveryDate.setOnClickListener {
            // Nothing happens when the connection check returns false.
            when (listener.provideHomeActivity()
                    .checkInternetConnection()) {
                true -> {
                    val fragment = CheckoutFragment()
                    // Passes the restricted dates, the SKU (empty if details are not loaded) and
                    // the cart's current shipping date; shoppingCart must be non-null here.
                    fragment.setArguments(CheckoutFragment.getArgs(
                            restrictedDates,
                            productDetail?.sku ?: "",
                            1, null,
                            listener.provideHomeActivity()
                                    .shoppingCart!!.shipping.date, null))
                    fragment.setGoToParentFragment(true)

                    goOrLocked(fragment, false)
                }
            }

        }

        binding.fragmentDetailProductSeeMore.setOnClickListener {
            // Additional categories load only after checkShippingInfo() passes and a connection is
            // available; sku, shoppingCart and additionals must all be set by then.
            if (checkShippingInfo()) {
                when (listener.provideHomeActivity()
                        .checkInternetConnection()) {
                    true -> {

                        (activity as HomeActivity).loadAdditionalCategories(mainUseCase,
                                productDetail?.sku!!,
                                listener.provideHomeActivity().shoppingCart!!.shipping.date,
                                additionals!!, DetailProductComplementsResponseHandler(this))
                    }
                }
            }
        }

        // Guards are installed after the listeners are set, on the same four buttons.
        ClickGuard.guard(binding.addToShoppingCarButton)
        ClickGuard.guard(binding.fragmentDetailProductDescription)
        ClickGuard.guard(binding.fragmentDetailProductDeliveryDate)
        ClickGuard.guard(binding.fragmentDetailProductSeeMore)
        // Always true after onCreateView, so the detail request runs on every view creation.
        if (productSku != null) {
            getDetailProduct()
        }

        binding.fragmentDetailProductRefresh.setProgressBackgroundColorSchemeColor(resources.getColor(R.color.white))
        binding.fragmentDetailProductRefresh.setColorSchemeColors(resources.getColor(R.color.colorPrimary))
        // Pull-to-refresh reloads through refreshDetailProduct() instead of the initial
        // getDetailProduct() path.
        binding.fragmentDetailProductRefresh.setOnRefreshListener {
            refreshDetailProduct()
        }
    }

}
