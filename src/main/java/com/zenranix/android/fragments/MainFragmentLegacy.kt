/*
 * Shows a store's product grid with banners mixed in, and lets the user pick a state and city,
 * sort by price, filter by attributes and a price range, and change cart quantities from the grid.
 * With no saved city, initFragment runs getStates, showList, getCities and showList again, and the
 * city pick saves the choice to SessionManager and calls GetProducts; with a saved city it calls
 * GetProducts at once. GetProducts fetches products, getProductFilters then fetches filters, and
 * productListSetup inserts banners and hands the list to setAdapterProducts, which every later
 * sort, filter or clean path also goes through. Applied filters live in
 * productFilterAttributeListCache, and while it is non-empty the sort buttons and cart matching
 * work on mProductsFiltered instead of products. The inherited blockEvents flag is shared by all
 * click handlers: a tap is ignored while it is set, and the handlers clear it when their work ends
 * or fails.
 */
package com.zenranix.android.fragments

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageButton
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenranix.android.Activities.Main.HomeActivity
import com.zenranix.android.Adapters.RecyclerViewProductFilterItemAppliedAdapter
import com.zenranix.android.Adapters.RecyclerViewRestrictedProductsAdapterWithBanner
import com.zenranix.android.Helpers.ClickGuard
import com.zenranix.android.Helpers.Constants
import com.zenranix.android.Helpers.CustomDialog
import com.zenranix.android.Helpers.DeviceUtils
import com.zenranix.android.Helpers.Interfaces
import com.zenranix.android.Helpers.ProductFilterUtils
import com.zenranix.android.Helpers.SessionManager
import com.zenranix.android.Helpers.Utils
import com.zenranix.android.R
import com.zenranix.android.Services.AnalyticsHelper
import com.zenranix.android.converters.ConvertErrorsToString
import com.zenranix.android.databinding.FragmentMainLegacyBinding
import com.zenranix.android.entities.City
import com.zenranix.android.entities.Product
import com.zenranix.android.entities.ProductFilter
import com.zenranix.android.entities.ProductFilterAttribute
import com.zenranix.android.entities.Shipping
import com.zenranix.android.entities.ShoppingCart
import com.zenranix.android.entities.ShoppingCartProduct
import com.zenranix.android.entities.Store
import com.zenranix.android.entities.mappers.AWSCredentialsItemMapper
import com.zenranix.android.entities.mappers.CityMapper
import com.zenranix.android.entities.mappers.ProductFilterMapper
import com.zenranix.android.entities.mappers.ProductMapper
import com.zenranix.android.entities.mappers.StoreMapper
import com.zenranix.android.fragments.dialog.ProductFilterDialog
import com.zenranix.android.fragments.dialog.SelectStoreAndCityDialog
import com.zenranix.android.fragments.dialog.WebViewDialog
import com.zenranix.android.managers.CRMManager
import com.zenranix.android.managers.CrashlyticsClientManager
import com.zenranix.android.managers.DomManager
import com.zenranix.domain.repository.errors.BusinessErrors
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomAWSCredentials
import com.zenranix.domain.repository.models.DomCity
import com.zenranix.domain.repository.models.DomLogin
import com.zenranix.domain.repository.models.DomProduct
import com.zenranix.domain.repository.models.DomProductFilter
import com.zenranix.domain.repository.models.DomProductListByCategory
import com.zenranix.domain.repository.models.DomStore
import com.zenranix.domain.repository.usecases.MainUseCase

import javax.inject.Inject

/**
 * The host must be a HomeActivity that also implements Interfaces.FragmentToHomeActivity, because
 * onAttach rejects other hosts and several methods cast activity to HomeActivity. Every network
 * call goes through the injected mainUseCase and passes the session's state and city ids together
 * with DomManager's origin and credentials.
 */
class MainFragmentLegacy : RootFragment() {
    //region Variables
    private lateinit var binding: FragmentMainLegacyBinding
    /**
     * Set in onAttach before any view exists, so every later callback can reach the activity
     * through provideHomeActivity() for dialogs, the cart, deep links and connectivity checks.
     */
    private lateinit var listener: Interfaces.FragmentToHomeActivity
    /**
     * Taken from the HomeActivity toolbar each time bindToolbarActions runs; it opens the price
     * sort dialog rather than the attribute filter dialog.
     */
    private var buttonFilter: AppCompatImageButton? = null

    /**
     * Rebuilt on every setAdapterProducts call; prepareShoppingCart uses whichever instance is
     * current to update the quantity shown on a row after a cart action succeeds.
     */
    var adapter: RecyclerViewRestrictedProductsAdapterWithBanner? = null
    private var decoration: RecyclerView.ItemDecoration? = null
    @Inject
    lateinit var mainUseCase: MainUseCase
    //endregion

