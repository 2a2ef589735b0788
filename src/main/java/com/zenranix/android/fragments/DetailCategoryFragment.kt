/*
 * Shows one category's products in a grid, with promotional banners placed among them, and lets
 * the user filter by attributes and price, sort by price and change cart quantities. GetProducts
 * loads the category, then getProductFilters fetches the filter definitions, and both paths end in
 * productListSetup. productListSetup stores the list, inserts banners, wires the filter button,
 * builds the adapter through setAdapterProducts and binds the home toolbar buttons. Applied
 * filters live in productFilterAttributeListCache together with fromPriceAux and toPriceAux, and
 * getProductsFromFilters reloads the grid from the server based on them. The blockEvents flag is
 * set when a click starts work and cleared when it ends, so overlapping clicks are ignored.
 */
package com.zenranix.android.fragments

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenranix.android.Activities.BaseActivity
import com.zenranix.android.Activities.Main.HomeActivity
import com.zenranix.android.Adapters.RecyclerViewProductFilterItemAppliedAdapter
import com.zenranix.android.Adapters.RecyclerViewRestrictedProductsAdapterWithBanner
import com.zenranix.android.Helpers.ClickGuard
import com.zenranix.android.Helpers.Constants
import com.zenranix.android.Helpers.CustomDialog
import com.zenranix.android.Helpers.Interfaces
import com.zenranix.android.Helpers.ProductFilterUtils
import com.zenranix.android.Helpers.SessionManager
import com.zenranix.android.R
import com.zenranix.android.Services.AnalyticsHelper
import com.zenranix.android.converters.ConvertErrorsToString
import com.zenranix.android.databinding.FragmentDetailCategoryBinding
import com.zenranix.android.entities.Product
import com.zenranix.android.entities.ProductFilter
import com.zenranix.android.entities.ProductFilterAttribute
import com.zenranix.android.entities.ShoppingCart
import com.zenranix.android.entities.ShoppingCartProduct
import com.zenranix.android.entities.mappers.AWSCredentialsItemMapper
import com.zenranix.android.entities.mappers.ProductFilterMapper
import com.zenranix.android.entities.mappers.ProductMapper
import com.zenranix.android.fragments.dialog.ProductFilterDialog
import com.zenranix.android.fragments.dialog.WebViewDialog
import com.zenranix.android.managers.CrashlyticsClientManager
import com.zenranix.android.managers.DomManager
import com.zenranix.domain.repository.errors.BusinessErrors
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomAWSCredentials
import com.zenranix.domain.repository.models.DomProductFilter
import com.zenranix.domain.repository.models.DomProductListByCategory
import com.zenranix.domain.repository.usecases.MainUseCase
import javax.inject.Inject

/**
 * Shows the products of a category.
 * Its arguments are built with [DetailCategoryFragment.getArgs].
 */
class DetailCategoryFragment : RootFragment() {

    /**
     * Assigned in onAttach from the host context, so it is ready before any view or network
     * callback uses provideHomeActivity.
     */
    lateinit var listener: Interfaces.FragmentToHomeActivity
    /**
     * Replaced with a fresh single-span grid manager on every setAdapterProducts call.
     */
    var layoutManager: GridLayoutManager? = null
    /**
     * The current grid adapter, rebuilt by setAdapterProducts; the toolbar expand button and cart
     * callbacks act on whichever instance is current.
     */
    var adapter: RecyclerViewRestrictedProductsAdapterWithBanner? = null
    private lateinit var binding: FragmentDetailCategoryBinding

    /**
     * Injected before the fragment makes any network call; every product and filter request goes
     * through it.
     */
    @Inject
    lateinit var mainUseCase: MainUseCase

    /**
     * Full category list with banner entries inserted; reset to empty at the start of GetProducts
     * and refilled in productListSetup.
     */
    var products = ArrayList<Product>()
    /**
     * Holds the displayed list only while attribute filters are applied, and is cleared otherwise,
     * so price sorting uses it instead of products in that case.
     */
    var mProductsFiltered: ArrayList<Product> = arrayListOf()
    private var openningFilter = true
    /**
     * Grid mode passed to each new adapter, so a rebuilt adapter keeps the collapsed or expanded
     * layout the user picked.
     */
    private var isCollapse = true
    private var buttonExpand: AppCompatImageButton? = null
    private var buttonFilter: AppCompatImageButton? = null
    /**
     * Read from the arguments in onViewCreated and sent with analytics events and the products
     * request.
     */
    private var categoryID = ""
    private var categoryName = ""
    /**
     * Filter definitions shown in ProductFilterDialog; replaced only when a response carries a
     * non-empty list, otherwise the previous definitions stay.
     */
    var productFilter: ArrayList<ProductFilter> = arrayListOf()
    /**
     * Applied filter chips, where the entry with id "-1" stands for the price range; the same list
     * instance is handed to the chip adapter and to ProductFilterDialog.
     */
    val productFilterAttributeListCache: ArrayList<ProductFilterAttribute> = ArrayList()
    /**
     * Lower and upper price bounds last applied, empty when no bound is set; they are sent to the
     * filter request and passed back into the dialog.
     */
    private var fromPriceAux = ""
    private var toPriceAux = ""

