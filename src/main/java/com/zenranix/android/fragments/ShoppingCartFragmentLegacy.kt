/*
 * Shows the user's shopping cart and sends every cart change through the injected main use case. A
 * server load is mapped into shoppingCartObject and mirrored on the home activity. The item list,
 * order totals, shipping block and coupon row are then rebuilt from that object. Adapter
 * listeners, the coupon field and dialogs each build a small ShoppingCart request and send it with
 * a numeric action code through shoppingCart or shoppingCartProductActions, whose callback objects
 * receive this fragment. Continue purchase reloads the cart first and only then runs the
 * validation chain that ends on the confirm-order screen, with flags such as blockEvents,
 * isValidSchedule and isValidForzedPurchaseDate carrying state between these asynchronous steps.
 */
package com.zenranix.android.fragments

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.StrikethroughSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.zenranix.android.Activities.BaseActivity
import com.zenranix.android.Adapters.RCVShoppingCartLegacyAdapter
import com.zenranix.android.App
import com.zenranix.android.Helpers.ClickGuard
import com.zenranix.android.Helpers.Constants
import com.zenranix.android.Helpers.CustomDialog
import com.zenranix.android.Helpers.DeliveryTimeUtils
import com.zenranix.android.Helpers.DialogButton
import com.zenranix.android.Helpers.Interfaces
import com.zenranix.android.Helpers.SessionManager
import com.zenranix.android.Helpers.Utils
import com.zenranix.android.Helpers.customviews.prettydialog.PrettyDialog
import com.zenranix.android.R
import com.zenranix.android.Services.AnalyticsHelper
import com.zenranix.android.converters.ConvertErrorsToString
import com.zenranix.android.databinding.FragmentShoppingcartLegacyBinding
import com.zenranix.android.entities.ComplementCategory
import com.zenranix.android.entities.CouponB
import com.zenranix.android.entities.Product
import com.zenranix.android.entities.Shipping
import com.zenranix.android.entities.ShoppingCart
import com.zenranix.android.entities.ShoppingCartProduct
import com.zenranix.android.entities.mappers.AWSCredentialsItemMapper
import com.zenranix.android.entities.mappers.ShoppingCartMapper
import com.zenranix.android.fragments.Account.ConfirmOrderFragment
import com.zenranix.android.managers.DomManager
import com.zenranix.domain.repository.errors.BusinessErrors
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomAWSCredentials
import com.zenranix.domain.repository.models.DomCoupon
import com.zenranix.domain.repository.models.DomShoppingCart
import com.zenranix.domain.repository.models.DomShoppingCartParameters
import com.zenranix.domain.repository.usecases.MainUseCase

import java.util.ArrayList
import java.util.HashMap

import javax.inject.Inject

/**
 * The host activity must implement Interfaces.FragmentToHomeActivity, and most methods reach the
 * home activity through listener.provideHomeActivity(). Cart screens that depend on
 * shoppingCartObject force-unwrap it, so they must run only after a successful load or an argument
 * cart has filled it.
 */
class ShoppingCartFragmentLegacy : RootFragment() {

    /**
     * Every server request in this class goes through this use case. Being lateinit, reading it
     * before injection has set it throws instead of returning null.
     */
    @Inject lateinit var mainUseCase: MainUseCase



    private var flag = false
    /**
     * Set by setCouponUI: it is true when no coupon code is applied, and otherwise
     * couponFlagsValidation decides it. continuePurchaseValidation shows the forced-date dialog
     * when it is false.
     */
    var isValidForzedPurchaseDate = false
    /**
     * Becomes true in addShippingAction when the cart city matches the session city, and in
     * initCarItemList when a loaded cart has no products. shippingChangeScheduleAction clears it.
     * It gates both the automatic complements request and the last check of
     * continuePurchaseValidation.
     */
    internal var isValidSchedule = false
    /**
     * Mirrors whether the cart shipping has a non-empty schedule, as computed by
     * checkShippingInfoUI; continuePurchaseValidation stops with a missing-info alert while it is
     * false.
     */
    var isShippingInfo = false
    /**
     * Set to true just before navigating to the checkout or confirm-order screen.
     */
    internal var  wasNavigated: Boolean = false
    /**
     * Last cart mapped from the server in updateShoppingCart, the same instance handed to the home
     * activity. It stays null until the first successful load.
     */
    internal var shoppingCartObject: ShoppingCart? = null


    /**
     * Assigned in onAttach, which throws if the host does not implement the interface, so later
     * reads can rely on it being set.
     */
    internal lateinit var listener: Interfaces.FragmentToHomeActivity

    /**
     * Replaced with a new adapter over shoppingCartObject each time initCarItemList finds
     * products. The toolbar edit button calls showOptions on whichever adapter is current.
     */
    var adapter: RCVShoppingCartLegacyAdapter? = null

    /**
     * Raised by tapContinuePurchase so that the next successful getShoppingCart ends in
     * continuePurchaseValidation. Both error callbacks and onResume lower it, so a failed reload
     * never triggers validation later.
     */
    private var continue_purchase_validation: Boolean = false
    /**
     * When true at onResume, the cart takes its shipping from the home activity and
     * addShippingAction re-checks it; the flag is cleared first so this runs once per raise.
     */
    var addShippingFlag : Boolean = false
    /**
     * Index of the last visible list row saved by saveLastRCVPosition; -1 means nothing was saved
     * and goToLastRCVPosition does nothing.
     */
    private var lastRCVPosition : Int = -1
    /**
     * Pixel offset of the first visible child from the list's top padding, paired with
     * lastRCVPosition for scrollToPositionWithOffset.
     */
    private var topView : Int = -1
    /**
     * Private and only ever set to true here, so automatic complement lookups run at most once per
     * fragment instance. Lookups started from a product tap ignore it.
     */
    private var popUpValidated: Boolean = false
    internal lateinit var binding : FragmentShoppingcartLegacyBinding
    /**
     * Chosen by setCouponUI from the cart coupon. couponApplyValidation sends action 7 with the
     * typed code when false, and action 8 with the current cart when true.
     */
    internal var couponApplied: Boolean = false

