/*
 * Hosts the app's bottom-navigation shell: a NavController fragment tree whose tabs nest further
 * child fragments, plus the toolbar, cart badge and checkout data those fragments share. Fragments
 * call back into the activity to set toolbar buttons, to walk or pop the nested fragment tree, and
 * to read or change the cached shoppingCart and checkoutClientInfo, which are kept in step with
 * SessionManager. onCreate must bind the layout and create the badge before the first cart fetch,
 * because the fetch callback updates the badge. getClientData runs from onConfigRetrieved; it
 * stores session data, checks the push token and starts the Pusher client once. Socket events
 * refresh the cart or show a payment result, Pusher binds listeners for the same two events, and
 * checkDeepLink routes links to product, category or password screens.
 */
package com.zenranix.android.Activities.Main

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.onNavDestinationSelected
import androidx.navigation.ui.setupWithNavController
import com.zenranix.android.Activities.BaseActivity
import com.zenranix.android.Activities.NotificationsActivity
import com.zenranix.android.Helpers.AlertManager
import com.zenranix.android.Helpers.BottomNavigationViewHelper
import com.zenranix.android.Helpers.DeliveryTimeUtils
import com.zenranix.android.Helpers.DeviceUtils
import com.zenranix.android.Helpers.Interfaces
import com.zenranix.android.Helpers.PusherConstants
import com.zenranix.android.Helpers.PusherEF
import com.zenranix.android.Helpers.SessionManager
import com.zenranix.android.Helpers.customviews.prettydialog.PrettyDialogCallback
import com.zenranix.android.R
import com.zenranix.android.Services.AnalyticsHelper
import com.zenranix.android.databinding.ActivityMainBinding
import com.zenranix.android.entities.CheckoutClientInfo
import com.zenranix.android.entities.Shipping
import com.zenranix.android.entities.ShoppingCart
import com.zenranix.android.entities.mappers.AWSCredentialsItemMapper
import com.zenranix.android.entities.mappers.ShoppingCartMapper
import com.zenranix.android.fragments.Account.AddAddressFragment
import com.zenranix.android.fragments.Account.AddressFragment
import com.zenranix.android.fragments.Account.CardAddFragment
import com.zenranix.android.fragments.Account.CardsFragment
import com.zenranix.android.fragments.Account.ComplaintsFragment
import com.zenranix.android.fragments.Account.ConfirmOrderFragment
import com.zenranix.android.fragments.Account.ConfirmPaymentInfoFragment
import com.zenranix.android.fragments.Account.EditOrderFragment
import com.zenranix.android.fragments.Account.HelpFragment
import com.zenranix.android.fragments.Account.InfoBillingAddFragment
import com.zenranix.android.fragments.Account.InfoBillingFragment
import com.zenranix.android.fragments.Account.MyInformationFragment
import com.zenranix.android.fragments.Account.NotificationDetailFragment
import com.zenranix.android.fragments.Account.NotificationsFragment
import com.zenranix.android.fragments.Account.OrderDetailFragment
import com.zenranix.android.fragments.Account.OrderDetailInfoFragment
import com.zenranix.android.fragments.Account.OrderHistoryFragment
import com.zenranix.android.fragments.Account.PayOrderFragment
import com.zenranix.android.fragments.Account.ReminderAddFragment
import com.zenranix.android.fragments.Account.ReminderFragment
import com.zenranix.android.fragments.Account.ReportDepositFragment
import com.zenranix.android.fragments.Account.RescheduleFragment
import com.zenranix.android.fragments.Account.RewardPointsFragment
import com.zenranix.android.fragments.CardInfoFragment
import com.zenranix.android.fragments.CardMessagesFragment
import com.zenranix.android.fragments.CategoryFragment
import com.zenranix.android.fragments.CheckoutFragment
import com.zenranix.android.fragments.DetailCategoryFragment
import com.zenranix.android.fragments.DetailProductFragment
import com.zenranix.android.fragments.MainFragmentLegacy
import com.zenranix.android.fragments.NewAccountFragment
import com.zenranix.android.fragments.PaymentMethodFragment
import com.zenranix.android.fragments.ProductDescriptionFragment
import com.zenranix.android.fragments.RootFragment
import com.zenranix.android.fragments.SearchAddressFragment
import com.zenranix.android.fragments.SearchAddressOnMapFragment
import com.zenranix.android.fragments.ShoppingCartFragmentLegacy
import com.zenranix.android.fragments.dialog.WebViewDialog
import com.zenranix.android.managers.AWSMobileClientManager
import com.zenranix.android.managers.CRMManager
import com.zenranix.android.managers.CrashlyticsClientManager
import com.zenranix.android.managers.DomManager
import com.zenranix.domain.repository.errors.BusinessErrors
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomAWSCredentials
import com.zenranix.domain.repository.models.DomLogin
import com.zenranix.domain.repository.models.DomShoppingCart
import com.zenranix.domain.repository.models.DomShoppingCartParameters
import com.zenranix.domain.repository.usecases.AWSClientUseCase
import com.zenranix.domain.repository.usecases.MainUseCase
import com.zenranix.efdrivers.Services.socket.SocketCallbacks
import com.zenranix.efdrivers.Services.socket.SocketIoEFWebSocketStore
import com.google.android.material.badge.BadgeDrawable
import com.pusher.client.channel.PusherEvent
import javax.inject.Inject
import org.jetbrains.anko.doAsync
import org.json.JSONObject

/**
 * Implements Interfaces.FragmentToHomeActivity so fragments can reach this activity through
 * provideHomeActivity, and BaseActivity.AppVersionListener so checkAppVersion(this) in onResume
 * can report back through onNotUpdateAvailable.
 */
class HomeActivity : BaseActivity(), Interfaces.FragmentToHomeActivity, BaseActivity.AppVersionListener {
    override fun onNetworkLoss() {
        isFinishing()
    }

    /**
     * Hides the no-connection label once the network is back. The isFinishing check and the catch
     * keep a late callback from touching views while the activity is being torn down; any
     * exception is only printed.
     */
    override fun onNetworkReady() {
        try {
            if(!isFinishing()){
                binding.networkConnectionLabel.visibility = View.GONE
            }
        }catch (e:Exception){
            e.printStackTrace()
        }

    }
    /**
     * Clears the retry guard first so each new config gets one fresh retry of getClientData. Guest
     * sessions and finishing activities skip the client-data request entirely.
     */
    override fun onConfigRetrieved() {
        clientDataRetried = false
        if(!SessionManager.guestLogin && !isFinishing()) getClientData()
    }
    /**
     * Set in onCreate. The toolbar helpers check ::binding.isInitialized because fragments may
     * call them before onCreate has inflated the layout; without the check they would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityMainBinding

    /**
     * Toolbar action buttons looked up by bindViews. They stay null if the toolbar layout lacks an
     * id, so enableToolbarActions reaches them only through ?. and silently skips any missing
     * button.
     */
    var buttonCheckout: AppCompatButton? = null
    var buttonExpand: AppCompatImageButton? = null
    var buttonFilter: AppCompatImageButton? = null
    var buttonPlus: AppCompatImageButton? = null
    var buttonDelete: AppCompatImageButton? = null
    var buttonSearch: AppCompatImageButton? = null
    /**
     * Loaded from SessionManager.lastCheckoutClientInfoSelected in onCreate. The setter is
     * private, so changes go through setCheckoutClientInfo or resetCheckoutClientInfo, and each of
     * those writes the object back to SessionManager.
     */
    var checkoutClientInfo: CheckoutClientInfo = CheckoutClientInfo()
        private set
    /**
     * Created in setupBottomNavigationBar on the cart menu item. updateShoppingCartCount
     * dereferences it with !!, so any count update before that setup throws.
     */
    private var badgeDrawable: BadgeDrawable? = null
    /**
     * Makes checkDeepLink handle the launch intent at most once per activity instance, even if it
     * is called again later.
     */
    private var deepLinkChecked = false
    /**
     * Guard that limits getClientData to one automatic retry after an error; onConfigRetrieved
     * resets it.
     */
    private var clientDataRetried = false
    /**
     * Push-notification extras read from the launch intent in onCreate.
     * checkPendingPushNotification consumes them once and then blanks all three.
     */
    private var mNotification: String = ""
    private var mNotificationDate: String = ""
    private var mType: String = ""
    /**
     * Stays null until getClientData succeeds with the Pusher client enabled and calls
     * startPusher. The null check there makes sure only one client is created; connectToPusher and
     * disconnectPusher become no-ops while it is null.
     */
    var pusherEF: PusherEF? = null
    /**
     * Socket transport used by connectSocket and disconnectSocket. Event handlers must be
     * subscribed on it before connect is called.
     */
    private val socket = SocketIoEFWebSocketStore()