    fun bindToolbarActions() {
        // Clears the shared tap lock so the toolbar button is usable right after binding, even if
        // an earlier handler left it set.
        blockEvents = false
        // The cast throws if the fragment is not attached to a HomeActivity, so this may only be
        // called while attached to one.
        val homeActivity: HomeActivity = activity as HomeActivity
        buttonFilter = homeActivity.buttonFilter

        // The first tap sets the lock; it stays set while the sort dialog is open, and each of the
        // dialog's three buttons clears it again before dismissing.
        buttonFilter?.setOnClickListener {
            if (!blockEvents) {
                blockEvents = true

                val customDialog = CustomDialog(requireActivity() as Activity)
                customDialog.setResourceLayout(R.layout.layout_filter)
                customDialog.setAnimation(R.style.DialogAnimation)
                customDialog.setMatchHeight()
                customDialog.setMatchWidth()

                val button1: Button = customDialog.findViewById(R.id.btn_min_to_max)
                val button2: Button = customDialog.findViewById(R.id.btn_max_to_min)

                // Ascending sort. Banners keep their places: with [A 30, B 10, Banner, C 20], the
                // regular products sort to [B, C, A] and the banner goes back to its old index 2,
                // giving [B, C, Banner, A].
                button1.setOnClickListener {
                    val orderedProductList: ArrayList<Product> = ArrayList()
                    // While filters are applied, the sort works on the filtered list shown on
                    // screen; otherwise it works on the full list loaded for the store.
                    val listMainProducts: ArrayList<Product> =
                        if (productFilterAttributeListCache.isNotEmpty()) mProductsFiltered else products
                    // Type 2 marks the banner entries that productListSetup inserts; type 1 marks
                    // regular products.
                    val listFeaturedProducts =
                        listMainProducts.filter { it.productType == 2 }
                    val listAux = ArrayList<Product>()

                    if (listFeaturedProducts.isEmpty()) {
                        // With no banners the whole list is sorted by price alone, with no split
                        // by type.
                        listAux.addAll(listMainProducts.sortedWith { it1, it2 ->
                            compareValues(
                                it1.price,
                                it2.price
                            )
                        })
                    } else {
                        //Regular products
                        val listProducts =
                            listMainProducts.filter { it.productType == 1 }

                        //Add ordered products to rv
                        listAux.addAll(listProducts.sortedWith { it1, it2 ->
                            compareValues(
                                it1.price,
                                it2.price
                            )
                        })

                        //Add featured products to rv
                        listFeaturedProducts.forEach {
                            // Banners are added in their original order, so each insert lands on
                            // the index the banner had before sorting, and banners further down
                            // are not shifted by those above them.
                            listAux.add(listMainProducts.indexOf(it), it)
                        }
                    }

                    orderedProductList.addAll(listAux)
                    // This does not replace products; while the cache is non-empty
                    // setAdapterProducts copies the sorted list into mProductsFiltered, so the
                    // next sort starts from this order.
                    setAdapterProducts(orderedProductList)
                    blockEvents = false
                    customDialog.dismiss()
                }

                // Same steps as the ascending button with the comparator arguments swapped, so
                // prices 10, 20 and 30 come out as 30, 20 and 10, and banners again go back to
                // their old indexes.
                button2.setOnClickListener {
                    val orderedProductList: ArrayList<Product> = ArrayList()
                    val listMainProducts: ArrayList<Product> =
                        if (productFilterAttributeListCache.isNotEmpty()) mProductsFiltered else products
                    val listFeaturedProducts =
                        listMainProducts.filter { it.productType == 2 }
                    val listAux = ArrayList<Product>()

                    if (listFeaturedProducts.isEmpty()) {
                        listAux.addAll(listMainProducts.sortedWith { it1, it2 ->
                            compareValues(
                                it2.price,
                                it1.price
                            )
                        })
                    } else {
                        //Regular products
                        val listProducts =
                            listMainProducts.filter { it.productType == 1 }

                        //Add ordered products to rv
                        listAux.addAll(listProducts.sortedWith { it1, it2 ->
                            compareValues(
                                it2.price,
                                it1.price
                            )
                        })

                        //Add featured products to rv
                        listFeaturedProducts.forEach {
                            listAux.add(listMainProducts.indexOf(it), it)
                        }
                    }
                    orderedProductList.addAll(listAux)
                    setAdapterProducts(orderedProductList)
                    blockEvents = false
                    customDialog.dismiss()
                }

                // Closing without a choice leaves the grid unchanged and only releases the lock.
                val closeDialog: Button = customDialog.findViewById(R.id.btn_close)
                closeDialog.setOnClickListener {
                    blockEvents = false
                    customDialog.dismiss()
                }

                customDialog.show()
            }
        }

        buttonFilter?.also {
            ClickGuard.guard(it)
        }
    }

    //region Init
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throwing here stops attachment to any host that cannot supply provideHomeActivity(),
        // which nearly every callback below relies on.
        if (context is Interfaces.FragmentToHomeActivity) {
            listener = context
        } else {
            throw RuntimeException("Activity must be implement HomeFragment")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater and no parent; the binding is kept
        // because every later method reaches its views through it.
        binding = FragmentMainLegacyBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume; validateZenvotoToken sends its request only while its session
        // conditions hold.
        validateZenvotoToken()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tapping the city label starts the state and city selection; the lock stays set until the
        // selection dialog closes or a request fails.
        binding.fragmentMainTxtCity.setOnClickListener {
            if (!blockEvents) {
                blockEvents = true
                getStates()
            }
        }

        // Resets a lock that may still be set from before the view was recreated, for example
        // after navigating away from a banner or product tap.
        blockEvents = false

        (activity as HomeActivity)?.bindToolbarActions(this)
        ClickGuard.guard(binding.fragmentMainTxtCity)

        // Runs before initFragment, so a deep link is looked at before any product request starts.
        listener.provideHomeActivity().checkDeepLink()
        Utils.softKeyBoardAction(requireActivity(), requireView(), false)

        checkNotificationSubscription()
        // Called last, so the click handlers and toolbar binding above are in place before
        // products load.
        initFragment()
    }

    private fun checkNotificationSubscription() {
        // Passes the stored subscription value along, and the callback writes back whatever status
        // it reports, keeping SessionManager in step with the device setting.
        DeviceUtils.checkIfNotificationsAreEnabled(
            requireActivity(),
            SessionManager.notificationsSubscriptionValue,
            object : DeviceUtils.NotificationsStatusCallback {
                override fun onNotificationsStatus(enabled: Boolean) {
                    SessionManager.notificationsSubscriptionValue = enabled
                }
            }
        )
    }



    /**
     * Rebuilt with one span on every setAdapterProducts call; its span lookup indexes the list
     * given to that call.
     */
    var layoutManager: GridLayoutManager? = null
    var image: Bitmap? = null
    /**
     * Products for the current store and city with banners already inserted; this is the
     * unfiltered base list for sorting and for restoring the grid.
     */
    var products: ArrayList<Product> = ArrayList()
    /**
     * Holds a copy of the displayed list only while filters are applied; setAdapterProducts
     * empties it whenever the cache is empty.
     */
    var mProductsFiltered: ArrayList<Product> = ArrayList()
    /**
     * Filter groups for the current store; replaced only when a response carries at least one
     * filter.
     */
    var productFilter: ArrayList<ProductFilter> = ArrayList()
    /**
     * The applied filter chips. The price range is stored as a chip with id "-1", and
     * getProductsFromFilters keeps at most one such chip.
     */
    val productFilterAttributeListCache: ArrayList<ProductFilterAttribute> = ArrayList()


    /**
     * Store lists and city lists come from the mapper maps under the "ordered_list" and "top_list"
     * keys and are handed to SelectStoreAndCityDialog.
     */
    var stores: ArrayList<Store> = ArrayList()
    var cities: ArrayList<City> = ArrayList()
    var storesTop: ArrayList<Store> = ArrayList()
    var citiesTop: ArrayList<City> = ArrayList()
    /**
     * The city and state names shown on the label as "city, state", filled from SessionManager.
     */
    var cityName: String = ""
    var stateName: String = ""
    /**
     * Hold the store picked in the dialog until a city is picked; only then does onCitySelected
     * copy them into SessionManager.
     */
    private var auxStateID: String = ""
    private var auxStateName: String = ""
    private var auxStateSlug: String = ""
    private var storeAndCityDialog: SelectStoreAndCityDialog? = null