    companion object {

        /**
         * Bundle keys shared by getArgs and onViewCreated; changing one side alone makes
         * onViewCreated throw or read empty values.
         */
        private const val CATEGORY_ID = "category_id"
        private const val CATEGORY_NAME = "category_name"
        /**
         * Builds the arguments bundle for this fragment.
         *
         * @param category_id
         * @param category_name
         * @return The arguments bundle for DetailCategoryFragment.
         */
        fun getArgs(category_id: String, category_name: String): Bundle {
            // For example getArgs("12", "Drinks") yields a bundle that onViewCreated reads back as
            // categoryID "12" and title "Drinks".
            val args: Bundle = Bundle()
            args.putString(CATEGORY_ID, category_id)
            args.putString(CATEGORY_NAME, category_name)
            return args
        }
    }

    /**
     * Fails the attach with a RuntimeException unless the host context implements
     * Interfaces.FragmentToHomeActivity, because every later step depends on listener.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        try {
            listener = context as Interfaces.FragmentToHomeActivity
        } catch (e: ClassCastException) {
            throw RuntimeException("Activity must be implement HomeFragment")
        }
    }

    /**
     * Inflates the view binding that all later view access goes through, so binding is only valid
     * from here on.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDetailCategoryBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Reads the arguments, logs the category view and then either loads from the network or
     * rebuilds the screen from products already held by this instance.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Re-enables clicks whenever the view is created again, since a click that navigated away
        // left the flag set.
        blockEvents = false

        // Arguments without the category key make the fragment throw here instead of loading an
        // empty category.
        if (requireArguments() == null || requireArguments().containsKey(CATEGORY_ID) == false) {
            throw RuntimeException("Must be use DetailCategoryFragment.getArgs()")
        }

        categoryID = requireArguments().getString(CATEGORY_ID) ?: ""
        categoryName = requireArguments().getString(CATEGORY_NAME) ?: ""

        val bundle = Bundle().apply {
            putString(AnalyticsHelper.Param.categoryId.getValue(), categoryID)
            putString(AnalyticsHelper.Param.categoryName.getValue(), categoryName)
        }
        // The category view event is logged each time the view is created, including when it is
        // rebuilt from cached products.
        AnalyticsHelper.analyticsLogAction(AnalyticsHelper.Event.bxViewCategory, bundle)

        // An empty list means nothing is loaded yet; otherwise the view was recreated on the same
        // instance, for example on return from the back stack, and is rebuilt from memory without
        // a request.
        if (products.size <= 0) {
            GetProducts(categoryID)
        } else {
            binding.layoutFilterTopHeaderViewOnCategory.topName.visibility = View.VISIBLE
            binding.layoutFilterTopHeaderViewOnCategory.topName.text = categoryName

            // Rebuilds the views that productListSetup would build, but from the held lists, so
            // returning to the screen needs no network call.
            setupProductFilter(productFilterList = productFilter, productList = products)
            setAdapterProducts(products)
            (activity as HomeActivity).bindToolbarActions(this)
            bindToolbarActions()
        }
    }

    /**
     * Requests the category's products for the session state and city; on any failure it calls
     * itself again with attempt + 1. With attempt values 0 to 3 this makes up to four requests,
     * and after the last failure it shows an error dialog and leaves the screen.
     */
    fun GetProducts(
        category_id: String,
        attempt: Int = 0
    ) {
        // Cleared first, so the success path fills a new list and never appends to an old one.
        this.products = ArrayList()

        showLoading()

        mainUseCase.getProductsByCategory(
            SessionManager.stateId, SessionManager.cityId, category_id,
            DomManager.getDomOrigin(), DomManager.getDomAWSCredentials(),
            object : MainUseCase.ObjectAWSListener<DomProductListByCategory> {
                // For repository errors the dialog text comes from ConvertErrorsToString, and
                // after the fourth failure the fragment pops itself with a back press.
                override fun onError(e: RepositoryErrors) {
                    if (attempt < 3) {
                        GetProducts(category_id, attempt + 1)
                    } else {
                        hideLoading()
                        showDialog(
                            context = listener.provideHomeActivity() as Activity,
                            title = getString(ConvertErrorsToString.getBusinessErrorsTitle(e)),
                            message = getString(ConvertErrorsToString.getBusinessErrorsMessage(e)),
                            icon = Constants.DIALOG_ICONS.ERROR
                        )

                        // The back press is wrapped because the fragment may already be detached
                        // when the final failure arrives, and requireActivity would throw then.
                        try {
                            requireActivity().onBackPressed()
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    }
                }

                // Undefined errors are logged to Crashlytics on every attempt; after retries run
                // out, the raw request text is shown as the dialog message under a generic error
                // title.
                override fun onUndefinedError(requestError: String) {
                    CrashlyticsClientManager.setLogException(
                        "getProductsByStoreAndCityAndCategory onUndefinedError: $requestError")
                    if (attempt < 3) {
                        GetProducts(category_id, attempt + 1)
                    } else {
                        hideLoading()
                        showDialog(
                            context = listener.provideHomeActivity() as Activity,
                            title = getString(ConvertErrorsToString.getBusinessErrorsTitle(BusinessErrors.Error)),
                            message = requestError,
                            icon = Constants.DIALOG_ICONS.ERROR
                        )

                        try {
                            requireActivity().onBackPressed()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                override fun onSuccess(
                    data: DomProductListByCategory,
                    awsCredentials: DomAWSCredentials,
                    m: RepositoryMessages
                ) {
                    // Products are not shown yet; filter definitions are fetched first and
                    // productListSetup runs when that second request completes.
                    getProductFilters(data, awsCredentials)
                }
            }
        )
    }

    /**
     * Turns a category response into the displayed screen: stores the AWS credentials in the
     * session, maps products, inserts banners and filters, then builds the grid and toolbar
     * actions. It is called from each of the three outcomes of getProductFilters.
     */
    fun productListSetup(data: DomProductListByCategory, awsCredentials: DomAWSCredentials) {
        // The credentials returned with the response replace the session copy, which
        // DomManager.getDomAWSCredentials is expected to supply on later requests.
        SessionManager.setAWSCredentialsItem(AWSCredentialsItemMapper().transform(awsCredentials))
        // A null mapping result becomes an empty list, which falls into the no-products branch
        // below.
        val temp = ProductMapper().transformList(data.products)
        this.products = temp ?: arrayListOf()

        if (data.banner.list.isNotEmpty()) {
            // Each banner goes productGap + 1 slots after the previous one, counted in the list
            // that already contains earlier banners. With productGap 4 and ten products, the first
            // banner lands at index 4, the second at index 9 (in a list now 11 long), and the
            // third would need index 14 in a list of 12, so it is skipped.
            var position = -1
            data.banner.list.forEach {
                position += data.banner.productGap + 1
                if (position < products.size) {
                    // Banners are stored as Product entries with productType 2; the banner link is
                    // kept in name, which onBannerClick reads back, and its size becomes
                    // displaySize for the span lookup.
                    val product = Product().apply {
                        productType = 2
                        displaySize = it.size
                        imageURL = it.image
                        name = it.url
                    }
                    products.add(position, product)
                }
            }
        }

        // Replaced only when the response carries filters, so an empty list leaves any earlier
        // definitions in place.
        if (data.productFilter.size > 0) {
            productFilter.clear()
            productFilter = ProductFilterMapper.transformList(data.productFilter)
        }

        // With products, the title is shown and the filter button is wired up; without them, the
        // grid is hidden along with the title, and only the text is set.
        if (products.isNotEmpty()) {
            binding.layoutFilterTopHeaderViewOnCategory.topName.visibility = View.VISIBLE
            binding.layoutFilterTopHeaderViewOnCategory.topName.text = categoryName

            setupProductFilter(productFilterList = productFilter, productList = products)
        } else {
            binding.recyclerSubCat.visibility = View.GONE
            binding.layoutFilterTopHeaderViewOnCategory.topName.visibility = View.GONE
            binding.layoutFilterTopHeaderViewOnCategory.topName.text = categoryName
        }

        // The adapter is built in both branches, so an empty category still gets an adapter with
        // no items.
        setAdapterProducts(products)
        listener.provideHomeActivity().bindToolbarActions(this)
        bindToolbarActions()

        hideLoading()
    }

    /**
     * Fetches the filter definitions for the state and city and attaches them to the category
     * response. Errors are not retried: both error paths go straight to productListSetup with
     * whatever filters the category response already had.
     */
    fun getProductFilters(domProductListByCategory: DomProductListByCategory, awsCredentials: DomAWSCredentials) {
        mainUseCase.getProductFilters(
            SessionManager.stateId, SessionManager.cityId,
            DomManager.getDomOrigin(), DomManager.getDomAWSCredentials(),
            object : MainUseCase.ObjectAWSListener<List<DomProductFilter>> {
                override fun onError(e: RepositoryErrors) {
                    productListSetup(domProductListByCategory, awsCredentials)
                }

                override fun onUndefinedError(requestError: String) {
                    CrashlyticsClientManager.setLogException("getProductFilters onUndefinedError: $requestError")
                    productListSetup(domProductListByCategory, awsCredentials)
                }

                // A non-empty filter list replaces the response's own filters; an empty one keeps
                // them, and the list is shown either way.
                override fun onSuccess(data: List<DomProductFilter>, awsCredentials: DomAWSCredentials, m: RepositoryMessages) {
                    try {
                        if(data.size > 0) {
                            domProductListByCategory.productFilter = data
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    productListSetup(domProductListByCategory, awsCredentials)
                    hideLoading()
                }
            }
        )
    }

    /**
     * Applies the current filters: records the price bounds, turns them into a price chip and
     * redraws the chip row. If any chip exists, it requests the matching products from the server;
     * if not, it shows initialProductList. It is also called again when a chip is tapped and when
     * a request is retried, so it keeps working from the shared cache rather than from its own
     * arguments.
     */
    fun getProductsFromFilters(
        mFromPriceString: String,
        mToPriceString: String,
        initialProductList: ArrayList<Product>,
        attempt: Int = 0
    ) {
        this.fromPriceAux = mFromPriceString
        this.toPriceAux = mToPriceString

        // The chip label is built from the bounds, for example "10" and "50" give "$10 - $50",
        // only "10" gives the from_string text followed by " $10", and only "50" gives the
        // to_string text followed by " $50".
        if (mFromPriceString.isNotEmpty() || toPriceAux.isNotEmpty()) {
            val priceFilterString = when {
                (fromPriceAux.isNotEmpty() && toPriceAux.isNotEmpty()) -> {
                    "$$fromPriceAux - $$toPriceAux"
                }
                fromPriceAux.isNotEmpty() -> {
                    getString(R.string.from_string) + " $$fromPriceAux"
                }
                toPriceAux.isNotEmpty() -> {
                    getString(R.string.to_string) + " $$toPriceAux"
                }
                else -> ""
            }

            if (priceFilterString.isNotEmpty()) {
                // Any earlier price chip is removed before the new one is added, so the cache
                // holds at most one entry with id "-1".
                productFilterAttributeListCache
                    .firstOrNull { it.id == "-1" }
                    ?.also { productFilterAttributeListCache.remove(it) }

                productFilterAttributeListCache.add(
                    ProductFilterAttribute(
                        "-1", // Special ID for the price filter
                        priceFilterString,
                        priceFilterString,
                        ArrayList(),
                        false,
                        false
                    )
                )
            }
        }

        // The chip row is rebuilt from the cache each time; with an empty cache it is hidden and
        // its adapter and layout manager are detached.
        if (productFilterAttributeListCache.size > 0) {
            binding.layoutFilterTopHeaderViewOnCategory.productFilterAppliedList.visibility = View.VISIBLE
            binding.layoutFilterTopHeaderViewOnCategory.productFilterAppliedList.layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)

            val adapter = RecyclerViewProductFilterItemAppliedAdapter(
                productFilterAttributeListCache,
                object : RecyclerViewProductFilterItemAppliedAdapter.Listener {
                    override fun onProductFilterAttributeSelection(
                        item: ProductFilterAttribute,
                        position: Int
                    ) {
                        // A chip tap first updates the cache through ProductFilterUtils, then
                        // reruns this method against the same initial list. Tapping the price chip
                        // also clears both bounds, so a price chip is not added again.
                        if (!blockEvents) {
                            blockEvents = true

                            ProductFilterUtils.refreshProductFilterAttributeCacheList(
                                productFilterAttribute = item,
                                productFilterAttributeListCache = productFilterAttributeListCache,
                                productFilterList = productFilter
                            )

                            if (item.id == "-1") {
                                fromPriceAux = ""
                                toPriceAux = ""
                            }

                            getProductsFromFilters(
                                mFromPriceString = fromPriceAux,
                                mToPriceString = toPriceAux,
                                initialProductList = initialProductList
                            )

                            validateIfNeedsToHideCategoryTitle()
                        }
                    }
                })

            binding.layoutFilterTopHeaderViewOnCategory.productFilterAppliedList.adapter = adapter
        } else {
            cleanProductFilterCacheView()
        }

        // The server request runs only when some chip exists; with none, the initial list is
        // restored, the no-results message is hidden and clicks are released without a request.
        if (productFilterAttributeListCache.size > 0) {
            showLoading()

            // Only attribute slugs are sent; the price chip is skipped because the bounds travel
            // as separate parameters.
            val mapPFA = arrayListOf<String>()

            productFilterAttributeListCache.forEach { mPFA ->
                if (mPFA.id != "-1") mapPFA.add(mPFA.slug)
            }

            mainUseCase.getProductsFromProductFilters(
                SessionManager.stateId, SessionManager.cityId,
                fromPriceAux, toPriceAux, mapPFA, DomManager.getDomOrigin(),
                DomManager.getDomAWSCredentials(),
                object : MainUseCase.ObjectAWSListener<DomProductListByCategory> {
                    // Failures retry the whole method, chip row included, up to three more times;
                    // after that the grid is emptied and the no-results message shows.
                    override fun onError(e: RepositoryErrors) {
                        if (attempt < 3) {
                            getProductsFromFilters(mFromPriceString, mToPriceString, initialProductList, attempt + 1)
                        } else {
                            // blockEvents is cleared only on the final outcome, so chip taps stay
                            // ignored while retries are running.
                            blockEvents = false

                            setAdapterProducts(ArrayList())

                            checkIfTopViewIsNeededWhenNoResultsOnProductFilter(matchResult = false)

                            hideLoading()
                        }
                    }

                    override fun onUndefinedError(requestError: String) {
                        CrashlyticsClientManager.setLogException(
                            "getProductsFromProductFilters onUndefinedError: $requestError")
                        if (attempt < 3) {
                            getProductsFromFilters(mFromPriceString, mToPriceString, initialProductList, attempt + 1)
                        } else {
                            blockEvents = false

                            setAdapterProducts(ArrayList())

                            checkIfTopViewIsNeededWhenNoResultsOnProductFilter(matchResult = false)

                            hideLoading()
                        }
                    }

                    override fun onSuccess(
                        data: DomProductListByCategory,
                        awsCredentials: DomAWSCredentials,
                        m: RepositoryMessages) {

                        // Released before the grid is rebuilt so the new chips and products
                        // respond to taps at once.
                        blockEvents = false

                        val temp = ProductMapper().transformList(data.products)
                        val newProducts = temp ?: arrayListOf()

                        setAdapterProducts(newProducts)

                        // The server's matchResult decides whether the no-results message is shown
                        // above the returned products.
                        checkIfTopViewIsNeededWhenNoResultsOnProductFilter(data.matchResult)

                        hideLoading()
                    }
                }
            )
        } else {
            checkIfTopViewIsNeededWhenNoResultsOnProductFilter(matchResult = true)

            setAdapterProducts(initialProductList)

            blockEvents = false
        }
    }

    /**
     * Takes the expand and filter buttons owned by HomeActivity and replaces their click listeners
     * with this fragment's. The icon is reset to plus_icon on each call.
     */
    fun bindToolbarActions() {
        buttonExpand = (activity as HomeActivity).buttonExpand
        buttonFilter = (activity as HomeActivity).buttonFilter

        buttonExpand?.setImageDrawable(
            ContextCompat.getDrawable(
                activity as BaseActivity,
                R.drawable.plus_icon
            )
        )

        // Toggles the adapter's layout and mirrors its new isCollapse value in the field, so later
        // adapters start in the same mode; mosaic_icon is shown while expanded and plus_icon while
        // collapsed.
        buttonExpand?.setOnClickListener {
            try {
                adapter?.changeWayIsShow()
                isCollapse = adapter?.isCollapse!!
                buttonExpand!!.setImageDrawable(
                    if (!isCollapse) ContextCompat.getDrawable(
                        activity as BaseActivity,
                        R.drawable.mosaic_icon
                    )
                    else ContextCompat.getDrawable(
                        activity as BaseActivity,
                        R.drawable.plus_icon
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Opens a sort dialog with ascending and descending price buttons; blockEvents stays set
        // until one of its three buttons closes it.
        buttonFilter?.setOnClickListener {
            if (!blockEvents) {
                blockEvents = true
                openningFilter = true

                val dialog = CustomDialog(requireActivity() as Activity)
                dialog.setResourceLayout(R.layout.layout_filter)
                dialog.setAnimation(R.style.DialogAnimation)
                dialog.setMatchHeight()
                dialog.setMatchWidth()

                val minToMax = dialog.findViewById<Button>(R.id.btn_min_to_max)
                val maxToMin = dialog.findViewById<Button>(R.id.btn_max_to_min)

                minToMax.setOnClickListener {
                    // Filter out banners and store them in a separate list
                    val mArrayList = arrayListOf<Product>()
                    // Sorts the filtered list while attribute chips are applied, otherwise the
                    // full category list.
                    val sortableProducts = if (productFilterAttributeListCache.isNotEmpty()) {
                        mProductsFiltered
                    } else {
                        products
                    }
                    val banners = sortableProducts.filter { it.productType == 2 }
                    val newArrayList = arrayListOf<Product>()

                    // When banners are present, only items with productType 1 are sorted, and each
                    // banner is put back at its index in the unsorted list. For example, [A 30, B
                    // 10, banner, C 20] becomes [B, C, banner, A].
                    if (banners.isEmpty()) {
                        newArrayList.addAll(sortableProducts.sortedWith(compareBy { it.price }))
                    } else {
                        val regularProducts = sortableProducts.filter { it.productType == 1 }
                        newArrayList.addAll(regularProducts.sortedWith(compareBy { it.price }))
                        for (mb in banners) {
                            newArrayList.add(sortableProducts.indexOf(mb), mb)
                        }
                    }

                    // Populate `mArrayList` from `newArrayList`
                    for (item in newArrayList) {
                        mArrayList.add(item)
                    }

                    // Sorting only rebuilds the adapter from the reordered list; the source list
                    // keeps its order, so a later sort starts from the same unsorted order.
                    setAdapterProducts(mArrayList)
                    blockEvents = false
                    dialog.dismiss()
                }

                // Same steps as the ascending button, but ordered by price from high to low.
                maxToMin.setOnClickListener {
                    // Filter out banners and store them in a separate list
                    val mArrayList = arrayListOf<Product>()
                    val sortableProducts = if (productFilterAttributeListCache.isNotEmpty()) {
                        mProductsFiltered
                    } else {
                        products
                    }
                    val banners = sortableProducts.filter { it.productType == 2 }
                    val newArrayList = arrayListOf<Product>()

                    if (banners.isEmpty()) {
                        newArrayList.addAll(sortableProducts.sortedWith(compareByDescending { it.price }))
                    } else {
                        val regularProducts = sortableProducts.filter { it.productType == 1 }
                        newArrayList.addAll(regularProducts.sortedWith(compareByDescending { it.price }))
                        for (mb in banners) {
                            newArrayList.add(sortableProducts.indexOf(mb), mb)
                        }
                    }

                    // Populate `mArrayList` from `newArrayList`
                    for (item in newArrayList) {
                        mArrayList.add(item)
                    }

                    setAdapterProducts(mArrayList)
                    blockEvents = false
                    dialog.dismiss()
                }

                // Closing without choosing a sort only releases clicks and dismisses the dialog.
                val close = dialog.findViewById<Button>(R.id.btn_close)
                close.setOnClickListener {
                    blockEvents = false
                    dialog.dismiss()
                }
                dialog.show()
            }
        }

        buttonExpand?.let { ClickGuard.guard(it) }
        buttonFilter?.let { ClickGuard.guard(it) }
    }

    /**
     * Rebuilds the grid for the given list: refreshes mProductsFiltered, installs a new layout
     * manager with a span lookup, copies cart quantities and creates a new adapter with click and
     * cart callbacks. Any exception is printed, and the previous adapter is left in place.
     */
    fun setAdapterProducts(products: ArrayList<Product>) {
        try {
            // The filtered copy is refilled only while chips are applied, so when no filters are
            // active it stays empty.
            mProductsFiltered.clear()
            if (productFilterAttributeListCache.size > 0) {
                mProductsFiltered.addAll(products)
            }

            layoutManager = GridLayoutManager(context, 1)

            // Each item's span is its displaySize capped at the recycler's span count, read from
            // the list passed to this method. With the count of 1 set here, a displaySize of 3
            // gives 1, and any exception, such as an index past the end, is logged and yields 1.
            layoutManager?.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return try {
                        (if ((binding.recyclerSubCat.layoutManager as GridLayoutManager).spanCount < products[position].displaySize) (binding.recyclerSubCat.layoutManager as GridLayoutManager).spanCount
                        else products[position].displaySize)
                    } catch (ex: Exception) {
                        CrashlyticsClientManager.setLogException("Detail Category Fragment Span Size ${ex.printStackTrace()}")
                        1
                    }
                }
            }

            binding.recyclerSubCat.layoutManager = layoutManager

            // Cart quantities are copied by sku before the adapter is built, onto the filtered
            // list while filters are applied and onto the products field otherwise.
            compareProductsWithShoppingCart()
            // isCollapse is passed in so a rebuilt adapter opens in the layout last chosen with
            // the expand button.
            adapter = RecyclerViewRestrictedProductsAdapterWithBanner(
                products,
                object : RecyclerViewRestrictedProductsAdapterWithBanner.Listener {
                    // Banner taps need a connection. A name containing "https" in any case opens
                    // it in a WebViewDialog; any other non-empty name opens another category
                    // screen using that name as both its id and its title.
                    override fun onBannerClick(banner: Product) {
                        if (!blockEvents) {
                            blockEvents = true
                            if (listener.provideHomeActivity().checkInternetConnection()) {
                                if (banner.name?.contains("https", true) == true) {
                                    WebViewDialog(banner.name ?: "")
                                        .show(childFragmentManager, "WebViewDialog")

                                    blockEvents = false
                                } else if (banner.name != null && banner.name!!.isNotEmpty()) {
                                    val detailCategoryFragment = DetailCategoryFragment().apply {
                                        arguments = getArgs(banner.name.toString(), banner.name.toString())
                                    }
                                    goOrLocked(detailCategoryFragment, hideActionBar = false)
                                }
                            } else {
                                blockEvents = false
                            }
                        }
                    }

                    // Product taps open DetailProductFragment for the product's sku, or an empty
                    // sku when it is null, and need a connection like banner taps.
                    override fun onProductClick(productClicked: Product) {
                        if (!blockEvents) {
                            blockEvents = true
                            if (listener.provideHomeActivity().checkInternetConnection()) {
                                val arguments = DetailProductFragment.getArgs(productClicked.sku ?: "")
                                val detailProductFragment = DetailProductFragment().apply {
                                    this.arguments = arguments
                                }
                                goOrLocked(detailProductFragment, hideActionBar = false)
                            } else {
                                blockEvents = false
                            }
                        }
                    }
                },
                object : RecyclerViewRestrictedProductsAdapterWithBanner.AddToCartListener {
                    // Adapter cart events map to action codes 3 for remove, 5 for quantity change
                    // and 1 for add; prepareShoppingCart and setShoppingCartEvent branch on these
                    // values.
                    override fun onRemoveProduct(productRemoved: Product, position: Int) {
                        prepareShoppingCart(productRemoved, 3, position)
                    }

                    override fun onUpdateQuantity(product: Product, position: Int) {
                        prepareShoppingCart(product, 5, position)
                    }

                    override fun onAddToCart(product: Product, position: Int) {
                        prepareShoppingCart(product, 1, position)
                    }
                },
                isCollapse
            )
            binding.recyclerSubCat.adapter = adapter
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Sends a one-product cart change to HomeActivity and updates the adapter row when it
     * succeeds. An undefined result triggers a reload of the cart, and the row update runs after
     * that reload succeeds. Product id and sku must be non-null, since both are forced with !!.
     */
    fun prepareShoppingCart(product: Product, shoppingCartAction: Int, position: Int) {
        showLoading()

        val mShoppingCart = ShoppingCart().apply {
            index = SessionManager.shoppingCartIndex
            // apply sets the session store and city on the shipping object taken from the home
            // activity's cart and then uses that object in the new cart.
            shipping =  listener.provideHomeActivity().shoppingCart.shipping.apply {
                storeId = SessionManager.stateId
                cityId = SessionManager.cityId
                storeName = SessionManager.stateName
                cityName = SessionManager.cityName
            }
        }

        mShoppingCart.productList.add(ShoppingCartProduct().apply {
            id = product.id!!
            sku = product.sku!!
            quantity = product.quantity
        })

        listener.provideHomeActivity().shoppingCart(shoppingCartAction, mShoppingCart, object : HomeActivity.ShoppingCartListener {
            override fun onErrorAction(error: RepositoryErrors) {
                Toast.makeText(requireActivity(), ConvertErrorsToString.getBusinessErrorsMessage(error), Toast.LENGTH_SHORT).show()
                hideLoading()
            }

            override fun onUndefinedAction(undefinedString: String) {
                listener.provideHomeActivity().getShoppingCart(object : HomeActivity.ShoppingCartListener {
                    override fun onErrorAction(error: RepositoryErrors) {
                        Toast.makeText(requireActivity(), ConvertErrorsToString.getBusinessErrorsMessage(error), Toast.LENGTH_SHORT).show()
                        hideLoading()
                    }

                    override fun onUndefinedAction(undefinedString: String) {
                        Toast.makeText(requireActivity(), undefinedString, Toast.LENGTH_SHORT).show()
                        hideLoading()
                    }

                    // After the reload, the row shows 1 for an add, 0 for a removal or the
                    // product's own quantity for an update; noThanksFlag is not touched on this
                    // path.
                    override fun onSuccessAction(shoppingCart: ShoppingCart) {
                        when (shoppingCartAction) {
                            1 -> {
                                setShoppingCartEvent(shoppingCartAction, product)
                                adapter?.updateProduct(1, position)
                            }
                            3 -> {
                                setShoppingCartEvent(shoppingCartAction, product)
                                adapter?.updateProduct(0, position)
                            }
                            5 -> {
                                adapter?.updateProduct(product.quantity, position)
                            }
                        }

                        hideLoading()
                    }
                })
            }

            // The direct success path applies the same row updates, and an add also resets
            // SessionManager.noThanksFlag to false.
            override fun onSuccessAction(shoppingCart: ShoppingCart) {
                when (shoppingCartAction) {
                    1 -> {
                        setShoppingCartEvent(shoppingCartAction, product)
                        adapter?.updateProduct(
                            1,
                            position
                        )
                        SessionManager.noThanksFlag = false
                    }
                    3 -> {
                        setShoppingCartEvent(shoppingCartAction, product)
                        adapter?.updateProduct(
                            0,
                            position
                        )
                    }
                    5 -> {
                        adapter?.updateProduct(product.quantity, position)
                    }
                }

                hideLoading()
            }
        })
    }

    /**
     * Only codes 1 and 3 log an analytics event, as add to cart and remove from cart; quantity
     * updates with code 5 log nothing.
     */
    fun setShoppingCartEvent(shoppingCartAction: Int, product: Product) {
        val bundle = Bundle().apply {
            putString(AnalyticsHelper.Param.productId.getValue(), product.id)
            putString(AnalyticsHelper.Param.productName.getValue(), product.name)
            putString(AnalyticsHelper.Param.productSku.getValue(), product.sku)
            putString(AnalyticsHelper.Param.categoryId.getValue(), categoryID)
            putString(AnalyticsHelper.Param.storeId.getValue(), SessionManager.stateId)
        }

        if (shoppingCartAction == 1) {
            AnalyticsHelper.analyticsLogAction(AnalyticsHelper.Event.bxAddToCart, bundle)
        } else if (shoppingCartAction == 3) {
            AnalyticsHelper.analyticsLogAction(AnalyticsHelper.Event.bxRemoveFromCart, bundle)
        }
    }

    /**
     * For each cart line, the first product with the same sku takes that line's quantity, so
     * duplicate skus in the list only update the first match; products missing from the cart keep
     * their current quantity.
     */
    private fun compareProductsWithShoppingCart() {
        val shoppingCartProductList = listener.provideHomeActivity().shoppingCart.productList
        shoppingCartProductList.forEach {
            val mProduct = (if (productFilterAttributeListCache.size > 0) mProductsFiltered else products)
                .firstOrNull { product -> product.sku == it.sku }
            mProduct?.quantity = it.quantity
        }
    }

    /**
     * Re-enables clicks on the parent fragment if it is one of the three listed types, since its
     * tap that opened this screen left blockEvents set, and then defers to RootFragment.
     */
    override fun onBackPressed(): Boolean {
        when (parentFragment) {
            is CategoryFragment -> {
                (parentFragment as CategoryFragment).blockEvents = false
            }
            is MainFragmentLegacy -> {
                (parentFragment as MainFragmentLegacy).blockEvents = false
            }
            is DetailCategoryFragment -> {
                (parentFragment as DetailCategoryFragment).blockEvents = false
            }
        }
        return super.onBackPressed()
    }

    /**
     * Shows and wires the filter button only when there are filter definitions; with none, the
     * button's visibility is left unchanged.
     */
    private fun setupProductFilter(
        productFilterList: ArrayList<ProductFilter>,
        productList: ArrayList<Product>
    ) {
        if (productFilterList.size > 0) {
            binding.layoutFilterTopHeaderViewOnCategory.productFilterBtn.visibility =
                View.VISIBLE
            binding.layoutFilterTopHeaderViewOnCategory.productFilterBtn.setOnClickListener {
                // The price chip is taken out of the cache before the dialog opens, so the dialog
                // gets only attribute entries and receives the price bounds as separate strings.
                if (productFilterAttributeListCache.size > 0) {
                    productFilterAttributeListCache
                        .firstOrNull { it.id == "-1" }
                        ?.also { productFilterAttributeListCache.remove(it) }
                }

                ProductFilterDialog(
                    productFilterList,
                    productFilterAttributeListCache,
                    fromPriceAux,
                    toPriceAux,
                    object : ProductFilterDialog.Listener {
                        override fun onCloseAndApplyFilter(
                            mFromPriceString: String,
                            mToPriceString: String
                        ) {
                            // Applying always filters from productList, the full category list
                            // captured when this button was wired, never from a sorted or filtered
                            // view.
                            getProductsFromFilters(
                                mFromPriceString,
                                mToPriceString,
                                productList
                            )

                            validateIfNeedsToHideCategoryTitle()
                        }

                        // Clearing hides the chip row, shows the full list again and hides the
                        // no-results message.
                        override fun onCloseAndCleanFilter() {
                            cleanProductFilterCacheView()

                            setAdapterProducts(productList)

                            checkIfTopViewIsNeededWhenNoResultsOnProductFilter(matchResult = true)

                            validateIfNeedsToHideCategoryTitle()
                        }
                    }).show(
                    childFragmentManager,
                    "ProductFilterDialog"
                )
            }
            ClickGuard.guard(binding.layoutFilterTopHeaderViewOnCategory.productFilterBtn)
        }
    }

    /**
     * Detaches the adapter and layout manager as well as hiding the row, so an empty chip list
     * leaves no stale chips behind.
     */
    fun cleanProductFilterCacheView() {
        binding.layoutFilterTopHeaderViewOnCategory.productFilterAppliedList.visibility = View.GONE
        binding.layoutFilterTopHeaderViewOnCategory.productFilterAppliedList.adapter = null
        binding.layoutFilterTopHeaderViewOnCategory.productFilterAppliedList.layoutManager = null
    }

    /**
     * matchResult false, whether sent by the server or set after retries fail, shows the
     * no-results message container; true hides it.
     */
    fun checkIfTopViewIsNeededWhenNoResultsOnProductFilter(matchResult: Boolean) {
        if (matchResult) {
            binding.layoutFilterTopHeaderViewOnCategory.tvTopMessageFrameContainer.visibility =
                View.GONE
        } else {
            binding.layoutFilterTopHeaderViewOnCategory.tvTopMessageFrameContainer.visibility =
                View.VISIBLE
        }
    }

    /**
     * The category title stays hidden while any chip or either price bound is active, and it shows
     * again once all of them are cleared.
     */
    fun validateIfNeedsToHideCategoryTitle() {
        if (productFilterAttributeListCache.size > 0 || fromPriceAux.isNotEmpty() || toPriceAux.isNotEmpty()) {
            binding.layoutFilterTopHeaderViewOnCategory.topName.visibility = View.GONE
        } else {
            binding.layoutFilterTopHeaderViewOnCategory.topName.visibility = View.VISIBLE
        }
    }
}