    /**
     * Local copy of the server cart. Each successful getShoppingCart replaces it, and the
     * ShoppingCartEmpty error resets it to an empty ShoppingCart. Fragments read it and may change
     * its shipping through setShipping.
     */
    var shoppingCart = ShoppingCart()

    @Inject
    lateinit var mainUseCase: MainUseCase

    @Inject
    lateinit var awsClientUseCase: AWSClientUseCase

    /**
     * The order of these steps matters. The extras are read before anything can start another
     * screen. The layout is inflated before setupBottomNavigationBar, which needs
     * binding.bottomNavView and creates badgeDrawable. The badge must exist before
     * getShoppingCart, whose callback calls updateShoppingCartCount. The weak-password banner is
     * shown only to a logged-in user who is not a guest.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        enabledToolbarMain(binding.mainToolbar.toolbar)
        mNotification = intent.extras?.getString("message") ?: ""
        mNotificationDate = intent.extras?.getString("date") ?: ""
        mType = intent.extras?.getString("type") ?: ""
        if(SessionManager.isWeakPassword && !SessionManager.guestLogin && SessionManager.userIsLogged){
            AlertManager.showUpdatePasswwordBanner(this, mainUseCase)
        }

        setupBottomNavigationBar()
        bindViews()
        getShoppingCart()

        checkoutClientInfo = SessionManager.lastCheckoutClientInfoSelected
        federateLogin(true)
    }

    /**
     * Starts the federated AWS login only when SessionManager.getAwsMobileClient() is true and the
     * stored credentials have no identity yet. Otherwise it does nothing. try_again is passed
     * unchanged to FederatedLoginListener.
     */
    internal fun  federateLogin(try_again: Boolean){
        val item = SessionManager.awsCredentialsItem
        if(SessionManager.getAwsMobileClient() && item.identity.isEmpty())
            AWSMobileClientManager.federatedLogin(awsClientUseCase, FederatedLoginListener(try_again, this))
    }

    /**
     * Sends a DomLogin carrying only the stored fcm_token. The domLogin argument is not sent; it
     * is forwarded to CRMManager.validateCRMPushTokens after the update succeeds.
     */
    fun updateToken(domLogin : DomLogin) {
        val login = DomLogin(fcm_token = SessionManager.fcmToken)

        mainUseCase.updateClientData(
            login,
            DomManager.getDomOrigin(),
            DomManager.getDomAWSCredentials(),
            object : MainUseCase.ObjectAWSListener<DomLogin> {

                override fun onSuccess(
                    data: DomLogin,
                    awsCredentials: DomAWSCredentials,
                    m: RepositoryMessages
                ) {
                    // Only a successful update marks the token as sent and logs the analytics
                    // event. Repository errors are ignored, and undefined errors are only logged
                    // to Crashlytics.
                    SessionManager.isFCMTokenSent = true
                    AnalyticsHelper.analyticsLogAction(AnalyticsHelper.Event.token_updated_successfull)
                    CRMManager.validateCRMPushTokens(this@HomeActivity, domLogin)
                }

                override fun onError(e: RepositoryErrors) {
                }

                override fun onUndefinedError(requestError: String) {
                    CrashlyticsClientManager.setLogException("updateClientData onUndefinedError: $requestError")
                }
            })
    }