    /**
     * Failing fast here means every later listener access can assume the host implements the
     * interface.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Interfaces.FragmentToHomeActivity)
            listener = context
        else
            throw RuntimeException("Activity must be implement DetailProductFragment")
    }

    /**
     * Inflates through the fragment's own layoutInflater without attaching to container, and keeps
     * the binding that every UI method writes through.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentShoppingcartLegacyBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Wires the buttons, then loads the cart through init. Pull-to-refresh runs the same init
     * path, so a refresh follows the same argument-cart or server-load rules as the first display.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The tap is ignored while blockEvents is set, and ClickGuard is applied to the same
        // button below as a second guard against repeated taps.
        binding.carContinuePurchase.setOnClickListener { if (!blockEvents) tapContinuePurchase() }
        binding.layoutRowShippingInfo.shippingInfoChange.setOnClickListener {
            // blockEvents is raised before navigating so further taps are dropped; onResume lowers
            // it when this screen returns.
            if (!blockEvents) {
                blockEvents = true
                goToCheckoutFragment()
            }
        }
        ClickGuard.guard(binding.carContinuePurchase)
        // Passes false, the same value setCouponUI passes when the coupon field loses focus.
        Utils.softKeyBoardAction(requireActivity(), requireView(), false)
        init()
        binding.fragmentShoppingCartRefresh.setProgressBackgroundColorSchemeColor(resources.getColor(R.color.white))
        binding.fragmentShoppingCartRefresh.setColorSchemeColors(resources.getColor(R.color.colorPrimary))
        // getShoppingCart turns the refresh spinner off itself and shows its own loading indicator
        // instead.
        binding.fragmentShoppingCartRefresh.setOnRefreshListener {
            init()
        }
    }

    /**
     * Opens the checkout screen with origin 2 and the cart's shipping date, or an empty string
     * when the cart or its shipping is null. wasNavigated is set before the transaction.
     */
    private fun goToCheckoutFragment() {
        this.wasNavigated = true
        val fragment = CheckoutFragment()
        val from = 2
        val shoppingCartDate = shoppingCartObject?.shipping?.date ?: ""
        fragment.arguments = CheckoutFragment.getArgs(HashMap(), origin = from, fromDate = shoppingCartDate)
        fragment.goToParentFragment = true
        goOrLocked(fragment,false)
    }

    /**
     * The home activity gets the same bindToolbarActions call in both branches, with true added
     * when the current parent fragment is not a ShoppingCartFragmentLegacy. Only the no-products
     * branch also hides the edit button. productList is force-unwrapped once the cart object is
     * known to exist.
     */
    fun bindToolbarActionsShoppingCart() {
        if (activity != null) {
            if (this.shoppingCartObject != null && this.shoppingCartObject?.productList!!.size > 0) {
                if (listener.provideHomeActivity().getCurrentParentFragment(this) !is ShoppingCartFragmentLegacy) {
                    listener.provideHomeActivity().bindToolbarActions(this,true)
                } else {
                    listener.provideHomeActivity().bindToolbarActions(this)
                }
            } else {
                if (listener.provideHomeActivity().getCurrentParentFragment(this) !is ShoppingCartFragmentLegacy) {
                    listener.provideHomeActivity().bindToolbarActions(this,true)
                } else {
                    listener.provideHomeActivity().bindToolbarActions(this)
                }
                bindToolbarActions(false)
            }
        }
    }



    /**
     * Events are unblocked and any pending continue-purchase request is dropped on every return to
     * this screen. The shipping copy must happen before addShippingAction, which reads
     * shoppingCartObject.shipping.
     */
    override fun onResume() {
        super.onResume()
        continue_purchase_validation = false
        blockEvents = false

        if(addShippingFlag) {
            addShippingFlag = false
            if (this.shoppingCartObject !== null) {
                this.shoppingCartObject?.shipping = listener.provideHomeActivity().shoppingCart.shipping
            }
            addShippingAction()
        }

        // reloadFragment is checked after the shipping step, so a pending reload fetches a fresh
        // cart that replaces whatever addShippingAction just did locally.
        if(reloadFragment) {
            reloadFragment = false
            getShoppingCart()
        }
    }

    /**
     * Acts only when the cart has a non-empty shipping date. If the cart city differs from the
     * session city, the session's city and state values are written into the shipping (storeId and
     * storeName take stateId and stateName) and the cart is sent with action 9. Otherwise the
     * schedule is marked valid and the shipping is pushed to the home activity.
     */
    fun addShippingAction() {
        if ((shoppingCartObject != null) &&
            (shoppingCartObject?.shipping != null) &&
            (shoppingCartObject?.shipping?.date != null) &&
            (shoppingCartObject?.shipping?.date!!.isNotEmpty())) {

            if (shoppingCartObject?.shipping?.cityId != SessionManager.cityId) {
                shoppingCartObject?.shipping?.cityId = SessionManager.cityId
                shoppingCartObject?.shipping?.storeId = SessionManager.stateId
                shoppingCartObject?.shipping?.cityName = SessionManager.cityName
                shoppingCartObject?.shipping?.storeName = SessionManager.stateName
                shoppingCart(9, shoppingCartObject!!)
            } else {
                isValidSchedule = true
                listener.provideHomeActivity().setShipping(shoppingCartObject?.shipping!!)
            }
        }
    }

    /**
     * Does nothing while reloadFragment is set, since onResume handles that reload. It loads from
     * the server when this fragment is the current parent, consumes an argument cart when one is
     * present, and otherwise leaves the screen as it is.
     */
    private fun init() {
        if (!reloadFragment) {
            bindToolbarActions(false)

            if (listener.provideHomeActivity().getCurrentParentFragment(this) is ShoppingCartFragmentLegacy) {
                startView()
            } else if (requireArguments() != null && requireArguments().containsKey(SHOPPING_CART)) {
                val cartArg = requireArguments().getString(SHOPPING_CART)
                // The argument cart is posted once; later loads come from the server.
                if (cartArg == null) {
                    startView()
                    return
                }
                // The key is kept but its value set to null, so the next init, for example a
                // pull-to-refresh, takes the null branch above and loads from the server.
                requireArguments().putString(SHOPPING_CART, null)
                val objBySerializer = ShoppingCart()
                val shoppingCartObj = objBySerializer.toObject(cartArg)
                // An argument cart with products is sent with action 1; a parsed cart whose
                // productList is null throws at the force-unwrap instead of falling back to
                // startView.
                if (shoppingCartObj?.productList?.size!! > 0) {
                    shoppingCart(1, shoppingCartObj!!)
                } else {
                    startView()
                }
            }
        }
    }

    /**
     * A server load needs both stateId and cityId in the session. Otherwise the host is cast to
     * BaseActivity and shows the missing state/city error, and the cart stays unloaded.
     */
    private fun startView() {
        if (!SessionManager.stateId.isNullOrEmpty() && !SessionManager.cityId.isNullOrEmpty()) {
            getShoppingCart()
        }
        else {
            (activity as BaseActivity).ShowError(getString(R.string.shopping_cart_fragment_missing_state_city),
                getString(R.string.shopping_cart_fragment_missing_state_city_description))
        }
    }

    /**
     * With show true the home activity's checkout button becomes an Edit button that calls
     * showOptions on the current adapter; with false it is hidden. Nothing happens while the
     * fragment is detached.
     */
    fun bindToolbarActions(show: Boolean) {
        if (activity != null) {
            if (show) {
                listener.provideHomeActivity().buttonCheckout?.visibility = View.VISIBLE
                listener.provideHomeActivity().buttonCheckout?.text = getString(R.string.shopping_cart_fragment_edit)
                listener.provideHomeActivity().buttonCheckout?.setOnClickListener { adapter?.showOptions() }
            } else {
                listener.provideHomeActivity().buttonCheckout?.visibility = View.GONE
            }
        }
    }