    private var homeCategoryIdSelected = ""
    /**
     * The last applied price bounds as text; an empty string means no bound on that side.
     */
    private var fromPriceAux: String = ""
    private var toPriceAux: String = ""
    /**
     * Counts reload-and-retry rounds after an undefined cart result; it is reset whenever a cart
     * action ends in success, error or giving up.
     */
    private var undefinedCartActionAttempts = 0

    //endregion

    //region Events
    private fun initFragment(){
        // A missing city name in the session is treated the same as an empty one and leads
        // straight to state selection.
        cityName = SessionManager.cityName ?: ""
        stateName = SessionManager.stateName ?: ""

        if (cityName.isEmpty()) {
            getStates()
        } else {
            binding.fragmentMainTxtCity.text = "$cityName, $stateName"
            // With a saved city the products load with startCategory false, so no category screen
            // opens afterwards.
            GetProducts()
        }
    }

    //region Services
    fun GetProducts(
        startCategory: Boolean = false,
        attempt: Int = 0
    ) {
        // The start category id and the best sellers title are passed through the listener to
        // productListSetup, which uses them when it opens a DetailCategoryFragment.
        val startCategoryId: String =
            SessionManager.startCategoryId
        val startCategoryName: String =
            getString(R.string.fragment_main_best_sellers)

        // The grid is hidden and the list emptied before each request, retries included, so a
        // failed load never shows stale products.
        binding.recyclerSubCat.visibility = View.GONE
        products.clear()

        showLoading()
        // Get data
        mainUseCase.getProductsByCategory(
            SessionManager.stateId,
            SessionManager.cityId,
            startCategoryId,
            DomManager.domOrigin,
            DomManager.domAWSCredentials,
            GetProductsListener(
                attempt,
                this,
                startCategory,
                startCategoryId,
                startCategoryName
            )
        )
    }

    /**
     * Keeps the fragment and the original arguments so a retry repeats the same request with the
     * attempt count raised by one.
     */
    private class GetProductsListener(
        val attempt: Int,
        val fragment: MainFragmentLegacy,
        val startCategory: Boolean,
        val startCategoryId: String,
        val startCategoryName: String
    ) : MainUseCase.ObjectAWSListener<DomProductListByCategory> {
        override fun onError(e: RepositoryErrors) {
            // The attempt count starts at 0 and a retry happens while it is below
            // Constants.RETRY_ATTEMPTS, so with a limit of 2 there are at most three requests
            // before the error dialog.
            if (attempt < Constants.RETRY_ATTEMPTS) {
                fragment.GetProducts(startCategory, attempt + 1)
            } else {
                fragment.hideLoading()
                // Releases the lock so the city label and the other controls can be tapped again
                // after the final failure.
                fragment.blockEvents = false
                fragment.showDialog(
                    fragment.listener.provideHomeActivity(),
                    fragment.getString(ConvertErrorsToString.getBusinessErrorsTitle(e)),
                    fragment.getString(
                        ConvertErrorsToString.getBusinessErrorsMessage(
                            e
                        )
                    ),
                    Constants.DIALOG_ICONS.ERROR
                )
            }
        }

        override fun onUndefinedError(requestError: String) {
            // Same retry rule as onError; after the last attempt the raw request error text is
            // shown as the dialog message under a generic error title.
            if (attempt < Constants.RETRY_ATTEMPTS) {
                fragment.GetProducts(startCategory, attempt + 1)
            } else {
                fragment.hideLoading()
                fragment.blockEvents = false
                fragment.showDialog(
                    fragment.listener.provideHomeActivity(),
                    fragment.getString(ConvertErrorsToString.getBusinessErrorsTitle(BusinessErrors.Error)),
                    requestError,
                    Constants.DIALOG_ICONS.ERROR
                )
            }
        }

        override fun onSuccess(
            data: DomProductListByCategory,
            awsCredentials: DomAWSCredentials,
            m: RepositoryMessages
        ) {
            // The saved filter list is cleared before the filter request, so nothing from the
            // previous store remains in the session.
            SessionManager.productFilterList = null
            // The product data is held until the filter request ends; getProductFilters then calls
            // productListSetup whether that request succeeds or fails.
            fragment.getProductFilters(
                data,
                awsCredentials,
                startCategory, startCategoryId, startCategoryName
            )
            fragment.hideLoading()
        }
    }

    /**
     * Final step of the product load: stores credentials, refreshes the label, builds the list
     * with banners, sets up the grid and filter button, and, when startCategory is true, moves on
     * to a deep link or the category screen.
     */
    fun productListSetup(
        data: DomProductListByCategory,
        awsCredentials: DomAWSCredentials,
        startCategory: Boolean,
        startCategoryId: String,
        startCategoryName: String
    ) {
        try {
            // Logs the visited store event with the state id kept in the session.
            setBxVisitedStore(SessionManager.stateId)

            SessionManager.awsCredentialsItem =
                AWSCredentialsItemMapper().transform(awsCredentials)

            cityName = SessionManager.cityName ?: ""
            stateName = SessionManager.stateName ?: ""
            binding.fragmentMainTxtCity?.text =
                "$cityName, $stateName"
            SessionManager.firstCategorySelected = null
            // A null mapping result gives an empty list, which leads to the hidden-grid branch
            // below.
            this.products = ProductMapper().transformList(data.products) ?: ArrayList()
            // A response with no filters keeps the previous filter groups rather than emptying
            // them.
            if (data.productFilter.size > 0) {
                this.productFilter.clear()
                this.productFilter = ProductFilterMapper.transformList(data.productFilter)
            }

            // Each banner goes productGap + 1 places after the previous one. With productGap 3 and
            // ten products, the first banner goes to index 3 and the second to index 7, leaving
            // three products between them; a banner whose index is past the end of the list is
            // skipped, but the index still moves on.
            if (!data.banner.list.isEmpty()) {
                //Add banners into products list
                var currentIndex = -1// Arrancamos en -1 porque luego para calcular el index sumamos 1 [e.g. 2 + 1 = 3]

                // Loop over data to get banners url and add to products list
                data.banner.list.forEach { bannerDetail ->
                    currentIndex += data.banner.productGap + 1
                    //VALIDATE MAX SIZE OF ARRAY
                    if (currentIndex < products.size) {
                        val product = Product()
                        product.productType = 2
                        product.displaySize = bannerDetail.size
                        product.imageURL = bannerDetail.image
                        product.name = bannerDetail.url

                        // Add banner in products
                        this.products.add(currentIndex, product)
                    }
                }
            }

            setAdapterProducts(this.products)
            // The filter button is set up only when there is at least one product; the title text
            // is set in both branches and only its visibility differs.
            if (this.products.size > 0) {
                binding.recyclerSubCat.visibility = View.VISIBLE
                binding.layoutFilterTopHeaderView.topName.visibility = View.VISIBLE
                binding.layoutFilterTopHeaderView.topName.text =
                    getString(R.string.fragment_main_best_sellers)

                setupProductFilter(this.productFilter, this.products)
            } else {
                binding.recyclerSubCat.visibility = View.GONE
                binding.layoutFilterTopHeaderView.topName.visibility = View.GONE
                binding.layoutFilterTopHeaderView.topName.text =
                    getString(R.string.fragment_main_best_sellers)
            }

            hideLoading()
            // Only true after a city pick in the selection dialog. A saved deep link is handled
            // first and cleared so it runs once; without one, the start category screen opens.
            if (startCategory) {
                if (SessionManager.deepLinkSaved.isNotEmpty()) {
                    listener.provideHomeActivity().let {
                        it.processDeepLink(SessionManager.deepLinkSaved)
                    }
                    SessionManager.deepLinkSaved = ""
                } else {
                    val homeCategoryDetailFragment =
                        DetailCategoryFragment().apply {
                            // The category screen gets copies of the current items, so later
                            // changes to this fragment's lists do not change it.
                            products.addAll(this@MainFragmentLegacy.products)
                            productFilter.addAll(this@MainFragmentLegacy.productFilter)
                            arguments = DetailCategoryFragment.getArgs(
                                startCategoryId,
                                startCategoryName
                            )
                        }

                    goOrLocked(
                        fragment = homeCategoryDetailFragment,
                        isLocked = false
                    )

                    listener.provideHomeActivity().checkShippingInfo()
                }
            }

            // Re-binds the toolbar so the sort button works on the list just loaded.
            blockEvents = false

            (activity as HomeActivity)?.bindToolbarActions(this)

        } catch (exception: Exception) {
            // Any failure in the setup steps stops the remaining steps; it is printed and the
            // loading view is hidden.
            exception.printStackTrace()
            hideLoading()
        }
    }