    /**
     * Both event handlers are registered before connect. Once the connection succeeds, a "join"
     * message with SessionManager.pusherChannelName enters the client's channel; connect failures
     * and exceptions are ignored.
     */
    fun connectSocket() {

        socket.subscribeToEvent(
            "",
            PusherConstants.Events.ShoppingCartUpdate.eventName,
            object : SocketCallbacks.EventCallback {
                override fun on(event: String) {
                    try {
                        if (event.isNotEmpty()) {
                            val jsonObject = JSONObject(event)
                            // The cart is refetched only when a non-empty shoppingcart_index
                            // arrives and some fragment is showing other than the cart screen
                            // itself. The new index is stored in SessionManager first, so
                            // getShoppingCart sees it. Bad JSON is caught and printed.
                            if (jsonObject.has("shoppingcart_index")) {
                                val shoppingcart_index =
                                    jsonObject.optString("shoppingcart_index", "")

                                val fragment = currentFragmentFromActivity()
                                if (fragment != null && fragment !is ShoppingCartFragmentLegacy) {
                                    if (shoppingcart_index.isNotEmpty()) {
                                        SessionManager.shoppingCartIndex = shoppingcart_index
                                        getShoppingCart()
                                    }
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })

        socket.subscribeToEvent("", "order-payment-update", object : SocketCallbacks.EventCallback {
            override fun on(event: String) {
                try {
                    if (event.isNotEmpty()) {
                        val jsonObject = JSONObject(event)
                        // Payloads without a status key are ignored, and so is any status other
                        // than "approved" or "declined". A missing order_id or sha1uid reads as an
                        // empty string.
                        if (jsonObject.has("status")) {
                            println( event)

                            val status = jsonObject.optString("status") ?: ""
                            var order_id = jsonObject.optString("order_id") ?: ""
                            val sha1uid = jsonObject.optString("sha1uid") ?: ""

                            order_id = if(order_id.isNotEmpty()) order_id else ""

                            val activity = this@HomeActivity
                            // get(0) throws when the nav host has no child fragment. The outer
                            // catch then drops the event.
                            val fragment = supportFragmentManager.findFragmentById(R.id.nav_controller_activity_home)?.childFragmentManager?.fragments?.get(0)

                            val currentFragment = getCurrentChildFragment(fragment)

                            // With order_id "123", the body becomes the order label, then " 123",
                            // a line break and the approved text. Without an order_id only the
                            // approved text is shown. UI work goes through runOnUiThread because
                            // the callback's thread is not guaranteed to be the main thread.
                            if(status == "approved"){
                                var bodyMessage = getString(R.string.history_detail_fragment_payment_approved)
                                if (order_id.isNotEmpty()) bodyMessage =
                                    getString(R.string.fragment_report_deposit_order) + " $order_id\n" + bodyMessage

                                runOnUiThread {
                                    try{
                                        // When the payment confirmation screen is showing, it
                                        // switches to view 1 itself and no dialog appears; on any
                                        // other screen a success dialog is shown.
                                        if (currentFragment is ConfirmPaymentInfoFragment) {
                                            currentFragment.changeView(1)
                                        } else {
                                            ShowSuccess(getString(R.string.home_activity_payment_approved), bodyMessage)
                                        }
                                    }catch (ex: Exception){
                                        ex.printStackTrace()
                                    }

                                }
                            } else if(status == "declined") {
                                // Same order prefix rule as the approved case. Off the
                                // confirmation screen, a two-button error dialog offers a second
                                // payment attempt through SecondPaymentIntentCallback, which gets
                                // this activity, order_id and sha1uid; on the confirmation screen,
                                // view 2 is shown instead.
                                var bodyMessage = getString(R.string.home_activiy_declined_method_body)
                                if (order_id.isNotEmpty()) bodyMessage = getString(R.string.fragment_report_deposit_order) + " $order_id\n" + bodyMessage

                                runOnUiThread {
                                    try{
                                        if(currentFragment is ConfirmPaymentInfoFragment){
                                            currentFragment.changeView(2)
                                        }else{
                                            ShowErrorTwoButtons(getString(R.string.home_activity_payment_declined),
                                                bodyMessage,
                                                getString(R.string.home_activity_second_payment_intent_label_button),
                                                SecondPaymentIntentCallback(
                                                    activity,
                                                    order_id,
                                                    sha1uid
                                                )
                                            )
                                        }
                                    }catch (ex: Exception){
                                        ex.printStackTrace()
                                    }

                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })

        socket.connect(
            "",
            object : SocketCallbacks.ConnectCallback {
                override fun onSuccess() {
                    val pusherChannel = SessionManager.pusherChannelName
                    socket.sendMessage("join", pusherChannel)
                }

                override fun onFail() {
                }

                override fun onException(throwable: Throwable) {
                }
            })
    }

    /**
     * The elvis returns early whenever pusherEF?.connect() yields null, which covers pusherEF
     * being null. A private channel is subscribed only when the stored channel name contains
     * "private-".
     */
    fun connectToPusher() {
        pusherEF?.connect() ?: return

        if (SessionManager.pusherChannelName.isNotEmpty() &&
            SessionManager.pusherChannelName.contains("private-")
        ) {
            pusherEF?.subscribeToPrivateChannel(
                    PusherConstants.Channel.Store.apply {
                        additionalText = SessionManager.pusherChannelName
                    }, object : PusherEF.PrivateChannelSubscriptionListener {
                    override fun onEvent(event: PusherEvent) {
                        TODO("Not yet implemented")
                    }

                    // The payment-update and cart-update listeners are bound only after the
                    // subscription succeeds. An authentication failure therefore binds nothing.
                    override fun onSubscriptionSucceeded(channelName: String) {
                        pusherEF?.bindPrivateEvent(
                            PusherConstants.Channel.Store,
                            PusherConstants.Events.OrderPaymentUpdate,
                            OrderPaymentUpdateListener(this@HomeActivity)
                        )

                        pusherEF?.bindPrivateEvent(
                            PusherConstants.Channel.Store,
                            PusherConstants.Events.ShoppingCartUpdate,
                            ShoppingCartUpdateListener(this@HomeActivity)
                        )
                    }

                    override fun onAuthenticationFailure(message: String, e: Exception) {
                    }
                })
        }
    }

    /**
     * Asks the repository for the cart. Every outcome is reported to the optional listener, and an
     * empty cart is reported as a success. The AWS credentials returned with the cart are saved to
     * SessionManager before anything else.
     */
    fun getShoppingCart(listener: ShoppingCartListener? = null) {

        val parms: DomShoppingCartParameters = DomShoppingCartParameters(false)

        mainUseCase.getShoppingCartCount(
            parms,
            DomManager.getDomOrigin(),
            DomManager.getDomAWSCredentials(),
            object : MainUseCase.ObjectAWSListener<DomShoppingCart> {
                override fun onSuccess(
                    data: DomShoppingCart,
                    awsCredentials: DomAWSCredentials,
                    m: RepositoryMessages
                ) {
                    SessionManager.awsCredentialsItem = AWSCredentialsItemMapper().transform(
                        awsCredentials
                    )

                    SessionManager.shoppingCartIndex = data.index
                    shoppingCart = ShoppingCartMapper.transform(data)

                    // A shipping whose validUntil is null, or not valid per DeliveryTimeUtils, is
                    // replaced by an empty Shipping. shippingValidation then also drops a shipping
                    // that belongs to another city or state.
                    if(!DeliveryTimeUtils.isDateValid(shoppingCart.shipping.validUntil ?: "")){
                        shoppingCart.shipping = Shipping()
                    }
                    shippingValidation()
                    // Badge count is the sum of every product quantity plus every additional
                    // quantity. For example, a product with quantity 2 and one additional of
                    // quantity 3, plus a second product with quantity 1, gives 6.
                    var count = 0
                    if (data.productList.size > 0) {
                        for (product in data.productList) {
                            count += product.quantity
                            for (additional in product.additionalList) {
                                count += additional.quantity
                            }
                        }
                    }

                    updateShoppingCartCount(count)
                    listener?.let {
                        it.onSuccessAction(shoppingCart)
                    }
                }

                override fun onError(e: RepositoryErrors) {
                    // ShoppingCartEmpty is handled as a successful empty result: badge at 0, fresh
                    // ShoppingCart and onSuccessAction. Any other error goes to onErrorAction, and
                    // undefined errors go to onUndefinedAction; neither changes the cached cart or
                    // the badge.
                    if(e == BusinessErrors.ShoppingCartEmpty){
                        updateShoppingCartCount(0)
                        shoppingCart = ShoppingCart()
                        listener?.let {
                            it.onSuccessAction(shoppingCart)
                        }
                    }else{
                        listener?.let{
                            it.onErrorAction(e)
                        }
                    }
                }

                override fun onUndefinedError(requestError: String) {
                    listener?.let{
                        it.onUndefinedAction(requestError)
                    }
                }
            })
    }

    /**
     * Changes only the local cart. Nothing is sent to the server until shoppingCart(...) is called
     * with this data.
     */
    fun setShipping(shipping: Shipping) {
        shoppingCart.shipping = shipping
    }

    /**
     * key must be one of the *_CHECKOUT_INFO constants. An unknown key changes no field, but the
     * unchanged object is still saved to SessionManager.
     */
    fun setCheckoutClientInfo(key: Int, value: String) {
        when (key) {
            DELIVERY_COMMENTS_CHECKOUT_INFO -> checkoutClientInfo.delivery_comments = value
            MESSAGE_CHECKOUT_INFO -> checkoutClientInfo.message = value
            SIGNATURE_CHECKOUT_INFO -> checkoutClientInfo.signature = value
            PHONE_CONTACT_CHECKOUT_INFO -> checkoutClientInfo.phoneContact = value
            ADDRESS_ID_CHECKOUT_INFO -> checkoutClientInfo.address_id = value
        }
        SessionManager.lastCheckoutClientInfoSelected = checkoutClientInfo
    }

    /**
     * Replaces the object rather than clearing its fields, so any reference obtained earlier from
     * checkoutClientInfo keeps its old values.
     */
    fun resetCheckoutClientInfo() {
        checkoutClientInfo = CheckoutClientInfo()
        SessionManager.lastCheckoutClientInfoSelected = checkoutClientInfo
    }

    /**
     * Clears the cart shipping when the session city id differs from shipping.cityId, or when
     * SessionManager.getStateId() differs from shipping.storeId.
     */
    fun shippingValidation() {
        if(SessionManager.getCityId() != shoppingCart.shipping.cityId ||
            SessionManager.getStateId() != shoppingCart.shipping.storeId) {
            shoppingCart.shipping = Shipping()
        }
    }

    /**
     * Unsubscribes both events only after the disconnect callback reports success. If the
     * disconnect never succeeds, the handlers stay subscribed.
     */
    fun disconnectSocket() {
        socket.disconnect(object : SocketCallbacks.DisconnectCallback {
            override fun onSuccess() {
                socket.unsubscribeFromEvent(PusherConstants.Events.ShoppingCartUpdate.eventName)
                socket.unsubscribeFromEvent(PusherConstants.Events.OrderPaymentUpdate.eventName)
            }
        })
    }

    /**
     * Passes every PusherConstants.Channel value, so all known channels are disconnected together.
     * It does nothing while pusherEF is null.
     */
    fun disconnectPusher() {
        pusherEF?.disconnect(PusherConstants.Channel.values())
    }

    override fun onDestroy() {
        super.onDestroy()
        disconnectPusher()
    }

    /**
     * Starts a fresh HomeActivity with the enter_from_bottom animation. CLEAR_TASK together with
     * NEW_TASK removes every activity in the current task, this one included.
     */
    private fun restartActivity() {
        val ctx: Context = this
        val bundle2 = ActivityOptionsCompat.makeCustomAnimation(
            ctx,
            R.anim.enter_from_bottom,
            R.anim.no_animation
        ).toBundle()
        val intent = Intent(ctx, HomeActivity::class.java)

        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                Intent.FLAG_ACTIVITY_NEW_TASK or
                Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent, bundle2)
    }

    /**
     * A pending push notification is handled first, then the app version check, then the
     * notification-permission prompt. Each onResume repeats the version and permission checks.
     */
    override fun onResume() {
        super.onResume()

        checkPendingPushNotification()

        checkAppVersion(this)
        checkNotificationsFunction()
    }

    /**
     * Acts only when the cart already has a shipping city. It then overwrites the city and store
     * ids and names from the session and sends the cart to the server with action 9.
     */
    fun checkShippingInfo() {
        if (!shoppingCart.shipping.cityId.isEmpty()) {
            shoppingCart.shipping.cityId = SessionManager.getCityId()
            shoppingCart.shipping.storeId = SessionManager.getStateId()
            shoppingCart.shipping.cityName = SessionManager.getCityName()
            shoppingCart.shipping.storeName = SessionManager.getStateName()
            shoppingCart(9, shoppingCart)
        }
    }

    /**
     * The cart is mapped to the domain model and sent with the given action code.
     * ShoppingCartCallback handles the result; it receives deleteShippingInfoOnError, this
     * activity and the optional listener.
     */
    fun shoppingCart(
        shoppingCartAction: Int,
        data: ShoppingCart,
        listener: ShoppingCartListener? = null,
        deleteShippingInfoOnError: Boolean = true
    ) {
        mainUseCase.shoppingCart(
            ShoppingCartMapper.transform(data), shoppingCartAction,
            DomManager.getDomOrigin(),
            DomManager.getDomAWSCredentials(),
            ShoppingCartCallback(deleteShippingInfoOnError, this, listener)
        )
    }

    /**
     * Acts only when a notification message was delivered in the launch extras; date and type are
     * forwarded even when empty. The fields are cleared before startActivity, so later onResume
     * calls do not open the notification screen again.
     */
    fun checkPendingPushNotification() {
        if (mNotification.isNotEmpty()) {
            val ctx: Context = this
            val bundle2 = ActivityOptionsCompat.makeCustomAnimation(
                ctx,
                R.anim.enter_from_right,
                R.anim.no_animation
            ).toBundle()
            val intent = Intent(ctx, NotificationsActivity::class.java)
            intent.putExtra("message", mNotification)
            intent.putExtra("date", mNotificationDate)
            intent.putExtra("type", mType)
            mNotification = ""
            mNotificationDate = ""
            mType = ""

            startActivity(intent, bundle2)
        }
    }


    /**
     * Links the bottom bar to the nav graph and creates the cart badge. It must run before any
     * updateShoppingCartCount call. The initial count of 0 hides the badge until the first cart
     * fetch.
     */
    fun setupBottomNavigationBar() {
        val navController = Navigation.findNavController(this, R.id.nav_controller_activity_home)
        binding.bottomNavView.setupWithNavController(navController)
        BottomNavigationViewHelper.removeShiftMode(binding.bottomNavView)
        badgeDrawable = binding.bottomNavView.getOrCreateBadge(R.id.action_car)
        println("vertical offset ${badgeDrawable!!.verticalOffset}")

        badgeDrawable!!.setVerticalOffset(8)
        badgeDrawable!!.setHorizontalOffset(12)
        println("vertical offset ${badgeDrawable!!.verticalOffset}")

        badgeDrawable!!.backgroundColor = resources.getColor(R.color.colorPrimary)
        updateShoppingCartCount(0)
        // When a tab is tapped again, it navigates to that tab's destination again, but not while
        // the deepest fragment is the main, category or new-account screen. It also does nothing
        // when the cart tab's top fragment is itself the deepest fragment.
        binding.bottomNavView.setOnNavigationItemReselectedListener { menuItem ->
            val fragment: Fragment? = getParentFragmentObject()

            if (fragment != null) {
                val currentFragment =
                    getCurrentChildFragment(fragment)
                if (currentFragment !is MainFragmentLegacy &&
                    currentFragment !is CategoryFragment &&
                    currentFragment !is NewAccountFragment
                ) {
                    if (!(fragment is ShoppingCartFragmentLegacy && currentFragment is ShoppingCartFragmentLegacy)) menuItem.onNavDestinationSelected(
                        navController
                    )
                }
            }
        }
    }

    /**
     * Setting selectedItemId selects the cart tab, which, through setupWithNavController,
     * navigates to the cart destination.
     */
    fun goToShoppingCartNavigationCategory() {
        binding.bottomNavView.selectedItemId = R.id.action_car
    }

    /**
     * Any count of 0 or less hides the badge. Exactly 0 also empties shoppingCart.productList,
     * which keeps the cached list in step with an empty server cart. badgeDrawable must already
     * exist.
     */
    fun updateShoppingCartCount(productsCount: Int) {
        badgeDrawable!!.isVisible = productsCount > 0
        badgeDrawable!!.number = productsCount
        if (productsCount == 0) shoppingCart.productList = ArrayList()
    }

    /**
     * Looks up the toolbar action buttons once the content view is set. Any id missing from the
     * layout leaves its field null.
     */
    private fun bindViews() {
        buttonCheckout = findViewById(R.id.toolbar_checkout_actionBtn)
        buttonExpand = findViewById(R.id.toolbar_category_actionBtnExp)
        buttonFilter = findViewById(R.id.toolbar_category_actionBtnFilter)
        buttonPlus = findViewById(R.id.toolbar_category_actionBtnPlus)
        buttonDelete = findViewById(R.id.toolbar_category_actionBtnDelete)
        buttonSearch = findViewById(R.id.toolbar_category_actionBtnSearch)
    }

    /**
     * Every flag defaults to false, so a call with no arguments hides all optional buttons and the
     * back arrow and shows the toolbar image. When change_theme is set, only the theme value
     * "deads" gives the cafe_negro color; every other value, and change_theme false, gives
     * pink_app_bar.
     */
    fun enableToolbarActions(isBtnCheckout: Boolean = false,
                             isHomeVisible: Boolean = false,
                             isBtnDetCat: Boolean = false,
                             isBtnPlus: Boolean = false,
                             isBtnDelete: Boolean = false,
                             change_theme: Boolean = false,
                             isBtnSearch: Boolean = false,
                             isBtnHome: Boolean = false,
                             title: String = ""
    ) {
        supportActionBar?.setDisplayHomeAsUpEnabled(isHomeVisible)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        if(change_theme){
            val changeTheme = SessionManager.getChangeTheme()
            if(changeTheme == "default") {
                if (::binding.isInitialized) binding.mainToolbar.toolbar.setBackgroundColor(resources.getColor(R.color.pink_app_bar))
            }else if(changeTheme == "deads"){
                if (::binding.isInitialized) binding.mainToolbar.toolbar.setBackgroundColor(resources.getColor(R.color.cafe_negro))
            }else {
                if (::binding.isInitialized) binding.mainToolbar.toolbar.setBackgroundColor(resources.getColor(R.color.pink_app_bar))
            }
        }else {
            if (::binding.isInitialized) binding.mainToolbar.toolbar.setBackgroundColor(resources.getColor(R.color.pink_app_bar))
        }

        if (isBtnCheckout) buttonCheckout?.visibility = View.VISIBLE else buttonCheckout?.visibility = View.GONE
        // isBtnDetCat shows both the expand and filter buttons and wins over isBtnHome. isBtnHome
        // alone shows only the filter button.
        if (isBtnDetCat) {
            buttonExpand?.visibility = View.VISIBLE
            buttonFilter?.visibility = View.VISIBLE
        } else if (isBtnHome){
            buttonFilter?.visibility = View.VISIBLE
            buttonExpand?.visibility = View.GONE
        } else {
            buttonExpand?.visibility = View.GONE
            buttonFilter?.visibility = View.GONE
        }
        if(isBtnPlus) buttonPlus?.visibility = View.VISIBLE else buttonPlus?.visibility = View.GONE
        if(isBtnDelete) buttonDelete?.visibility = View.VISIBLE else buttonDelete?.visibility = View.GONE
        if(isBtnSearch) buttonSearch?.visibility = View.VISIBLE else buttonSearch?.visibility = View.GONE
        // A non-empty title replaces the toolbar image with text; an empty title shows the image
        // and hides the text.
        if(title.isNotEmpty()){
            if (::binding.isInitialized) {
                binding.mainToolbar.toolbarTitle.text = title
                binding.mainToolbar.toolbarImage.visibility = View.GONE
                binding.mainToolbar.toolbarTitle.visibility = View.VISIBLE
            }
        }else {
            if (::binding.isInitialized) {
                binding.mainToolbar.toolbarImage.visibility = View.VISIBLE
                binding.mainToolbar.toolbarTitle.visibility = View.GONE
            }
        }

    }

    /**
     * Works on the deepest child of parentFragment, not on parentFragment itself. The
     * search-address screen hides the toolbar and every other screen shows it.
     */
    fun bindToolbarActions(
        parentFragment: Fragment?,
        backToParent: Boolean = false,
        title:String = ""
    ) {

        val currentFragment = getCurrentChildFragment(parentFragment)

        if (currentFragment is SearchAddressFragment){
            hideToolbar()
        }else {
            showToolbar()
        }

        // For most screens, a non-empty title makes the activity show a back arrow and that title;
        // with an empty title, the fragment's own bindToolbarActions runs. Fragments missing from
        // this when only get the show or hide step above.
        when (currentFragment) {
            is MainFragmentLegacy -> {
                if (SessionManager.getChangeTheme() != "default") {
                    enableToolbarActions(change_theme = true, isBtnHome = true)
                } else {
                    enableToolbarActions(isBtnHome = true)
                }
                currentFragment.bindToolbarActions()
            }
            is DetailCategoryFragment -> {
                enableToolbarActions(isHomeVisible = true, isBtnDetCat = true)
                currentFragment.bindToolbarActions()
            }
            is ShoppingCartFragmentLegacy -> {
                // Opened from another tab, the cart screen gets a back arrow and a checkout
                // button. As the tab root it gets neither, and in both cases its own toolbar
                // binding runs with true.
                if (backToParent) {
                    enableToolbarActions(isBtnCheckout = true, isHomeVisible = true)
                    currentFragment.bindToolbarActions(true)
                } else {
                    enableToolbarActions()
                    currentFragment.bindToolbarActions(true)
                }
            }
            is CategoryFragment -> {
                enableToolbarActions(isBtnSearch = true)
                currentFragment.bindToolbarActions()
            }
            is AddressFragment -> {
                if(title.isNotEmpty()){
                    enableToolbarActions(isHomeVisible =  true, title = title)
                }else {
                    currentFragment.bindToolbarActions()
                }
            }
            is AddAddressFragment -> {
                if(title.isNotEmpty()){
                    enableToolbarActions(isHomeVisible =  true, title = title)
                }else {
                    currentFragment.bindToolbarActions()
                }
            }
            is NewAccountFragment -> {
                if(title.isNotEmpty()){
                    enableToolbarActions(title = title)
                }else {
                    currentFragment.bindToolbarActions()
                }
            }
            is CardMessagesFragment -> {
                enableToolbarActions(isHomeVisible =  true)
            }
            is NotificationsFragment -> {
                if(title.isNotEmpty()){
                    enableToolbarActions( isHomeVisible = true, title = title)
                }else {
                    currentFragment.bindToolbarActions()
                }
            }
            is InfoBillingFragment -> {
                if(title.isNotEmpty()){
                    enableToolbarActions( isHomeVisible = true, title = title)
                }else {
                    currentFragment.bindToolbarActions()
                }
            }
            is InfoBillingAddFragment -> {
                if(title.isNotEmpty()){
                    enableToolbarActions( isHomeVisible = true, title = title)
                }else {
                    currentFragment.bindToolbarActions()
                }
            }
            is CardsFragment -> {
                if(title.isNotEmpty()){
                    enableToolbarActions( isHomeVisible = true, title = title)
                }else {
                    currentFragment.bindToolbarActions()
                }
            }
            is CardInfoFragment -> {
                if(title.isNotEmpty()){
                    enableToolbarActions( isHomeVisible = true, title = title)
                }else {
                    currentFragment.bindToolbarActions()
                }
            }
            is CardAddFragment -> {
                if(title.isNotEmpty()){
                    enableToolbarActions( isHomeVisible = true, title = title)
                }else {
                    currentFragment.bindToolbarActions()
                }
            }
            is ProductDescriptionFragment -> {
                enableToolbarActions( isHomeVisible = true)
            }
            is DetailProductFragment -> enableToolbarActions( isHomeVisible = true)
            is ConfirmOrderFragment -> {
                if(title.isNotEmpty()){
                    enableToolbarActions( isHomeVisible = true, title = title)
                }else {
                    currentFragment.bindToolbarActions()
                }
            }
            is OrderDetailFragment -> {
                if(title.isNotEmpty()){
                    enableToolbarActions( isHomeVisible = true, title = title)
                }else {
                    currentFragment.bindToolbarActions()
                }
            }
            is PaymentMethodFragment -> {
                if(title.isNotEmpty()){
                    enableToolbarActions( isHomeVisible = true, title = title)
                }else {
                    currentFragment.bindToolbarActions()
                }
            }
            is ReminderFragment -> {
                if(title.isNotEmpty()){
                    enableToolbarActions( isHomeVisible = true, title = title)
                }else {
                    currentFragment.bindToolbarActions()
                }
            }
            is ReminderAddFragment -> {
                if(title.isNotEmpty()){
                    enableToolbarActions( isHomeVisible = true, title = title)
                }else {
                    currentFragment.bindToolbarActions()
                }
            }
            is ReportDepositFragment -> {
                if(title.isNotEmpty()){
                    enableToolbarActions( isHomeVisible = true, title = title)
                }else {
                    currentFragment.bindToolbarActions()
                }
            }
            is OrderDetailInfoFragment -> {
                if(title.isNotEmpty()){
                    enableToolbarActions( isHomeVisible = true, title = title)
                }else {
                    currentFragment.bindToolbarActions()
                }
            }
            is ComplaintsFragment -> {
                if(title.isNotEmpty()){
                    // For the complaints screen, the title "none" gives a back arrow with no title
                    // text; any other non-empty title is shown as usual.
                    if(title != "none"){
                        enableToolbarActions( isHomeVisible = true, title = title)
                    }else{
                        enableToolbarActions( isHomeVisible = true)
                    }

                }else {
                    currentFragment.bindToolbarActions()
                }
            }
            is CheckoutFragment -> {
                enableToolbarActions( isHomeVisible = true)
            }
            is HelpFragment -> {
                enableToolbarActions( isHomeVisible = true)
            }
            is PayOrderFragment -> {
                if(title.isNotEmpty()){
                    enableToolbarActions( isHomeVisible = true, title = title)
                }else {
                    currentFragment.bindToolbarActions()
                }
            }
            is RewardPointsFragment -> {
                if(title.isNotEmpty()){
                    enableToolbarActions( isHomeVisible = true, title = title)
                }else {
                    currentFragment.bindToolbarActions() }
            }

            is NotificationDetailFragment -> {
                enableToolbarActions( isHomeVisible = true)
            }
            is MyInformationFragment -> {
                if(title.isNotEmpty()){
                    enableToolbarActions( isHomeVisible = true, title = title)
                }else {
                    currentFragment.bindToolbarActions()
                }
            }
            is EditOrderFragment -> {
                if(title.isNotEmpty()){
                    enableToolbarActions( isHomeVisible = true, title = title)
                }else {
                    currentFragment.bindToolbarActions()
                }
            }
            is OrderHistoryFragment -> {
                if(title.isNotEmpty()){
                    enableToolbarActions( isHomeVisible = true, title = title)
                }else {
                    currentFragment.bindToolbarActions()
                }
            }
            is SearchAddressOnMapFragment -> {
                enableToolbarActions( isHomeVisible = true)
            }
            is ConfirmPaymentInfoFragment -> {
                if(title.isNotEmpty()){
                    enableToolbarActions( isHomeVisible = true, title = title)
                }else {
                    currentFragment.bindToolbarActions()
                }
            }
            is RescheduleFragment -> {
                if(title.isNotEmpty()){
                    enableToolbarActions( isHomeVisible = true, title = title)
                }else {
                    currentFragment.bindToolbarActions()
                }
            }
        }
    }


    /**
     * Follows the first child fragment at each level down to the first fragment with no children,
     * and returns it. For example, nav-host child A holding B, which holds nothing, returns B. A
     * fragment with no children, or null, is returned as given.
     */
    fun getCurrentChildFragment(fragment: Fragment?): Fragment? {
        var childFragment: Fragment? = null
        try{
            childFragment = if ((fragment?.childFragmentManager?.fragments?.size ?: 0) > 0) fragment?.childFragmentManager?.fragments?.get(0) else return fragment
        }
        catch(e1: Exception) {
            e1.printStackTrace()
            CrashlyticsClientManager.setLogException(e1.stackTraceToString())
            return fragment
        }
        var newFragment = childFragment
        var oldFragment = fragment
        while (newFragment != null) {
            try {
                childFragment = if (newFragment.childFragmentManager.fragments.size > 0) newFragment.childFragmentManager.fragments[0] else null
                oldFragment = newFragment
                newFragment = childFragment
            } catch (e: Exception) {
                e.printStackTrace()
                CrashlyticsClientManager.setLogException(e.stackTraceToString())
                return newFragment
            }
        }
        return oldFragment
    }

    /**
     * Climbs parentFragment links and returns the highest ancestor that sits just below a
     * NavHostFragment, or below the root if no NavHostFragment is met. When the direct parent is
     * null or a NavHostFragment, the input is returned unchanged.
     */
    fun getCurrentParentFragment(fragment: Fragment?): Fragment? {
        val currentFragment = fragment
        if (fragment?.parentFragment != null && fragment?.parentFragment !is NavHostFragment ) {
            var parentFragment = fragment?.parentFragment
            var newFragment = fragment
            while (parentFragment != null && parentFragment is NavHostFragment == false) {
                val parent = parentFragment.parentFragment
                newFragment = parentFragment
                parentFragment = parent
            }
            return newFragment
        }
        return currentFragment
    }

    /**
     * fragm must not be null, or the !! throws. At each step up the parent chain, the back stack
     * of the fragment being left is popped immediately. The climb stops below the NavHostFragment,
     * or, unless resetCategories is set, at a CategoryFragment. The fragment reached is then
     * detached and reattached so its view is recreated, and the toolbar is rebound with
     * backToParent set.
     */
    fun backToParentFragment(
        fragm: Fragment?,
        resetCategories: Boolean = false,
        reloadCategories: Boolean = false,
        reloadFragment: Boolean = true
    ) {
        var parentFragment: Fragment? = fragm!!.parentFragment

        val fragment: Fragment?
        var fragmentToOperate: Fragment? = fragm
        if (!resetCategories) {
            while (parentFragment != null && parentFragment !is NavHostFragment && parentFragment !is CategoryFragment) {
                fragmentToOperate?.parentFragmentManager?.popBackStackImmediate()
                val parent = parentFragment.parentFragment
                fragmentToOperate = parentFragment
                parentFragment = parent
            }
            // When the climb stopped at a CategoryFragment and the level below is not a
            // DetailCategoryFragment, one more pop runs and the CategoryFragment itself is
            // redisplayed.
            fragment = if (parentFragment is CategoryFragment && fragmentToOperate !is DetailCategoryFragment) {
                fragmentToOperate?.parentFragmentManager?.popBackStackImmediate()
                parentFragment
            } else {
                fragmentToOperate
            }
        } else {
            while (parentFragment != null && parentFragment !is NavHostFragment) {
                fragmentToOperate?.parentFragmentManager?.popBackStackImmediate()
                val parent = parentFragment.parentFragment
                fragmentToOperate = parentFragment
                parentFragment = parent
            }
            fragment = fragmentToOperate
        }


        val transaction : FragmentTransaction = fragment!!.parentFragmentManager.beginTransaction()

        // A cart fragment gets the reloadFragment flag and a direct onResume call before the
        // detach/attach, unless resetCategories was requested.
        if (fragment is ShoppingCartFragmentLegacy && !resetCategories) {
            fragment.reloadFragment = reloadFragment
            fragment.onResume()
        }

        transaction.detach(fragment)
        transaction.attach(fragment)
        transaction.commit()


        bindToolbarActions(fragment, true)
    }

    /**
     * A null argument is resolved to the deepest fragment under the nav host. It then climbs,
     * popping each level, until it reaches an OrderDetailFragment or an OrderHistoryFragment,
     * chosen by toOrderDetail, or until the NavHostFragment stops the climb.
     */
    fun backToOrderList(fragerment: Fragment?, toOrderDetail:Boolean = false) {
        var fragment = fragerment
        if(fragment == null) {
            val navHostFragment =
                supportFragmentManager.findFragmentById(R.id.nav_controller_activity_home)
            fragment = navHostFragment?.childFragmentManager?.fragments?.get(0)
            fragment = getCurrentChildFragment(fragment)
        }
        var parentFragment = fragment!!.parentFragment

        val fragmentToShow: Fragment?
        var fragmentToOperate: Fragment? = fragment
        if(toOrderDetail){
            while (parentFragment != null && parentFragment !is NavHostFragment && fragmentToOperate !is OrderDetailFragment) {
                fragmentToOperate?.parentFragmentManager?.popBackStackImmediate()
                val parent = parentFragment.parentFragment
                fragmentToOperate = parentFragment
                parentFragment = parent
            }
        }else {
            while (parentFragment != null && parentFragment !is NavHostFragment && fragmentToOperate !is OrderHistoryFragment) {
                fragmentToOperate?.parentFragmentManager?.popBackStackImmediate()
                val parent = parentFragment.parentFragment
                fragmentToOperate = parentFragment
                parentFragment = parent
            }
        }

        fragmentToShow = fragmentToOperate

        // Only the target screen reloads its data: the history list refreshes its orders, or the
        // detail screen fetches the order again. Any other fragment reached only gets its toolbar
        // rebound.
        if ( fragmentToShow is OrderHistoryFragment) {
            fragmentToShow.refreshOrders()
        }

       if ( fragmentToShow is OrderDetailFragment) {
            fragmentToShow.getOrderDetail()
        }

        bindToolbarActions(fragmentToShow, true)
    }

    /**
     * The parent is captured before popping, because the pop detaches the fragment. The parent
     * must not be null, or the final onResume throws through !!.
     */
    fun backToLastFragment(
        fragment: Fragment?,
        popBackstack: Boolean = true,
        reloadFragment: Boolean = false
    ) {
        val parentFragment = fragment?.parentFragment
        if (popBackstack && fragment != null) fragment.parentFragmentManager.popBackStackImmediate()
        // A parent cart screen either reloads fully or, by default, only has addShippingFlag set
        // before its onResume.
        if (parentFragment is ShoppingCartFragmentLegacy) {
            if (reloadFragment) (parentFragment as? ShoppingCartFragmentLegacy)?.reloadFragment = true
            else parentFragment.addShippingFlag = true
        }

        if (parentFragment is DetailProductFragment) {
            parentFragment.reloadFragment = true
            parentFragment.onResume()
        } else {
            parentFragment!!.onResume()
        }
    }

    /**
     * The home (up) arrow is handled like the system back button. The super result is still
     * returned for every item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if ( item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The nav host's first child must implement Interfaces.OnBackPressListener; if it does not,
     * the cast throws and the catch swallows the press. A ConfirmOrderFragment on top is first
     * closed without popping and its parent reloaded; the chain below is then checked as well.
     */
    override fun onBackPressed() {
        try {
            val fragment =
                supportFragmentManager.findFragmentById(R.id.nav_controller_activity_home)
            val currentFragment = fragment?.childFragmentManager?.fragments?.get(0)
            val onBackPressListener =  (currentFragment as Interfaces.OnBackPressListener)

            if (getCurrentChildFragment(currentFragment) is ConfirmOrderFragment) backToLastFragment(
                getCurrentChildFragment(
                    currentFragment
                ), false, true
            )
            // The first matching case runs. A cart screen pushed inside another tab returns to
            // that tab's parent. On the cart tab, the payment confirmation screen returns with a
            // reload. On the new-account tab, it returns to the order list. Otherwise the fragment
            // decides: false finishes the activity, and true rebinds the toolbar.
            if (currentFragment !is ShoppingCartFragmentLegacy && getCurrentChildFragment(currentFragment) is ShoppingCartFragmentLegacy) backToParent(
                currentFragment
            ) else if (currentFragment is ShoppingCartFragmentLegacy && getCurrentChildFragment(
                    currentFragment
                ) is ConfirmPaymentInfoFragment
            ) backToParentFragment(getCurrentChildFragment(currentFragment), reloadFragment = true) else if (getCurrentChildFragment(
                    currentFragment
                ) is ConfirmPaymentInfoFragment && currentFragment is NewAccountFragment
            ) {
                backToOrderList(getCurrentChildFragment(currentFragment))
            } else if (!onBackPressListener.onBackPressed()) {
                finish()
            } else {
                if(currentFragment is ShoppingCartFragmentLegacy) {
                    bindToolbarActions(currentFragment)
                } else {
                    bindToolbarActions(currentFragment, true)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns the current top-level tab fragment. get(0) throws when the nav host has no children,
     * and null is returned only when the nav host itself is not found.
     */
    fun getParentFragmentObject(): Fragment? {
        val fragment =
            supportFragmentManager.findFragmentById(R.id.nav_controller_activity_home)
        return fragment?.childFragmentManager?.fragments?.get(0)
    }

    /**
     * Starts backToParentFragment from the deepest child rather than from the tab fragment given.
     */
    private fun backToParent(
        currentFragment: Fragment?,
        resetCategories: Boolean = false,
        reloadCategories: Boolean = false
    ) {
        backToParentFragment(
            getCurrentChildFragment(currentFragment),
            resetCategories,
            reloadCategories
        )
    }

    /**
     * Both toolbar toggles do nothing before onCreate has set binding.
     */
    fun hideToolbar() {
        if (::binding.isInitialized) binding.mainToolbar.toolbar.visibility =View.GONE
    }

    fun showToolbar() {
        if (::binding.isInitialized) binding.mainToolbar.toolbar.visibility =View.VISIBLE
    }

    /**
     * Builds a new PusherEF on every call, initialises it with mainUseCase and connects.
     * getClientData calls it only while pusherEF is null.
     */
    fun startPusher() {
        pusherEF = PusherEF()
        pusherEF?.initPusher(mainUseCase)
        connectToPusher()
    }

    fun getClientData() {
        mainUseCase.getClientData(
            DomManager.getDomOrigin(),
            DomManager.getDomAWSCredentials(),
            object : MainUseCase.ObjectAWSListener<DomLogin> {

                override fun onSuccess(
                    data: DomLogin,
                    awsCredentials: DomAWSCredentials,
                    m: RepositoryMessages
                ) {
                    // Stores identity data for Crashlytics and SessionManager. An empty channel
                    // name is logged but still saved, and connectToPusher will then skip the
                    // channel subscription.
                    CrashlyticsClientManager.setUserName("${data.name} ${data.lastName}")
                    CrashlyticsClientManager.setUserIdentifier(data.email)
                    SessionManager.phoneNumber = data.cellPhone
                    SessionManager.account = data.email
                    if(data.pusher_channel_name.isEmpty()){
                        CrashlyticsClientManager.setLogException("pusher channel is empty (GET CLIENT DATA): account: ${data.email}, name: ${data.name} ${data.lastName}")
                    }
                    SessionManager.pusherChannelName = data.pusher_channel_name
                    validatePushToken(data)

                    if (SessionManager.getPusherClient() && pusherEF == null) {
                        startPusher()
                    }
                }

                // Both failures call getClientData again once; a further failure does not
                // repeat the request.
                override fun onError(e: RepositoryErrors) {
                    if (!clientDataRetried) {
                        clientDataRetried = true
                        getClientData()
                    }
                }

                override fun onUndefinedError(requestError: String) {
                    CrashlyticsClientManager.setLogException("getClientData onUndefinedError: $requestError")
                    if (!clientDataRetried) {
                        clientDataRetried = true
                        getClientData()
                    }
                }
            })
    }

    /**
     * Does nothing for guests or when no push token is stored. The origin_id resource picks which
     * field of domLogin the token is compared with, and any other origin does nothing. A differing
     * token is re-sent through updateToken. A matching token triggers the CRM token check only
     * while SessionManager.getZenvotoTokenFlag() is empty.
     */
    private fun validatePushToken(domLogin: DomLogin) {
        val origin = getString(R.string.origin_id)
        val pushToken =SessionManager.fcmToken
        if (pushToken.isNotEmpty() && !SessionManager.guestLogin) {
            if (origin == "101917") {
                if(pushToken != domLogin.huawei_token) {
                    updateToken(domLogin)
                }else if(SessionManager.getZenvotoTokenFlag().isEmpty()){
                    CRMManager.validateCRMPushTokens(this, domLogin, true)
                }
            } else if (origin == "704") {
                if(pushToken != domLogin.android_token) {
                    updateToken(domLogin)
                }else if(SessionManager.getZenvotoTokenFlag().isEmpty()){
                    CRMManager.validateCRMPushTokens(this, domLogin, true)
                }
            }
        }
    }

    /**
     * Opens PayOrderFragment for the given order, but only when the deepest current fragment is a
     * RootFragment; otherwise the request is dropped.
     */
    fun startSecondPaymentIntent(order_id: String, sha1uid: String) {
        val fragment = PayOrderFragment()
        fragment.arguments = PayOrderFragment.getArgs(order_id, sha1uid)

        val currentFragment = currentFragmentFromActivity()
        if(currentFragment != null && currentFragment is RootFragment){
            currentFragment.goOrLocked(fragment)
        }
    }

    /**
     * Deepest fragment of the current tab, or null when no tab fragment exists.
     */
    internal fun currentFragmentFromActivity(): Fragment? {
        val fragment: Fragment? = getParentFragmentObject()
        return if (fragment != null) getCurrentChildFragment(fragment) else null
    }

    /**
     * The flag is set before any check, so even an intent without a link uses up the single
     * attempt. Only VIEW and SEARCH intents with non-empty data are handled, and a user neither
     * logged in nor a guest is switched to guest mode first.
     */
    fun checkDeepLink() {
        if (!deepLinkChecked) {
            deepLinkChecked = true
        } else return
        if (intent.action == Intent.ACTION_VIEW || intent.action == Intent.ACTION_SEARCH) {
            var data: Uri? = intent.data
            if (data == null) data = Uri.EMPTY
            if (data != Uri.EMPTY) {
                if (!SessionManager.guestLogin &&
                    !SessionManager.userIsLogged
                ) {
                    SessionManager.guestLogin = true
                }
                // Links without path segments are ignored. With a state and city already chosen,
                // the link is processed now; otherwise it is saved through
                // SessionManager.setDeepLinkSaved.
                if (data.pathSegments.size > 0) {
                    if (!SessionManager.getStateId().isEmpty() && !SessionManager.getCityId()
                            .isEmpty()
                    ) {
                        processDeepLink(data.toString())
                    } else {
                        SessionManager.setDeepLinkSaved(
                            data.toString()
                        )
                    }
                }
            }
        }
    }

    /**
     * Runs CheckRedirection with the url and this activity on a background thread through Anko's
     * doAsync.
     */
    fun checkRedirection(url: String) {
        doAsync(
            task = CheckRedirection(
                url,
                this,
            )
        )
    }

    /**
     * Process a deeplink to open a specified view
     * @param deepLink deep link uri as string
     * @param validateRedirect whether the link is checked for a redirection when no known segment matches
     */
    fun processDeepLink(
        deepLink: String,
        validateRedirect: Boolean = true
    ) {
        Log.d("RESPONSE","deeplink: $deepLink")
        val deepLinkUri = Uri.parse(deepLink)

        // Segments are matched whole and case-sensitively. A product link takes the segment right
        // after DEEP_LINK_SEARCH_SEGMENT as its query; for example, /product/search/123 opens
        // DetailProductFragment with "123" on top of the current screen.
        val productSegment =
                deepLinkUri.pathSegments.find{it == DEEP_LINK_PRODUCT_SEGMENT}

            if(productSegment != null){
                val index = deepLinkUri.pathSegments.indexOf(DEEP_LINK_SEARCH_SEGMENT)
                if(index + 1 < deepLinkUri.pathSegments.size) {
                    // Without a search segment, indexOf gives -1, so index + 1 is 0 and passes the
                    // size check; this return then stops the product case.
                    if(index == -1) return
                    val detailProductFragment = DetailProductFragment()
                    val query = deepLinkUri.pathSegments[index + 1]

                    detailProductFragment.arguments =
                        DetailProductFragment.getArgs(query)

                    val currentFragment = currentFragmentFromActivity()

                    if(currentFragment != null && currentFragment is RootFragment){
                        currentFragment.goOrLocked(detailProductFragment, replace = false)
                    }
                }
            }else {
                // A send-to link opens DetailCategoryFragment with the following segment and an
                // empty second argument. The method returns after this branch whether or not a
                // segment follows.
                val sendToSegment = deepLinkUri.pathSegments.find{it ==
                    DEEP_LINK_SEND_TO_SEGMENT}
                if (sendToSegment != null) {
                    val index = deepLinkUri.pathSegments.indexOf(DEEP_LINK_SEND_TO_SEGMENT)
                    if (index + 1 < deepLinkUri.pathSegments.size) {
                        if (index == -1) return
                        val detailCategoryFragment = DetailCategoryFragment()
                        val query = deepLinkUri.pathSegments[index + 1]
                        detailCategoryFragment.arguments = DetailCategoryFragment.getArgs(query, "")
                        val currentFragment = currentFragmentFromActivity()

                        if (currentFragment != null && currentFragment is RootFragment) {
                            currentFragment.goOrLocked(detailCategoryFragment, replace = false)
                        }
                    }
                    return
                }
                //DETECTED RESET PASSWORD DEEPLINK
                val resetPassSegment =
                    deepLinkUri.pathSegments.find{it ==
                        DEEP_LINK_RESET_PASSWORD}
                // A reset-password link opens the full link in a WebViewDialog instead of
                // navigating.
                if(resetPassSegment != null){
                    val dialog = WebViewDialog(deepLink)
                    dialog.show(supportFragmentManager, "WebViewDialog")
                    return
                }else {

                    // With more than two segments, the third is parsed as a product id; for
                    // example, /x/y/42 opens product 42. A non-numeric or non-positive id leaves
                    // productId at 0 and ends with nothing opened. Two or fewer segments go to the
                    // redirection check, which validateRedirect false skips.
                    if (deepLinkUri.pathSegments.size > 2) {
                        var productId = 0
                        try {
                            productId = deepLinkUri.pathSegments[2].toInt()
                        } catch (ex: Exception) {

                        }

                        if (productId > 0) {
                            val detailProductFragment = DetailProductFragment()
                            detailProductFragment.arguments =
                                DetailProductFragment.getArgs(productId.toString())
                            val currentFragment = currentFragmentFromActivity()
                            if (currentFragment != null && currentFragment is RootFragment) {
                                currentFragment.goOrLocked(detailProductFragment, replace = false)
                            }
                            return
                        }
                    } else {
                        if(validateRedirect)
                            checkRedirection(deepLinkUri.toString())
                        return
                    }
                }


                return
            }
    }

    /**
     * Check if notifications are disabled and open the activity to manually enable them
     */
    private fun checkNotificationsFunction() {
        // DeviceUtils decides whether to prompt. Confirming opens this app's notification settings
        // page, and cancelling only closes the dialog. Any exception from the check is ignored.
        try {
            DeviceUtils.checkNotificationsCounter(
                this@HomeActivity,
                object : DeviceUtils.NotificationsCounterCallback {
                    override fun needsAlertToNotificationActivation() {
                        ShowConfirm(
                            getString(R.string.splash_activity_notifications),
                            getString(R.string.splash_activity_notifications_msg),
                            getString(R.string.activate_string),
                            PrettyDialogCallback {
                                HideDialog()
                                val intent = Intent()
                                intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                                intent.putExtra(
                                    Settings.EXTRA_APP_PACKAGE,
                                    this@HomeActivity.packageName
                                )
                                this@HomeActivity.startActivity(intent)
                            },
                            onCancel = {
                                HideDialog()
                            }
                        )


                    }

                    override fun notActionNeeded() {
                    }
                })
        } catch (ignored: Exception) {
        }
    }

    /**
     * Empty: no action is taken when the version check finds no update.
     */
    override fun onNotUpdateAvailable() {

    }

    /**
     * Gives fragments that know only Interfaces.FragmentToHomeActivity access to this activity.
     */
    override fun provideHomeActivity(): HomeActivity {
        return this
    }
    /**
     * Callback for any action made by the view using the shopping cart
     */
    interface ShoppingCartListener {
        /**
         * getShoppingCart also calls onSuccessAction with an empty cart when the server reports
         * ShoppingCartEmpty.
         */
        fun onSuccessAction(shoppingCart: ShoppingCart)
        fun onErrorAction(e: RepositoryErrors)
        fun onUndefinedAction(undefinedString: String)
    }

    companion object {
        /**
         * Bottom Navigation View Menu Items positions start from 0
         */
        const val MAIN = 0
        const val CATEGORY = 1
        const val CAR = 2
        const val ACCOUNT = 3

        /**
         * Constants used to save and retrieve the client info of the checkout
         */
        const val DELIVERY_COMMENTS_CHECKOUT_INFO = 1
        /**
         * setCheckoutClientInfo uses these as keys; any other value changes no field.
         */
        const val MESSAGE_CHECKOUT_INFO = 2
        const val SIGNATURE_CHECKOUT_INFO = 3
        const val PHONE_CONTACT_CHECKOUT_INFO = 4
        const val ADDRESS_ID_CHECKOUT_INFO = 5

        /**
         * Deep Link Process relative to segments provided
         */
        const val DEEP_LINK_PRODUCT_SEGMENT = "product"
        /**
         * Compared whole and case-sensitively against each URI path segment in processDeepLink.
         */
        const val DEEP_LINK_SEARCH_SEGMENT = "search"
        const val DEEP_LINK_RESET_PASSWORD = "reset-password"
        const val DEEP_LINK_SEND_TO_SEGMENT = "enviar-a"
    }
}