    /**
     * Turns the pull-to-refresh spinner off, shows the loading state and requests the cart. Each
     * of the three callbacks ends with hideLoading, and only onSuccess may go on to
     * continuePurchaseValidation.
     */
    internal fun getShoppingCart() {
        binding.fragmentShoppingCartRefresh.isRefreshing = false
        showLoading()
        mainUseCase.getShoppingCartCount(getDomShoppingCartParameters(), DomManager.domOrigin, DomManager.domAWSCredentials,
                                                    object : MainUseCase.ObjectAWSListener<DomShoppingCart> {
            override fun onError(e: RepositoryErrors) {
                // Identity comparison against the ShoppingCartEmpty object. Only that error resets
                // the complements messages and zeroes the badge count; other repository errors
                // still show the empty layout.
                if (e === BusinessErrors.ShoppingCartEmpty) {
                    SessionManager.resetShoppingCartComplementsMessages()
                    if (activity != null) {
                        listener.provideHomeActivity().updateShoppingCartCount(0)
                    }
                }

                bindToolbarActionsShoppingCart()
                // A failure while switching to the empty layout is printed and swallowed so that
                // the flag reset and hideLoading below still run.
                try {
                    bindToolbarActions(false)
                    showEmptyLayout(true)
                } catch (e1: Exception) {
                    e1.printStackTrace()
                }

                continue_purchase_validation = false
                hideLoading()
            }

            // An undefined error zeroes the badge and shows the empty layout but, unlike onError,
            // leaves the complements messages untouched.
            override fun onUndefinedError(requestError: String) {
                if (activity != null) {
                    listener.provideHomeActivity().updateShoppingCartCount(0)
                }
                bindToolbarActionsShoppingCart()
                try {
                    showEmptyLayout(true)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                continue_purchase_validation = false
                hideLoading()
            }

            // Order matters: the credentials are stored, the cart is mapped and the UI rebuilt
            // before validation. continuePurchaseValidation reads isShippingInfo, isValidSchedule
            // and isValidForzedPurchaseDate, which initCarItemList and its helpers have just
            // recomputed from the fresh cart.
            override fun onSuccess(data: DomShoppingCart, awsCredentials: DomAWSCredentials, m: RepositoryMessages) {
                SessionManager.AWSCredentialsItem = AWSCredentialsItemMapper().transform(awsCredentials)
                updateShoppingCart(data)
                initCarItemList(true)
                bindToolbarActionsShoppingCart()
                hideLoading()
                if(continue_purchase_validation) {
                    continue_purchase_validation = false
                    continuePurchaseValidation()
                }
            }
        })
    }

    private fun getDomShoppingCartParameters(): DomShoppingCartParameters {
        return DomShoppingCartParameters(true)
    }

    /**
     * Saves the server index in the session and keeps the mapped cart. If
     * DeliveryTimeUtils.isDateValid rejects validUntil (a null one is passed as an empty string),
     * date and schedule are blanked, so checkShippingInfoUI shows the missing-date block and the
     * user must choose a new slot. The same object becomes the home activity's cart, and the badge
     * shows countProducts.
     */
    fun updateShoppingCart(data: DomShoppingCart) {
        SessionManager.shoppingCartIndex = data.index
        shoppingCartObject = ShoppingCartMapper.transform(data)
        if (!DeliveryTimeUtils.isDateValid(shoppingCartObject?.shipping?.validUntil ?: "")) {
            shoppingCartObject?.shipping?.date = ""
            shoppingCartObject?.shipping?.schedule = ""
        }
        listener.provideHomeActivity().shoppingCart = shoppingCartObject!!
        listener.provideHomeActivity().updateShoppingCartCount(countProducts(shoppingCartObject!!))
    }

    /**
     * Builds a one-line request: a copy of the tapped product's initial info with every returned
     * product attached as an additional of quantity 1, null id, sku or name becoming empty
     * strings. It is sent with action 2; an empty list sends nothing.
     */
    internal fun prepareProductWithAdditionals(additionalsResponse: ArrayList<Product>, shoppingCartProductData: ShoppingCartProduct) {
        if (additionalsResponse.size > 0) {
            val shoppingCart = ShoppingCart()
            shoppingCart.index = shoppingCartObject?.index!!
            shoppingCart.shipping = shoppingCartObject?.shipping!!
            val shoppingCartProduct = ShoppingCartProduct()
            shoppingCartProduct.copyInitialInfo(shoppingCartProductData)
            shoppingCart.productList!!.add(shoppingCartProduct)
            if (additionalsResponse.size > 0) {
                for (product in additionalsResponse) {
                    val shoppingCartAdditional = ShoppingCartProduct()
                    shoppingCartAdditional.id = product.id ?: ""
                    shoppingCartAdditional.sku = product.sku ?: ""
                    shoppingCartAdditional.name = product.name ?: ""
                    shoppingCartAdditional.quantity = 1
                    shoppingCartProduct.additionalList.add(shoppingCartAdditional)
                }
                shoppingCart(2, shoppingCart)
            }
        }
    }

    /**
     * Records the last visible row and how far the first child sits below the list's top padding
     * (0 when the list has no children), so the list can be restored after initCarItemList
     * replaces the adapter.
     */
    fun saveLastRCVPosition() {
        if (adapter != null && binding.carList != null && binding.carList.layoutManager != null) {
            lastRCVPosition = (binding.carList.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
            topView = binding.carList.getChildAt(0)?.let { it.top - binding.carList.paddingTop } ?: 0
        }
    }

    /**
     * Scrolls back to the saved row with the saved offset; the adapter is force-unwrapped, so call
     * this only after initCarItemList has created it.
     */
    fun goToLastRCVPosition() {
        if (lastRCVPosition != -1 &&
                adapter!!.itemCount >= lastRCVPosition) {
            (binding.carList.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(lastRCVPosition, topView)
        }
    }

    /**
     * Rebuilds the whole cart screen from shoppingCartObject; skipped while the fragment is being
     * removed. setCouponUI runs first so couponApplied and isValidForzedPurchaseDate match the new
     * cart before anything reads them.
     */
    internal fun initCarItemList(fromGetShoppingCart: Boolean = false) {
        if (isRemoving)
            return

        setCouponUI()

        if (shoppingCartObject != null && shoppingCartObject!!.productList!!.size > 0) {
            try {
                binding.carContinuePurchase.isEnabled = true
                // Failures here are printed and swallowed, so the list and totals below are still
                // rebuilt.
                checkShippingInfoUI()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The scroll position is saved before the new adapter replaces the old one.
            saveLastRCVPosition()
            bindToolbarActions(true)
            adapter = RCVShoppingCartLegacyAdapter(shoppingCartObject!!)
            // Tapping an additional re-requests the complement list for the cart, bypassing the
            // once-only pop-up rule. Tapping a main product loads the additional categories for
            // its sku and the home cart's shipping date, with the answer going to
            // ShoppingCartComplementsResponse. blockEvents is raised before either request.
            adapter?.additionalListener = (object : Interfaces.ShoppingCartAdditional {
                override fun onclick(v: View, product: ShoppingCartProduct) {
                    if (!blockEvents) {
                        blockEvents = true
                        if (product.isAdditional) {
                            getShoppingCartComplementList(true)
                        } else {
                            listener.provideHomeActivity()
                                .loadAdditionalCategories(
                                    mainUseCase,
                                    product.sku!!,
                                    listener.provideHomeActivity().shoppingCart!!.shipping!!.date,
                                    ArrayList(),
                                    ShoppingCartComplementsResponse(this@ShoppingCartFragmentLegacy, product)
                                )
                        }
                    }
                }
            })

            // Builds a one-line request from a copy of the tapped product's initial info. A
            // negative additionalPosition removes the product with all its additionals under
            // action 3. Otherwise only the additional at that position is attached and sent with
            // action 4; carItemPosition 1 and additionalPosition 0 pick the first additional of
            // the second cart line.
            adapter?.removeProductListener = (object : Interfaces.ShoppingCartRemoveProduct {
                override fun onclick(v: View, product: ShoppingCartProduct, carItemPosition: Int, additionalPosition: Int) {
                    if (!blockEvents) {
                        blockEvents = true
                        val shoppingCartActionObj = ShoppingCart()
                        shoppingCartActionObj.index = shoppingCartObject?.index!!
                        val shoppingCartProduct = ShoppingCartProduct()
                        shoppingCartProduct.copyInitialInfo(product)
                        shoppingCartActionObj.productList!!.add(shoppingCartProduct)
                        shoppingCartActionObj.shipping = shoppingCartObject?.shipping!!
                        if (additionalPosition < 0) {
                            shoppingCartProduct.additionalList = product.additionalList
                            shoppingCart(3, shoppingCartActionObj)
                        } else {
                            val shoppingCartProductAdditional = shoppingCartObject?.productList!![carItemPosition].additionalList[additionalPosition] as ShoppingCartProduct
                            shoppingCartActionObj.productList!![0].additionalList.add(shoppingCartProductAdditional)
                            shoppingCart(4, shoppingCartActionObj)
                        }
                    }
                }
            })

            // Sends only the product id and its current quantity, so the adapter must already have
            // changed product.quantity before calling. A negative additionalPosition means the
            // main line (action 5); otherwise the chosen additional is attached and sent with
            // action 6.
            adapter?.updateProductQuantityListener = (object : Interfaces.ShoppingCartUpdateProductQuantity {
                override fun onclick(v: View, product: ShoppingCartProduct, carItemPosition: Int, add: Boolean, additionalPosition: Int) {
                    if (!blockEvents) {
                        blockEvents = true
                        val shoppingCartActionObj = ShoppingCart()
                        shoppingCartActionObj.index = shoppingCartObject?.index!!
                        val shoppingCartProduct = ShoppingCartProduct()
                        shoppingCartProduct.id = product.id
                        shoppingCartProduct.quantity = product.quantity
                        shoppingCartActionObj.productList!!.add(shoppingCartProduct)
                        shoppingCartActionObj.shipping = shoppingCartObject?.shipping!!
                        if (additionalPosition < 0) {
                            shoppingCart(5, shoppingCartActionObj)
                        } else {
                            val shoppingCartProductAdditional = shoppingCartObject?.productList!![carItemPosition].additionalList[additionalPosition] as ShoppingCartProduct
                            shoppingCartActionObj.productList!![0].additionalList.add(shoppingCartProductAdditional)
                            shoppingCart(6, shoppingCartActionObj)
                        }
                    }
                }
            })

            // Promotional items get a second adapter over the same cart with showPromotionals set,
            // and the section is hidden when the cart has no promotional products. Any failure in
            // this block is printed and leaves the rest of the screen as it was.
            try {
                if (shoppingCartObject?.promotionProductList!!.size > 0) {
                    binding.fragmentCarLabelPromotionals.visibility = View.VISIBLE
                    binding.carListPromotionals.visibility = View.VISIBLE
                    val promotionalAdapter = RCVShoppingCartLegacyAdapter(shoppingCartObject!!)
                    promotionalAdapter.showPromotionals = true
                    binding.carListPromotionals.layoutManager = LinearLayoutManager(activity)
                    binding.carListPromotionals.adapter = promotionalAdapter
                } else {
                    binding.fragmentCarLabelPromotionals.visibility = View.GONE
                    binding.carListPromotionals.visibility = View.GONE
                }
                binding.carList.layoutManager = LinearLayoutManager(activity)
                binding.carList.adapter = adapter
                showEmptyLayout(false)
                // The button reads the continue-purchase label, then a space, "($", the total
                // through App.decimalFormat and ") ", then the cart currency.
                binding.carContinuePurchase.text = getString(R.string.fragment_car_continue_purchase) + " (\$" + App.decimalFormat.format(shoppingCartObject?.total) + ") " +  shoppingCartObject?.currency
                updateOrderDetail()
                updateShipping()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            SessionManager.resetShoppingCartComplementsMessages()
            bindToolbarActions(false)
            showEmptyLayout(true)
            try {
                binding.carContinuePurchase.isEnabled = false
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // The shipping and complement steps run only for server loads with the fragment attached.
        // A non-empty cart re-checks its shipping; an empty one marks the schedule valid and
        // pushes its shipping, which is force-unwrapped and throws if the cart or shipping is
        // null.
        if (fromGetShoppingCart &&
            activity != null) {
            if (shoppingCartObject != null && shoppingCartObject!!.productList!!.size > 0) {
                addShippingAction()
            } else {
                isValidSchedule = true
                listener.provideHomeActivity().setShipping(shoppingCartObject?.shipping!!)
            }
            // Complements are requested only for a non-empty cart whose schedule is valid or which
            // has no date yet.
            if (shoppingCartObject != null
                && shoppingCartObject!!.productList!!.size > 0
                && (isValidSchedule || shoppingCartObject?.shipping?.date?.isEmpty() == true)) {

                getShoppingCartComplementList()
            }
        }
    }

    /**
     * Counts units, not lines: each line adds its own quantity plus the quantities of its
     * additionals. A line of 2 with additionals of 1 and 3 counts 6, and an empty productList
     * gives 0.
     */
    fun countProducts(data : ShoppingCart) : Int {
        return when {
            data.productList!!.size > 0 -> {
                data.productList!!.sumBy {
                    val count = it.additionalList.sumBy{ it.quantity }
                    return@sumBy it.quantity + count
                }
            }
            else -> 0
        }
    }

    /**
     * Marks the schedule invalid and gives the home activity an empty Shipping, then shows an info
     * dialog built from the error whose only button closes the dialog and opens checkout.
     */
    fun shippingChangeScheduleAction(e: RepositoryErrors) {
        isValidSchedule = false
        listener.provideHomeActivity().setShipping(Shipping())

        showDialogAddButtons(listener.provideHomeActivity() as Activity,
                getString(ConvertErrorsToString.getBusinessErrorsTitle(e)),
                getString(ConvertErrorsToString.getBusinessErrorsMessage(e)),
                Constants.DIALOG_ICONS.INFO,
                arrayOf(
                        DialogButton(DialogButton.Types.ChangeSchedule, object: Interfaces.DialogButtonCallback {
                            override fun onPressed(dialog: PrettyDialog) {
                                prettyDialog.cancel()
                                goToCheckoutFragment()
                            }
                        })
                ),
                true)
    }

    /**
     * Fills the order summary from shoppingCartObject: subtotal, total and shipping cost, each as
     * "$", the App.decimalFormat value, a space and the currency, plus the special-schedule,
     * discount and city rows.
     */
    fun updateOrderDetail() {
        binding.layoutRowOrderDetail.orderDetailSubtotalValue.text = "\$" + App.decimalFormat.format(shoppingCartObject?.subtotal)  + ' ' +  shoppingCartObject?.currency
        binding.layoutRowOrderDetail.orderDetailTotalValue.text = "\$" + App.decimalFormat.format(shoppingCartObject?.total) + ' ' + shoppingCartObject?.currency
        binding.layoutRowOrderDetail.orderDetailCityValue.text = "\$" + App.decimalFormat.format(shoppingCartObject?.shipping?.scheduleCost) + ' ' + shoppingCartObject?.currency

        // With an original shipping cost, the main cost field shows that original value struck
        // through (using the session currency) and the extra original-value row shows the current
        // scheduleCost; without one, both extra views are hidden.
        if (shoppingCartObject?.shipping?.scheduleCostOriginal != null) {
            val largePriceSpanned = "\$" + App.decimalFormat.format(shoppingCartObject?.shipping?.scheduleCostOriginal) + ' ' + SessionManager.currency
            val spannableStringBuilder = SpannableString(largePriceSpanned)
            val strikethroughSpan = StrikethroughSpan()
            spannableStringBuilder.setSpan(
                    strikethroughSpan, 0, largePriceSpanned.length, 0)

            binding.layoutRowOrderDetail.orderDetailCityValue.text = spannableStringBuilder

            binding.layoutRowOrderDetail.orderDetailCityOriginalValue.visibility = View.VISIBLE
            binding.layoutRowOrderDetail.orderDetailCityOriginalLabel.visibility = View.VISIBLE
            binding.layoutRowOrderDetail.orderDetailCityOriginalValue.text = "\$" + App.decimalFormat.format(shoppingCartObject?.shipping?.scheduleCost) + ' ' + shoppingCartObject?.currency
        } else {
            binding.layoutRowOrderDetail.orderDetailCityOriginalValue.visibility = View.GONE
            binding.layoutRowOrderDetail.orderDetailCityOriginalLabel.visibility = View.GONE
        }
        binding.layoutRowOrderDetail.orderDetailCityLabel.text = SessionManager.cityName.toString()

        // The special-schedule row appears only when specialSchedule is non-empty; a null shipping
        // or specialSchedule throws at the force-unwrap.
        if (binding.layoutRowOrderDetail.orderDetailSpecialValue != null &&
            shoppingCartObject?.shipping?.specialSchedule!!.isNotEmpty()) {
            binding.layoutRowOrderDetail.orderDetailSpecialValue.text = App.decimalFormat.format(shoppingCartObject?.shipping?.specialScheduleCost) + ' ' + shoppingCartObject?.currency
            binding.layoutRowOrderDetail.orderDetailSpecialLabel.visibility = View.VISIBLE
            binding.layoutRowOrderDetail.orderDetailSpecialValue.visibility = View.VISIBLE
        } else {
            binding.layoutRowOrderDetail.orderDetailSpecialLabel.visibility = View.GONE
            binding.layoutRowOrderDetail.orderDetailSpecialValue.visibility = View.GONE
        }
        when {
            // A non-empty coupon code shows a red "-$" discount row labelled with the code; a null
            // code throws at the force-unwrap once the coupon itself is non-null.
            shoppingCartObject?.coupon != null && shoppingCartObject?.coupon?.code!!.isNotEmpty() -> {
                binding.layoutRowOrderDetail.orderDetailDiscountLabel.text = listener.provideHomeActivity().getString(R.string.recyclerview_shoppingcart_item_adapter_discount) + " (" + shoppingCartObject?.coupon?.code + "):"
                binding.layoutRowOrderDetail.orderDetailDiscountValue.text = "-\$" + App.decimalFormat.format(shoppingCartObject?.coupon?.discount) + ' ' + shoppingCartObject?.currency
                binding.layoutRowOrderDetail.orderDetailDiscountValue.setTextColor(Color.RED)
                binding.layoutRowOrderDetail.orderDetailDiscountLabel.visibility = View.VISIBLE
                binding.layoutRowOrderDetail.orderDetailDiscountValue.visibility = View.VISIBLE
            }
            else -> {
                binding.layoutRowOrderDetail.orderDetailDiscountLabel.visibility = View.GONE
                binding.layoutRowOrderDetail.orderDetailDiscountValue.visibility = View.GONE
            }
        }

        // An empty or null storeName hides the shipping-cost value and all three city labels
        // together.
        if (shoppingCartObject?.shipping?.storeName.orEmpty().isEmpty()) {
            binding.layoutRowOrderDetail.orderDetailCityValue.visibility = View.GONE
            binding.layoutRowOrderDetail.orderDetailCityLabel.visibility = View.GONE
            binding.layoutRowOrderDetail.orderDetailCityLabel1.visibility = View.GONE
            binding.layoutRowOrderDetail.orderDetailCityLabel2.visibility = View.GONE
        } else {
            binding.layoutRowOrderDetail.orderDetailCityValue.visibility = View.VISIBLE
            binding.layoutRowOrderDetail.orderDetailCityLabel.visibility = View.VISIBLE
            binding.layoutRowOrderDetail.orderDetailCityLabel1.visibility = View.VISIBLE
            binding.layoutRowOrderDetail.orderDetailCityLabel2.visibility = View.VISIBLE
        }
    }

    /**
     * A non-empty special schedule takes the schedule row in place of the regular schedule. The
     * availability alert shows only when dateAvailableForProducts is false; null counts as
     * available.
     */
    fun updateShipping() {
        binding.layoutRowShippingInfo.shippingInfoDateValue.text = shoppingCartObject?.shipping?.date
        if (shoppingCartObject!!.shipping?.specialSchedule!!.isNotEmpty()) {
            binding.layoutRowShippingInfo.shippingInfoScheduleLabel.text = listener.provideHomeActivity().getString(R.string.recyclerview_shoppingcart_item_adapter_special_schedule)
            binding.layoutRowShippingInfo.shippingInfoScheduleValue.text = shoppingCartObject!!.shipping?.specialSchedule
        } else {
            binding.layoutRowShippingInfo.shippingInfoScheduleLabel.text = listener.provideHomeActivity().getString(R.string.recyclerview_shoppingcart_item_adapter_schedule)
            binding.layoutRowShippingInfo.shippingInfoScheduleValue.text = shoppingCartObject!!.shipping?.schedule
        }
        if (shoppingCartObject?.shipping?.dateAvailableForProducts == false) {
            binding. layoutRowShippingInfo.shippingInfoAlert.visibility = View.VISIBLE
        } else {
            binding.layoutRowShippingInfo.shippingInfoAlert.visibility = View.GONE
        }
    }

    /**
     * Wraps the whole body in a try. A null coupon or code throws at the first check, so the row
     * keeps its previous state and couponApplied and isValidForzedPurchaseDate keep their old
     * values.
     */
    fun setCouponUI() {
        try {
            binding.layoutRowPromotionCode.promotionCodeHint.text = shoppingCartObject?.coupon?.msg

            if (shoppingCartObject?.coupon?.code!!.isNotEmpty()) {
                binding.layoutRowPromotionCode.promotionCodeCode.setText(shoppingCartObject?.coupon?.code)
                binding.layoutRowPromotionCode.promotionCodeCode.isEnabled = false
                binding.layoutRowPromotionCode.promotionCodeApply.text = listener.provideHomeActivity().getString(R.string.recyclerview_shoppingcart_item_adapter_remove)
                // With a coupon in the cart, the date check decides isValidForzedPurchaseDate;
                // with none, the flag is simply true.
                couponFlagsValidation()
                couponApplied = true
            } else {
                binding.layoutRowPromotionCode.promotionCodeCode.setText("")
                binding.layoutRowPromotionCode.promotionCodeCode.isEnabled = true
                binding.layoutRowPromotionCode.promotionCodeApply.text = listener.provideHomeActivity().getString(R.string.recyclerview_shoppingcart_item_adapter_apply)
                isValidForzedPurchaseDate = true
                couponApplied = false
            }

            binding.layoutRowPromotionCode.promotionCodeApply.setOnClickListener { this.couponApplyValidation() }

            // Only the Done action applies the coupon, but the lambda returns true for every
            // action, so all editor actions are consumed.
            binding.layoutRowPromotionCode.promotionCodeCode.setOnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
                if (actionId == EditorInfo.IME_ACTION_DONE)
                    couponApplyValidation()

                true
            }

            binding.layoutRowPromotionCode.promotionCodeCode.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

                // Any edit clears the hint text, and the watcher on the hint below then hides it.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    binding.layoutRowPromotionCode.promotionCodeHint.text = ""
                }

                override fun afterTextChanged(s: Editable?) {}
            })
            binding.layoutRowPromotionCode.promotionCodeHint.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                // The hint is visible exactly while it has text, so the warning set in
                // couponApplyValidation shows and editing the code hides it.
                override fun afterTextChanged(s: Editable?) {
                    if (s != null && s.toString().isNotEmpty())
                        binding.layoutRowPromotionCode.promotionCodeHint.visibility = View.VISIBLE
                    else
                        binding.layoutRowPromotionCode.promotionCodeHint.visibility = View.GONE

                }
            })
            // The keyboard follows the field's focus: shown on gaining focus, hidden on losing it.
            binding.layoutRowPromotionCode.promotionCodeCode.setOnFocusChangeListener { _, hasFocus ->
                Utils.softKeyBoardAction(listener.provideHomeActivity() as Activity, binding.layoutRowPromotionCode.promotionCodeCode,
                        hasFocus)
            }

            ClickGuard.guard(binding.layoutRowPromotionCode.promotionCodeApply)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The date is valid when the coupon has no forced purchase date or when that date string
     * equals the shipping date exactly. A forced date with an empty shipping date is invalid, and
     * a null flag throws at the force-unwrap.
     */
    private fun couponFlagsValidation() {
        this.isValidForzedPurchaseDate = (
                shoppingCartObject?.coupon?.flagForzedPurchaseDate!!.isEmpty() ||
                        shoppingCartObject?.coupon?.flagForzedPurchaseDate == shoppingCartObject?.shipping?.date)
    }

    /**
     * Shows the forced-date error with the date appended and two buttons. Change schedule closes
     * the dialog and opens checkout; the negative button closes it and sends the current cart with
     * action 8, the same action the coupon button sends while a coupon is applied.
     */
    fun forzedPurchaseDateAction(e: RepositoryErrors, date: String) {
        showDialogAddButtons(listener.provideHomeActivity() as Activity,
                getString(ConvertErrorsToString.getBusinessErrorsTitle(e)),
                getString(ConvertErrorsToString.getBusinessErrorsMessage(e)) + " " + date,
                Constants.DIALOG_ICONS.INFO,
                arrayOf(
                        DialogButton(DialogButton.Types.ChangeSchedule, object: Interfaces.DialogButtonCallback {
                            override fun onPressed(dialog: PrettyDialog) {
                                prettyDialog.cancel()
                                goToCheckoutFragment()
                            }
                        }),
                        DialogButton(DialogButton.Types.Negative, object: Interfaces.DialogButtonCallback {
                            override fun onPressed(dialog: PrettyDialog) {
                                prettyDialog.cancel()
                                shoppingCart(8, shoppingCartObject!!)
                            }
                        })
                ))
    }

    /**
     * An empty field only sets an asterisked warning in the hint. Otherwise the keyboard is hidden
     * and, when no coupon is applied, the cart's coupon is replaced by a new CouponB holding the
     * typed code before action 7; when one is applied, the cart is sent unchanged with action 8.
     */
    private fun couponApplyValidation() {
        if (binding.layoutRowPromotionCode.promotionCodeCode.text.isNotEmpty()) {
            Utils.softKeyBoardAction(listener.provideHomeActivity() as Activity, binding.layoutRowPromotionCode.promotionCodeCode, false)
            if (!couponApplied) {
                val couponB = CouponB()
                couponB.code = binding.layoutRowPromotionCode.promotionCodeCode.text.toString()
                shoppingCartObject?.coupon = couponB

                shoppingCart(7, shoppingCartObject!!)
            } else {
                shoppingCart(8, shoppingCartObject!!)
            }
        } else {
            binding.layoutRowPromotionCode.promotionCodeHint.text = "*" +
                    getString(R.string.recyclerview_shoppingcart_item_adapter_warning_description)
        }
    }

    /**
     * Shows the layout_show_coupon dialog at full width and height; the coupon image and the close
     * button both dismiss it. Nothing is shown while the home activity is finishing.
     */
    fun showPopup() {
        val dialog = CustomDialog(listener.provideHomeActivity() as Activity)
        dialog.setResourceLayout(R.layout.layout_show_coupon)
        dialog.setAnimation(R.style.DialogAnimation)
        dialog.setMatchHeight()
        dialog.setMatchWidth()

        val image = dialog.findViewById<ImageView>(R.id.coupon)
        val btnClose = dialog.findViewById<Button>(R.id.btn_close)

        btnClose.setOnClickListener { dialog.dismiss() }

        image.setOnClickListener { dialog.dismiss() }

        if (!listener.provideHomeActivity().isFinishing) {
            dialog.show()
        }
    }

    /**
     * Unblocks events first, then collects the sku of every unavailable product and unavailable
     * additional. If none is found it opens the confirm-order screen; otherwise it shows a dialog
     * listing them.
     */
    fun validateProducts() {
        blockEvents = false

        val productsNotValidNames : ArrayList<String?> = arrayListOf()
        var all_products_valid = true
        for (shoppingCartProduct in shoppingCartObject?.productList!!) {
            if (!shoppingCartProduct.available) {
                productsNotValidNames.add(shoppingCartProduct.sku)
                all_products_valid = false
            }
            for (shoppingCartProductAdditional in shoppingCartProduct.additionalList) {
                if (!shoppingCartProductAdditional.available) {
                    productsNotValidNames.add(shoppingCartProductAdditional.sku)
                    all_products_valid = false
                }
            }
        }

        if (all_products_valid) {

            wasNavigated = true
            // The cart is handed to the confirm-order screen only when the coupon message is
            // exactly empty; a null coupon or message leaves its shoppingCart unset.
            goOrLocked(ConfirmOrderFragment().apply {

                if(shoppingCartObject?.coupon?.msg?.isEmpty() == true) {
                    this.shoppingCart = this@ShoppingCartFragmentLegacy.shoppingCartObject
                }
            }, true)

        } else {
            // Joins the skus with a comma and newline between them and a newline after the last:
            // skus A and B become "A,\nB\n".
            var s = ""
            var i = 1
            productsNotValidNames.forEach {
                s += if (i == productsNotValidNames.size) it + "\n" else it + ",\n"
                i++
            }

            showDialog(listener.provideHomeActivity() as Activity,
                    getString(ConvertErrorsToString.getBusinessErrorsTitle(BusinessErrors.AllProductsNotValid)),
                    getString(ConvertErrorsToString.getBusinessErrorsMessage(BusinessErrors.AllProductsNotValid)) + "\r\n" + s + "\r\n" +  getString(R.string.all_products_not_valid_msg_complement),
                    Constants.DIALOG_ICONS.INFO)
        }
    }

    /**
     * Shipping info counts as present only when the regular schedule is non-empty; specialSchedule
     * is not consulted. Nothing changes while shoppingCartObject is null.
     */
    fun checkShippingInfoUI() {
        if (shoppingCartObject != null) {
            if (shoppingCartObject!!.shipping?.schedule != null &&
                (shoppingCartObject!!.shipping?.schedule!!.isNotEmpty())) {
                isShippingInfo = true
                binding.layoutRowShippingInfo.shippingInfoMissingDateContainer.visibility = View.GONE
                binding.layoutRowShippingInfo.shippingInfoDateSelectedContainer.visibility = View.VISIBLE
            } else {
                isShippingInfo = false
                binding.layoutRowShippingInfo.shippingInfoMissingDateContainer.visibility = View.VISIBLE
                binding.layoutRowShippingInfo.shippingInfoDateSelectedContainer.visibility = View.GONE
            }
        }
    }

   /**
    * Switches between the empty-cart view and the cart container; exactly one of the two is
    * visible afterwards.
    */
   fun showEmptyLayout(value: Boolean) {
        if (value) {
            binding.layoutEmpty.emptyCar.visibility = View.VISIBLE
            binding.shoppingcartContainer.visibility = View.GONE
        } else {
            binding.layoutEmpty.emptyCar.visibility = View.GONE
            binding.shoppingcartContainer.visibility = View.VISIBLE
        }
    }

    /**
     * Automatic calls pass the outer check only once per instance because they set popUpValidated;
     * product taps always pass and also show loading. The inner condition reads as (count == 0 and
     * noThanksFlag not set) or fromProduct, so a product tap always reaches the request.
     */
    private fun getShoppingCartComplementList(fromProduct: Boolean = false) {
        if (!popUpValidated || fromProduct) {
            if (!fromProduct)
                popUpValidated = true
            if (SessionManager.shoppingCartComplementsPopUpCount == 0 && !SessionManager.noThanksFlag || fromProduct) {
                if (fromProduct)
                    showLoading()
                mainUseCase.getShoppingCartComplementList(SessionManager.shoppingCartIndex,
                        SessionManager.stateId, SessionManager.cityId, listener.provideHomeActivity().shoppingCart!!.shipping!!.date,
                        DomManager.domOrigin, DomManager.domAWSCredentials, ShoppingCartComplementListCallback(this, fromProduct))
            } else {
                // The complements pop-up is skipped on this pass; the counter wraps back to 0 after 3
                val newCount = SessionManager.shoppingCartComplementsPopUpCount + 1
                // Example: a count of 1 becomes 2, and a count of 2 becomes 3, which is stored as
                // 0.
                SessionManager.shoppingCartComplementsPopUpCount = if (newCount == 3) 0 else newCount
            }
        }
    }

    /**
     * Sends the chosen complements as action 1 and hides loading whether the request fails or
     * succeeds; an empty list only hides loading.
     */
    internal fun addComplementsFromPopUp(complements: List<Product>) {
        if (complements.size > 0)
            shoppingCartProductActions(1, prepareShoppingCartFromComplementsPopUp(complements, ArrayList()),
                    object : shoppinCartProductActionsListener {
                        override fun onError() {
                            hideLoading()
                        }

                        override fun onSuccess() {
                            hideLoading()
                        }
                    })
        else
            hideLoading()
    }

    /**
     * The request carries the session cart index and the home activity's shipping, whose store and
     * city fields are overwritten with the session values first. Complements come first, each with
     * its id, sku and quantity (a null id or sku throws), followed by the given cart products.
     */
    internal fun prepareShoppingCartFromComplementsPopUp(complements: List<Product>, shoppingCartProducts: List<ShoppingCartProduct>) : ShoppingCart {
        val shoppingCart = ShoppingCart()
        shoppingCart.index = SessionManager.shoppingCartIndex

        val shipping = listener.provideHomeActivity().shoppingCart!!.shipping!!
        shipping.storeId = SessionManager.stateId
        shipping.cityId = SessionManager.cityId
        shipping.storeName = SessionManager.stateName
        shipping.cityName = SessionManager.cityName
        shoppingCart.shipping = shipping

        if (complements.isNotEmpty()) {
            for (complement in complements) {
                val product = ShoppingCartProduct()
                product.id = complement.id!!
                product.sku = complement.sku!!
                product.quantity = complement.quantity
                shoppingCart.productList!!.add(product)
            }
        }

        if (shoppingCartProducts.isNotEmpty()) {
            shoppingCart.productList!!.addAll(shoppingCartProducts)
        }

        return shoppingCart
    }

    /**
     * The cart is mapped to its domain form and sent with the given action; the callback receives
     * the action, this fragment, the unmapped cart and the listener to notify.
     */
    internal fun shoppingCartProductActions(shoppingCartAction: Int, mShoppingCart: ShoppingCart,
                                                    mListener: shoppinCartProductActionsListener) {
        mainUseCase.shoppingCartProductActions(ShoppingCartMapper.transform(mShoppingCart),
                shoppingCartAction, DomManager.domOrigin, DomManager.domAWSCredentials,
                ShoppingCartProductActionsCallback(shoppingCartAction, this, mShoppingCart, mListener))
    }

    /**
     * Returns true when the cart holds additionals and either no complements are given or at least
     * one cart additional's id is missing from them; false when there are no additionals or all
     * are present. Example: additionals a and b with complements a give true, with complements a,
     * b and c give false.
     */
    internal fun removeAllAdittionalsBeforeAddNew(complements: List<Product>): Boolean {
        val additionals = shoppingCartObject?.productList?.filter { it.isAdditional }
        if ((additionals?.size ?: 0) > 0) {
            if (complements.isEmpty())
                return true

            additionals?.forEach { add ->
                if (complements.none { it.id == add.id }) {
                    return true
                }
            }
            return false
        }

        return false
    }

    /**
     * Marks a complement as selected when its id matches an additional already in the cart; any
     * stops at the first match. Complements without a match are left as they were, never set back
     * to false.
     */
    internal fun compareComplementsWithShoppingCart(categories: ArrayList<ComplementCategory>) {
        if (categories.size > 0 &&
                shoppingCartObject != null && shoppingCartObject?.productList?.size ?: 0 > 0) {
            val additionals = shoppingCartObject?.productList?.filter { it.isAdditional }
            if (additionals != null && additionals.isNotEmpty()) {
                categories.forEach { category ->
                    category.products.forEach { complement ->
                        additionals.any {
                            if (it.id == complement.id) {
                                complement.selected = true
                                return@any true
                            } else {
                                return@any false
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Logs one analytics event per product and per additional. Product lines log add-to-cart for
     * action 1 and remove-from-cart for action 3; additionals also log for actions 2 and 4. Under
     * action 2 only the additionals are logged, and any other action logs nothing.
     */
    internal fun setBxAddToCartAnalytics(mShoppingCart: ShoppingCart, mShoppinCartAction: Int) {
        for (product in mShoppingCart.productList!!) {
            val bxProduct = Bundle()
            bxProduct.putString(AnalyticsHelper.Param.productId.value, product.id)
            bxProduct.putString(AnalyticsHelper.Param.productName.value, product.name)
            bxProduct.putString(AnalyticsHelper.Param.productSku.value, product.sku)

            when (mShoppinCartAction) {
                1 -> AnalyticsHelper.analyticsLogAction(AnalyticsHelper.Event.bxAddToCart, bxProduct)
                3 -> AnalyticsHelper.analyticsLogAction(AnalyticsHelper.Event.bxRemoveFromCart, bxProduct)
            }

            for (additional in product.additionalList) {
                val bxAdditional = Bundle()
                bxAdditional.putString(AnalyticsHelper.Param.productId.value, additional.id)
                bxAdditional.putString(AnalyticsHelper.Param.productName.value, additional.name)
                bxAdditional.putString(AnalyticsHelper.Param.productSku.value, additional.sku)

                when (mShoppinCartAction) {
                    1,
                    2 -> AnalyticsHelper.analyticsLogAction(AnalyticsHelper.Event.bxAddToCart, bxAdditional)
                    3,
                    4 -> AnalyticsHelper.analyticsLogAction(AnalyticsHelper.Event.bxRemoveFromCart, bxAdditional)
                }
            }
        }
    }

    /**
     * Only action 7 logs, as an applied-coupon event with the coupon's code, id, type and discount
     * converted to a string.
     */
    internal fun setBxCouponAnalytics(mCoupon: DomCoupon, mShoppinCartAction: Int) {
        val bxAnalytics = Bundle()
        bxAnalytics.putString(AnalyticsHelper.Param.couponText.value, mCoupon.code)
        bxAnalytics.putString(AnalyticsHelper.Param.couponId.value, mCoupon.id)
        bxAnalytics.putString(AnalyticsHelper.Param.discount.value, mCoupon.discount.toString())
        bxAnalytics.putString(AnalyticsHelper.Param.discountType.value, mCoupon.type)

        when (mShoppinCartAction) {
            7 -> AnalyticsHelper.analyticsLogAction(AnalyticsHelper.Event.bxAppliedCoupon, bxAnalytics)
        }
    }

    /**
     * This overload sends just the typed code and only for action 7, logged as an add-coupon event
     * rather than an applied-coupon one.
     */
    internal fun setBxCouponAnalytics(mCoupon: CouponB, mShoppinCartAction: Int) {
        val bxAnalytics = Bundle()
        bxAnalytics.putString(AnalyticsHelper.Param.couponText.value, mCoupon.code)

        when (mShoppinCartAction) {
            7 -> AnalyticsHelper.analyticsLogAction(AnalyticsHelper.Event.bxAddCoupon, bxAnalytics)
        }
    }

    /**
     * Validation is deferred until the reload succeeds, so it runs against fresh server data; a
     * failed reload clears the flag and nothing is validated.
     */
    private fun tapContinuePurchase() {
        continue_purchase_validation = true
        getShoppingCart()
    }

    /**
     * The checks run in this order and stop at the first failure: shipping info present, date
     * available for products, forced purchase date and schedule validity. Each failure unblocks
     * events after showing its message; on success validateProducts unblocks them. A null
     * dateAvailableForProducts throws at the force-unwrap.
     */
    private fun continuePurchaseValidation() {
        blockEvents = true
        if (!isShippingInfo) {
            (activity as BaseActivity?)?.shippingInfoMissingAlert()
            // Scrolls down to the bottom of the change-shipping control so the missing date is
            // visible beside the alert.
            binding.shoppingCartScrollContainer.scrollTo(0, binding.layoutRowShippingInfo.shippingInfoChange.bottom)
            blockEvents = false
        } else if (!shoppingCartObject?.shipping?.dateAvailableForProducts!!) {
            listener.provideHomeActivity().showAlerter("Error", getString(R.string.shoppingcart_shipping_msg))
            blockEvents = false
        } else if (!isValidForzedPurchaseDate) {
            forzedPurchaseDateAction(BusinessErrors.ForzedPurchaseDateError, shoppingCartObject?.coupon?.flagForzedPurchaseDate!!)
            blockEvents = false
        } else if (!isValidSchedule) {
            shippingChangeScheduleAction(BusinessErrors.ScheduleNotAvailable)
            blockEvents = false
        } else {
            validateProducts()
        }
    }

    /**
     * Shows loading, maps the cart to its domain form and sends it with the action code;
     * ShoppingCartCallback gets the action, this fragment and the unmapped cart.
     */
    private fun shoppingCart(shoppingCartAction: Int, mShoppingCart: ShoppingCart) {
        showLoading()
        mainUseCase.shoppingCart(ShoppingCartMapper.transform(mShoppingCart), shoppingCartAction, DomManager.domOrigin,
                                                    DomManager.domAWSCredentials,
                                                    ShoppingCartCallback(shoppingCartAction, this, mShoppingCart))
    }

    /**
     * Reports the outcome of shoppingCartProductActions; addComplementsFromPopUp uses both methods
     * only to hide loading.
     */
    interface shoppinCartProductActionsListener {
        fun onError()
        fun onSuccess()
    }

    companion object {
        /**
         * Argument key for a serialized cart; init reads it once and then stores null under it.
         */
        private const val SHOPPING_CART = "shopping_cart"

        const val FLAG_COUPON_APPLIED = 1
        const val FLAG_COUPON_REMOVED = 2
        const val FLAG_COUPON_WRITE = 3

        /**
         * Packs a serialized cart for init, which parses it with ShoppingCart.toObject and sends
         * it as action 1 when it has products.
         */
        fun getArgs(shoppingCart: String): Bundle {
            val args = Bundle()
            args.putString(SHOPPING_CART, shoppingCart)
            return args
        }
    }
}