    fun getProductFilters(
        domProductListByCategory: DomProductListByCategory,
        awsCredentials: DomAWSCredentials,
        startCategory: Boolean, startCategoryId: String,
        startCategoryName: String
    ) {
        // The product response is carried through the callbacks so productListSetup runs whatever
        // the outcome of this request.
        mainUseCase.getProductFilters(
            SessionManager.stateId, SessionManager.cityId,
            DomManager.domOrigin, DomManager.domAWSCredentials,
            object : MainUseCase.ObjectAWSListener<List<DomProductFilter>> {
                override fun onError(e: RepositoryErrors) {
                    // On a known error the product data goes ahead with whatever filters it
                    // already had.
                    productListSetup(
                        domProductListByCategory,
                        awsCredentials, startCategory, startCategoryId, startCategoryName
                    )
                }

                override fun onUndefinedError(requestError: String) {
                    CrashlyticsClientManager.setLogException("getProductFilters onUndefinedError: $requestError")
                    productListSetup(
                        domProductListByCategory,
                        awsCredentials, startCategory, startCategoryId, startCategoryName
                    )
                }

                override fun onSuccess(
                    data: List<DomProductFilter>,
                    credentials: DomAWSCredentials,
                    m: RepositoryMessages
                ) {
                    // Filters from this request replace the ones in the product response only when
                    // the list is non-empty.
                    try {
                        if (data.isNotEmpty()) {
                            domProductListByCategory.productFilter = data
                        }
                    } catch (exception: Exception) {
                        exception.printStackTrace()
                    }
                    productListSetup(
                        domProductListByCategory,
                        credentials, startCategory, startCategoryId, startCategoryName
                    )
                    hideLoading()
                }
            })
    }

    /**
     * Applies the price bounds and the attribute chips. It records the bounds, rebuilds the price
     * chip, redraws the chip row and then either requests filtered products or restores
     * initialProductList when no chips are left.
     */
    fun getProductsFromFilters(
        mFromPriceString: String,
        mToPriceString: String,
        initialProductList: ArrayList<Product>,
        attempt: Int = 0
    ) {
        fromPriceAux = mFromPriceString
        toPriceAux = mToPriceString

        // Label examples: bounds "10" and "50" give "$10 - $50"; only "10" gives the from_string
        // text followed by "$10"; only "50" gives the to_string text followed by "$50".
        if (mFromPriceString.isNotEmpty() || toPriceAux.isNotEmpty()) {
            val productPriceRangeString: String = if (this.fromPriceAux.isNotEmpty() &&
                this.toPriceAux.isNotEmpty()
            ) {
                "$" + this.fromPriceAux + " - $" + this.toPriceAux
            } else if (this.fromPriceAux.isNotEmpty()) {
                "${getString(R.string.from_string)} $" + this.fromPriceAux
            } else if (toPriceAux.isNotEmpty()) {
                "${getString(R.string.to_string)} $" + toPriceAux
            } else {
                ""
            }

            if (productPriceRangeString.isNotEmpty()) {
                // Any old price chip is removed before the new one is added, so a new range
                // replaces the previous chip instead of adding a second one.
                val itemToRemove =
                    productFilterAttributeListCache.firstOrNull { it.id == "-1" }
                if (itemToRemove != null) {
                    productFilterAttributeListCache.remove(itemToRemove)
                }
                productFilterAttributeListCache.add(
                    ProductFilterAttribute(
                        "-1", productPriceRangeString, productPriceRangeString,
                        ArrayList(), false, false
                    )
                )
            }
        }

        if (productFilterAttributeListCache.isNotEmpty()) {
            binding.layoutFilterTopHeaderView.productFilterAppliedList.visibility = View.VISIBLE
            // A new horizontal layout manager and adapter are set on every call, so the row always
            // matches the current cache.
            binding.layoutFilterTopHeaderView.productFilterAppliedList.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)

            val adapter = RecyclerViewProductFilterItemAppliedAdapter(
                productFilterAttributeListCache,
                object : RecyclerViewProductFilterItemAppliedAdapter.Listener {
                    override fun onProductFilterAttributeSelection(
                        item: ProductFilterAttribute,
                        position: Int
                    ) {
                        // A chip tap updates the cache and runs the whole filter step again from
                        // attempt 0; the call below clears the lock when it finishes.
                        if (!blockEvents) {
                            blockEvents = true
                            //Remove or add item to list
                            ProductFilterUtils.refreshProductFilterAttributeCacheList(
                                item,
                                productFilterAttributeListCache,
                                productFilter
                            )

                            //If element is price reset from and to value
                            if (item.id == "-1") {
                                // Removing the price chip also clears the stored bounds, so the
                                // next request is sent without a price range.
                                fromPriceAux = ""
                                toPriceAux = ""
                            }

                            getProductsFromFilters(
                                fromPriceAux,
                                toPriceAux,
                                initialProductList,
                                0
                            )
                            validateIfNeedsToHideCategoryTitle()
                        }
                    }
                }
            )
            binding.layoutFilterTopHeaderView.productFilterAppliedList.adapter = adapter
        } else {
            // With no chips left, the chip row is hidden and detached.
            cleanProductFilterCacheView()
        }

        if (productFilterAttributeListCache.size > 0) {
            // The slugs leave out the price chip because the bounds travel as priceMin and
            // priceMax; with only a price chip applied the request goes out with an empty slug
            // list.
            showLoading()

            //Get items slug
            val slugList: ArrayList<String> =
                ArrayList()

            productFilterAttributeListCache.forEach {
                if (it.id != "-1") {
                    slugList.add(it.slug)
                }
            }

            // The state id from the session is what this call sends as storeId.
            mainUseCase.getProductsFromProductFilters(
                storeId = SessionManager.stateId,
                cityId = SessionManager.cityId,
                priceMin = this.fromPriceAux,
                priceMax = this.toPriceAux,
                filters = slugList,
                origin = DomManager.domOrigin,
                awsCredentials = DomManager.domAWSCredentials,
                listener = ProductsFromFiltersListener(
                    attempt,
                    this,
                    mFromPriceString,
                    mToPriceString,
                    initialProductList
                )
            )
        } else {
            // No filters: the no-results message is hidden and the unfiltered list passed in comes
            // back.
            checkIfTopViewIsNeededWhenNoResultsOnProductFilter(true)
            setAdapterProducts(initialProductList)
            blockEvents = false
        }
    }

    /**
     * Only the chip row is cleared; the cache and the price bounds are not changed.
     */
    internal fun cleanProductFilterCacheView() {
        binding.layoutFilterTopHeaderView.productFilterAppliedList.visibility = View.GONE
        binding.layoutFilterTopHeaderView.productFilterAppliedList.adapter = null
        binding.layoutFilterTopHeaderView.productFilterAppliedList.layoutManager = null
    }

    internal fun checkIfTopViewIsNeededWhenNoResultsOnProductFilter(
        matchResult: Boolean
    ) {
        // A true value means the filter found products, so the no-results message is hidden; false
        // shows it.
        if (matchResult) {
            binding.layoutFilterTopHeaderView.tvTopMessageFrameContainer.visibility =
                View.GONE
        } else {
            binding.layoutFilterTopHeaderView.tvTopMessageFrameContainer.visibility =
                View.VISIBLE
        }
    }

    /**
     * Handles the filtered-products request; the original bounds and list are kept so a retry
     * sends the same request with the attempt count raised by one.
     */
    internal class ProductsFromFiltersListener(
        private val attempt: Int, private val fragment: MainFragmentLegacy,
        private val mFromPriceString: String, private val mToPriceString: String,
        private val initialProductList: ArrayList<Product>
    ) :
        MainUseCase.ObjectAWSListener<DomProductListByCategory> {
        override fun onError(requestError: RepositoryErrors) {
            // Same retry rule as GetProductsListener: retries while attempt is below
            // Constants.RETRY_ATTEMPTS, then hides loading, releases the lock and shows the error
            // dialog.
            if (attempt < Constants.RETRY_ATTEMPTS) {
                fragment.getProductsFromFilters(
                    mFromPriceString,
                    mToPriceString,
                    initialProductList,
                    (attempt + 1)
                )
            } else {
                fragment.hideLoading()
                fragment.blockEvents = false
                fragment.showDialog(
                    fragment.listener.provideHomeActivity() as Activity,
                    fragment.getString(ConvertErrorsToString.getBusinessErrorsTitle(requestError)),
                    fragment.getString(ConvertErrorsToString.getBusinessErrorsMessage(requestError)),
                    Constants.DIALOG_ICONS.ERROR
                )
            }
        }

        override fun onUndefinedError(requestError: String) {
            if (attempt < Constants.RETRY_ATTEMPTS) {
                fragment.getProductsFromFilters(
                    mFromPriceString,
                    mToPriceString,
                    initialProductList,
                    (attempt + 1)
                )
            } else {
                fragment.hideLoading()
                fragment.blockEvents = false
                fragment.showDialog(
                    fragment.listener.provideHomeActivity() as Activity,
                    fragment.getString(ConvertErrorsToString.getBusinessErrorsTitle(BusinessErrors.Error)),
                    requestError,
                    Constants.DIALOG_ICONS.ERROR
                )
            }
        }

        override fun onSuccess(
            dataResponse: DomProductListByCategory,
            awsCredentials: DomAWSCredentials,
            m: RepositoryMessages
        ) {
            val orderedProductList: ArrayList<Product>

            // If mapping throws, the unfiltered list is used instead, which keeps the grid
            // populated.
            orderedProductList = try {
                ProductMapper().transformList(dataResponse.products)
                    ?: ArrayList()
            } catch (exception: Exception) {
                initialProductList
            }

            val productListToSend: ArrayList<Product> = ArrayList()
            // A non-empty result hides the no-results message; the regular products keep the
            // server's order and each banner goes back to its index in the result, as in the sort
            // buttons.
            if (orderedProductList.size > 0) {
                fragment.apply {
                    this.checkIfTopViewIsNeededWhenNoResultsOnProductFilter(true)
                    var listFeaturedProducts =
                        orderedProductList.filter {
                            it.productType == 2
                        }

                    if (productFilterAttributeListCache.isEmpty()) {
                        listFeaturedProducts = orderedProductList.filter {
                            it.productType == 2
                        }
                    }

                    if (listFeaturedProducts.isNullOrEmpty()) {
                        //We don't have banners, keep order
                        productListToSend.addAll(orderedProductList)
                    } else {
                        //We have banners
                        val listProducts =
                            orderedProductList.filter {
                                it.productType == 1
                            }

                        //Add regular products, then featured products, to rv
                        productListToSend.addAll(listProducts)

                        listFeaturedProducts.forEach {
                            // Inserts use the banner's index in the full result. Example: result
                            // [P1, Banner, P2] gives regular [P1, P2], and the banner goes back to
                            // index 1.
                            productListToSend.add(orderedProductList.indexOf(it), it)
                        }
                    }
                }
            } else {
                // An empty result shows the no-results message and keeps the unfiltered list on
                // screen instead of an empty grid.
                fragment.checkIfTopViewIsNeededWhenNoResultsOnProductFilter(false)
                productListToSend.addAll(initialProductList)
            }

            // Clears the lock set by the chip tap or the dialog once the grid shows the result.
            fragment.setAdapterProducts(productListToSend)
            fragment.blockEvents = false
        }

    }

    /**
     * The single place where the grid is rebuilt. It copies the list into mProductsFiltered when
     * filters are applied, builds a one-span grid, copies cart quantities onto the products and
     * attaches a new adapter whose callbacks drive navigation and cart actions.
     */
    fun setAdapterProducts(
        products: ArrayList<Product>
    ) {
        try {
            // Emptied on every call, so it only holds data while the filter cache is non-empty.
            mProductsFiltered.clear()

            if (productFilterAttributeListCache.size > 0) {
                mProductsFiltered.addAll(products)
            }

            layoutManager = GridLayoutManager(context, 1).apply {
                this.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        return try {
                            // The span is capped at the grid's span count: with one span, an entry
                            // with displaySize 2 takes 1. Here products is the parameter, the same
                            // list the adapter shows.
                            if ((binding.recyclerSubCat.layoutManager as GridLayoutManager).spanCount < products[position].displaySize) {
                                (binding.recyclerSubCat.layoutManager as GridLayoutManager).spanCount
                            } else {
                                products[position].displaySize
                            }
                        } catch (exception: Exception) {
                            CrashlyticsClientManager.setLogException("Main Fragment Span Size ${exception.printStackTrace()}")
                            // When a lookup fails, for example on an index outside the list, the
                            // failure is logged and the entry takes one span.
                            1
                        }
                    }
                }
            }

            binding.recyclerSubCat.layoutManager = layoutManager

            // Runs before the adapter is built, so rows start with the quantities already in the
            // cart.
            compareProductsWithShoppingCart()

            adapter = RecyclerViewRestrictedProductsAdapterWithBanner(
                products,
                object : RecyclerViewRestrictedProductsAdapterWithBanner.Listener {
                    override fun onBannerClick(banner: Product) {
                        if (!blockEvents) {
                            blockEvents = true
                            if (listener.provideHomeActivity().checkInternetConnection()) {
                                //BANNER TO INTERNAL
                                if (banner.name?.contains("https", true) == true) {
                                    WebViewDialog(banner.name ?: "")
                                        .show(
                                            childFragmentManager,
                                            "WebViewDialog"
                                        )
                                    blockEvents = false
                                } else if (banner.name?.isNotEmpty() == true) {
                                    //BANNER TO CATEGORY
                                    goOrLocked(
                                        fragment = DetailCategoryFragment().apply {
                                            arguments = DetailCategoryFragment.getArgs(
                                                "${banner.name}",
                                                "${banner.name}"
                                            )
                                        },
                                        isLocked = false
                                    )
                                } else {
                                    blockEvents = false
                                }
                            } else {
                                blockEvents = false
                            }
                        }
                    }

                    override fun onProductClick(product: Product) {
                        if (!blockEvents) {
                            blockEvents = true
                            if (listener.provideHomeActivity().checkInternetConnection()) {
                                // Without a connection the tap only releases the lock; with one,
                                // the product screen opens by SKU, with an empty SKU when the
                                // product has none.
                                goOrLocked(
                                    fragment = DetailProductFragment().apply {
                                        arguments = DetailProductFragment.getArgs(
                                            product.sku ?: ""
                                        )
                                    },
                                    isLocked = false
                                )
                            } else {
                                blockEvents = false
                            }
                        }
                    }
                },
                object :
                    RecyclerViewRestrictedProductsAdapterWithBanner.AddToCartListener {
                    override fun onRemoveProduct(
                        product: Product,
                        position: Int
                    ) {
                        // Every cart callback passes the row position along, so the success
                        // handler can update that row in place.
                        prepareShoppingCart(
                            product,
                            3,
                            position
                        )
                    }

                    override fun onUpdateQuantity(
                        product: Product,
                        position: Int
                    ) {
                        prepareShoppingCart(
                            product,
                            5,
                            position
                        )
                    }

                    override fun onAddToCart(product: Product, position: Int) {
                        prepareShoppingCart(
                            product,
                            1,
                            position
                        )
                    }
                }, true
            )
            binding.recyclerSubCat?.adapter = adapter
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    // Shopping cart actions: 1 adds, 3 removes, 5 updates the quantity
    fun prepareShoppingCart(
        product: Product,
        shoppingCartAction: Int,
        position: Int
    ) {
        // Builds a one-product cart request carrying the session's shipping data and sends it
        // through the activity with the given action code.
        showLoading()

        val shoppingCartItem: ShoppingCart =
            ShoppingCart()
        shoppingCartItem.index = SessionManager.shoppingCartIndex
        val shipping: Shipping = listener.provideHomeActivity().shoppingCart.shipping
        shipping.storeId = SessionManager.stateId
        shipping.cityId = SessionManager.cityId
        shipping.storeName = SessionManager.stateName
        shipping.cityName = SessionManager.cityName
        shoppingCartItem.shipping = shipping

        val shoppingCartProduct: ShoppingCartProduct =
            ShoppingCartProduct()
        // Both id and sku must be non-null; the !! throws otherwise.
        shoppingCartProduct.id = product.id!!
        shoppingCartProduct.sku = product.sku!!
        shoppingCartProduct.quantity = product.quantity

        shoppingCartItem.productList.add(shoppingCartProduct)

        listener.provideHomeActivity().shoppingCart(
            shoppingCartAction, shoppingCartItem,
            object : HomeActivity.ShoppingCartListener {
                override fun onErrorAction(e: RepositoryErrors) {
                    // A known cart error is shown as a short toast rather than a dialog, and the
                    // retry counter is reset.
                    Toast.makeText(
                        requireActivity(),
                        ConvertErrorsToString.getBusinessErrorsMessage(e),
                        Toast.LENGTH_SHORT
                    ).show()
                    undefinedCartActionAttempts = 0
                    hideLoading()
                }

                override fun onSuccessAction(shoppingCart: ShoppingCart) {
                    undefinedCartActionAttempts = 0
                    when (shoppingCartAction) {
                        // After an add the row shows quantity 1, and after a remove it shows 0;
                        // only these two actions log analytics, and only an add clears
                        // noThanksFlag.
                        1 -> {
                            setShoppingCartEvent(
                                shoppingCartAction,
                                product
                            )
                            adapter?.updateProduct(
                                1,
                                position
                            )
                            SessionManager.noThanksFlag = false
                        }
                        3 -> {
                            setShoppingCartEvent(
                                shoppingCartAction,
                                product
                            )
                            adapter?.updateProduct(
                                0,
                                position
                            )
                        }
                        5 -> {
                            // A quantity update shows the quantity the product carried in the
                            // request.
                            adapter?.updateProduct(
                                product.quantity,
                                position
                            )
                        }
                    }
                    hideLoading()
                }

                override fun onUndefinedAction(undefinedString: String) {
                    // When the result is undefined, the cart is reloaded and the same action is
                    // sent again after a successful reload, up to Constants.RETRY_ATTEMPTS times.
                    if (undefinedCartActionAttempts >= Constants.RETRY_ATTEMPTS) {
                        undefinedCartActionAttempts = 0
                        hideLoading()
                        return
                    }
                    // The counter is raised before the reload. With a limit of 2 the first two
                    // undefined results each trigger a reload and resend, and the third gives up.
                    undefinedCartActionAttempts++
                    listener.provideHomeActivity().getShoppingCart(
                        object : HomeActivity.ShoppingCartListener {
                            override fun onErrorAction(e: RepositoryErrors) {
                                undefinedCartActionAttempts = 0
                                hideLoading()
                            }

                            override fun onSuccessAction(shoppingCart: ShoppingCart) {
                                // Resends the same action, product and position after the reload;
                                // the counter is not reset here, so the limit holds across these
                                // rounds.
                                prepareShoppingCart(product, shoppingCartAction, position)
                            }

                            override fun onUndefinedAction(undefinedString: String) {
                                undefinedCartActionAttempts = 0
                                hideLoading()
                            }
                        }
                    )
                }
            }
        )
    }

    /**
     * Builds the event parameters for every action, but logs only for code 1 (add) and 3 (remove);
     * other codes log nothing.
     */
    internal fun setShoppingCartEvent(
        shoppingCartAction: Int,
        product: Product
    ) {
        //Event params
        val params = Bundle()
        params.putString(
            AnalyticsHelper.Param.productId.value,
            product.id
        )
        params.putString(
            AnalyticsHelper.Param.productName.value,
            product.name
        )
        params.putString(
            AnalyticsHelper.Param.productSku.value,
            product.sku
        )
        params.putString(
            AnalyticsHelper.Param.categoryId.value,
            homeCategoryIdSelected
        )
        params.putString(
            AnalyticsHelper.Param.storeId.value,
            SessionManager.stateId
        )

        when (shoppingCartAction) {
            1 -> {
                AnalyticsHelper.analyticsLogAction(
                    AnalyticsHelper.Event.bxAddToCart, params
                )
            }
            3 -> {
                AnalyticsHelper.analyticsLogAction(
                    AnalyticsHelper.Event.bxRemoveFromCart, params
                )
            }
        }
    }

    private fun compareProductsWithShoppingCart() {
        // For each cart line the first product with the same SKU takes the cart quantity; products
        // not in the cart keep the quantity they had.
        for (orderProduct in listener.provideHomeActivity().shoppingCart.productList) {
            val product: Product? =
                (if (productFilterAttributeListCache.isNotEmpty()) mProductsFiltered else products).firstOrNull {
                it.sku == orderProduct.sku
            }
            if (product != null) {
                product.quantity = orderProduct.quantity
            }
        }
    }

    /**
     * First step of state and city selection: empties the old lists, clears the pending state
     * choice and fetches the stores. On success it opens the dialog in state mode.
     */
    fun getStates() {
        if(stores.size > 0 || storesTop.size > 0) {
            stores.clear()
            storesTop.clear()
        }

        auxStateID = ""
        auxStateName = ""

        showLoading()

        mainUseCase.getStores(
            DomManager.domOrigin, DomManager.domAWSCredentials, object :
                MainUseCase.ObjectAWSListener<HashMap<String, List<DomStore>>> {
                override fun onError(requestError: RepositoryErrors) {
                    // Failures release the lock here; after a success the lock stays set until the
                    // dialog closes or the chain ends.
                    blockEvents = false
                    hideLoading()
                    showDialog(
                        listener.provideHomeActivity() as Activity,
                        getString(ConvertErrorsToString.getBusinessErrorsTitle(requestError)),
                        getString(ConvertErrorsToString.getBusinessErrorsMessage(requestError)),
                        Constants.DIALOG_ICONS.ERROR
                    )
                }

                override fun onUndefinedError(requestError: String) {
                    CrashlyticsClientManager.setLogException("getStores onUndefinedError: $requestError")
                    blockEvents = false
                    hideLoading()
                    showDialog(
                        listener.provideHomeActivity() as Activity,
                        getString(ConvertErrorsToString.getBusinessErrorsTitle(BusinessErrors.Error)),
                        requestError,
                        Constants.DIALOG_ICONS.ERROR
                    )
                }

                override fun onSuccess(
                    data: HashMap<String, List<DomStore>>,
                    awsCredentials: DomAWSCredentials,
                    m: RepositoryMessages
                ) {
                    SessionManager.awsCredentialsItem =
                        AWSCredentialsItemMapper().transform(awsCredentials)

                    // The mapper result must be non-null (the !! throws otherwise), and its two
                    // keys give the full list and the top list.
                    val orderedMap: HashMap<String, ArrayList<Store>> =
                        StoreMapper().transformHashMap(data)!!
                    stores = orderedMap["ordered_list"] as ArrayList<Store>
                    storesTop = orderedMap["top_list"] as ArrayList<Store>

                    showList(1)

                    hideLoading()
                }
            })
    }

    /**
     * Fetches the cities of the chosen store; the store name is passed on so the dialog can show
     * it in city mode.
     */
    fun getCities(store_id: String, name: String) {
        if(cities.size > 0|| citiesTop.size > 0) {
            cities.clear()
            citiesTop.clear()
        }

        showLoading()

        mainUseCase.getCities(
            store_id,
            DomManager.domOrigin, DomManager.domAWSCredentials, object :
                MainUseCase.ObjectAWSListener<HashMap<String, List<DomCity>>> {
                override fun onError(requestError: RepositoryErrors) {
                    blockEvents = false
                    hideLoading()
                    showDialog(
                        listener.provideHomeActivity() as Activity,
                        getString(ConvertErrorsToString.getBusinessErrorsTitle(requestError)),
                        getString(ConvertErrorsToString.getBusinessErrorsMessage(requestError)),
                        Constants.DIALOG_ICONS.ERROR
                    )
                }

                override fun onUndefinedError(requestError: String) {
                    blockEvents = false
                    CrashlyticsClientManager.setLogException("getCities onUndefinedError: $requestError")
                    hideLoading()
                    // The dialog is only attempted while the fragment still has an activity, since
                    // the response can come after it is detached.
                    if (activity != null) {
                        showDialog(
                            listener.provideHomeActivity() as Activity,
                            getString(ConvertErrorsToString.getBusinessErrorsTitle(BusinessErrors.Error)),
                            requestError,
                            Constants.DIALOG_ICONS.ERROR
                        )
                    }
                }

                override fun onSuccess(
                    data: HashMap<String, List<DomCity>>,
                    awsCredentials: DomAWSCredentials,
                    m: RepositoryMessages
                ) {
                    SessionManager.awsCredentialsItem =
                        AWSCredentialsItemMapper().transform(awsCredentials)

                    val orderedMap: HashMap<String, ArrayList<City>> =
                        CityMapper().transformHashMap(data)
                    cities = orderedMap["ordered_list"] as ArrayList<City>
                    citiesTop = orderedMap["top_list"] as ArrayList<City>

                    showList(2, name)

                    hideLoading()
                }
            })
    }

    // Type 1 lists the states, type 2 the cities of the selected state
    fun showList(
        type: Int,
        name: String = "",
    ) {
        // Type 1 lists the states; type 2 lists the cities, with name as the chosen state's name.
        // Each call builds a new dialog from the current lists.
        storeAndCityDialog = SelectStoreAndCityDialog(
            cityName = cityName,
            stateName = name,
            type = type,
            stores = stores,
            storesTop = storesTop,
            cities = cities,
            citiesTop = citiesTop,
            listener = object : SelectStoreAndCityDialog.Listener {
                override fun onClose() {
                    blockEvents = false
                }

                override fun onCitySelected(city: City) {
                    // The session is updated only when a city is picked, so backing out after
                    // choosing a state leaves the earlier store and city in place.
                    SessionManager.cityId = city.id
                    SessionManager.cityName = city.name
                    SessionManager.stateId = auxStateID
                    SessionManager.stateName = auxStateName
                    cityName = city.name
                    stateName = auxStateName

                    binding.fragmentMainTxtCity.text = "$cityName, $stateName"

                    auxStateID = ""
                    auxStateName = ""
                    // startCategory is true, so once products load the start category screen or a
                    // saved deep link follows.
                    GetProducts(true, 0)
                }

                override fun onChangeStore() {
                    // Switching back to state mode reuses the lists already loaded, with no new
                    // request.
                    showList(1)
                }

                override fun onStoreSelected(store: Store) {
                    auxStateID = store.id
                    auxStateName = store.name
                    auxStateSlug = store.url
                    getCities(store.id, store.name)
                }
            }
        )
        try {
            // The dialog is not shown while the activity is finishing; if showing throws, the lock
            // is released so the label can be tapped again.
            if (!requireActivity().isFinishing && childFragmentManager != null) {
                storeAndCityDialog?.show(childFragmentManager, "StoreAndCitiesDialog")
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            blockEvents = false
        }
    }
    //endregion

    fun validateZenvotoToken() {
        // Requests client data only when the token flag is empty, an account is stored and the
        // login is not a guest one. Errors are ignored, and undefined errors are only logged.
        if (SessionManager.zenvotoTokenFlag.isEmpty() && SessionManager.account.isNotEmpty() &&
            !SessionManager.guestLogin
        ) {
            mainUseCase.getClientData(
                DomManager.domOrigin, DomManager.domAWSCredentials, object :
                    MainUseCase.ObjectAWSListener<DomLogin> {
                    override fun onError(requestError: RepositoryErrors) {
                    }

                    override fun onUndefinedError(requestError: String) {
                        CrashlyticsClientManager.setLogException("getClientData onUndefinedError: $requestError")
                    }

                    override fun onSuccess(
                        data: DomLogin,
                        awsCredentials: DomAWSCredentials,
                        m: RepositoryMessages
                    ) {
                        // Hands the returned login data to CRMManager to check the CRM push
                        // tokens.
                        CRMManager.validateCRMPushTokens(
                            requireContext(),
                            data,
                            true
                        )
                    }

                })
        }
    }

    private fun setBxVisitedStore(storeId: String?) {
        val params = Bundle()
        params.putString(AnalyticsHelper.Param.storeId.value, storeId)
        AnalyticsHelper.analyticsLogAction(AnalyticsHelper.Event.bxVisitedStore, params)
    }

    private fun setupProductFilter(
        productFilterList: ArrayList<ProductFilter>,
        productList: ArrayList<Product>
    ) {
        // With no filter groups, the filter button keeps its layout visibility and gets no
        // listener.
        if (productFilterList.size > 0) {
            binding.layoutFilterTopHeaderView.productFilterBtn.visibility = View.VISIBLE
            binding.layoutFilterTopHeaderView.productFilterBtn.setOnClickListener {
                // The price chip is taken out before the dialog opens, because the dialog gets the
                // bounds separately. onCloseAndApplyFilter adds the chip back.
                if (productFilterAttributeListCache.size > 0) {
                    val itemToRemove =
                        productFilterAttributeListCache.firstOrNull { it.id == "-1" }
                    itemToRemove?.let { productFilterAttributeListCache.remove(it) }
                }

                // The dialog gets the filter groups, the shared chip cache and the current price
                // bounds; the bounds come separately because the price chip was taken out just
                // above.
                val productFilterDialog = ProductFilterDialog(
                    productFilterList,
                    productFilterAttributeListCache,
                    this.fromPriceAux,
                    this.toPriceAux,
                    object : ProductFilterDialog.Listener {
                        fun onProductFilterAttributeSelection(
                            item: ProductFilterAttribute,
                            position: Int
                        ) {
                            ProductFilterUtils.refreshProductFilterAttributeCacheList(
                                item,
                                productFilterAttributeListCache,
                                productFilter
                            )
                        }

                        override fun onCloseAndApplyFilter(
                            mFromPriceString: String,
                            mToPriceString: String,
                        ) {
                            // Applying runs the filter step with the list loaded for the store as
                            // the fallback list, and then updates the title visibility.
                            getProductsFromFilters(
                                mFromPriceString,
                                mToPriceString,
                                productList
                            )
                            validateIfNeedsToHideCategoryTitle()
                        }

                        override fun onCloseAndCleanFilter() {
                            // Cleaning hides the chip row, shows the unfiltered list again and
                            // hides the no-results message.
                            cleanProductFilterCacheView()
                            setAdapterProducts(productList)
                            checkIfTopViewIsNeededWhenNoResultsOnProductFilter(true)
                            validateIfNeedsToHideCategoryTitle()
                        }
                    })

                productFilterDialog.show(childFragmentManager, "ProductFilterDialog")
            }

            ClickGuard.guard(binding.layoutFilterTopHeaderView.productFilterBtn)
        }
    }

    internal fun validateIfNeedsToHideCategoryTitle() {

        // The title is hidden while any chip or price bound is active and shown again only when
        // all of them are empty.
        if (productFilterAttributeListCache.size > 0 ||
            this.fromPriceAux.isNotEmpty() || this.toPriceAux.isNotEmpty()
        ) {
            binding.layoutFilterTopHeaderView.topName.visibility = View.GONE
        } else {
            binding.layoutFilterTopHeaderView.topName.visibility = View.VISIBLE
        }
    }
}
