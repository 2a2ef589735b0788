/*
 * Drives order payment end to end against the shop served by AppRun. Each test registers a fresh
 * client through its own HTTP Api session and builds a cart and a pending order on the server. It
 * then logs the same client into the app and acts on PayOrderFragment. The tests check both the
 * dialogs or screens the app shows and the order state the shop records. Api keeps the identity
 * and token from any "aws" object it receives, so every later call of that session carries them.
 * Tests that change shop settings (card approval, the Pusher client) switch them back in finally,
 * so the next test finds the default again.
 */
package com.zenranix.android

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zenranix.android.Activities.Main.HomeActivity
import com.zenranix.android.Activities.Start.LoginActivity
import com.zenranix.android.Helpers.PusherEF
import com.zenranix.android.Helpers.SessionManager
import com.zenranix.android.Realm.Models.CreditCard
import com.zenranix.android.entities.PaymentProvider
import com.zenranix.android.fragments.Account.ConfirmPaymentInfoFragment
import com.zenranix.android.fragments.Account.OrderDetailFragment
import com.zenranix.android.fragments.Account.PayOrderFragment
import com.zenranix.android.fragments.RootFragment
import com.pusher.client.Pusher
import com.braintreepayments.api.PayPal
import com.braintreepayments.api.models.PayPalAccountNonce
import androidx.recyclerview.widget.RecyclerView
import com.zenranix.android.Helpers.Enums
import com.zenranix.android.Realm.DataManager
import com.zenranix.android.fragments.PaymentMethodFragment
import com.zenranix.android.fragments.dialog.DeferredPaymentPopUpDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.time.Duration
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.time.LocalDate

/**
 * Paying an order (card, AMEX, bank deposit, SPEI, PayPal, the result and paying again) and the live
 * events (Pusher: the cart badge and the payment dialogs). A fresh client and its pending order are
 * made over HTTP (as another session of the same client would); the client logs in through LoginActivity, and
 * the order is paid from its detail (Pagar → PayOrderFragment), with the provider the payment-method screen
 * hands on (as the server lists it).
 */
@RunWith(RobolectricTestRunner::class)
class PaymentJobsTest {

    /**
     * JUnit runs this after every test, whatever its outcome, and hands the end of the test to
     * AppRun.runOut.
     */
    @After
    fun lateAnswersRunOut() = AppRun.runOut()

    // ---------- another HTTP session of the client ----------

    private class Api {
        // Both start empty and are replaced by the values of the first response that carries an
        // "aws" object, so every later call of this session sends them as headers.
        var identity = ""
        var token = ""

        // Sends one request and returns the HTTP status with the parsed JSON body; for non-GET
        // methods the form is sent URL-encoded in the body, and a GET ignores form.
        fun call(method: String, path: String, form: Map<String, String> = emptyMap()): Pair<Int, JsonObject> {
            val c = URL(AppRun.shop.baseUrl() + path).openConnection() as HttpURLConnection
            c.requestMethod = method
            c.setRequestProperty("X-ZENRANIX-IDENTITY", identity)
            c.setRequestProperty("X-ZENRANIX-TOKEN", token)
            // Only non-GET requests get a body, since HttpURLConnection would turn a GET into a
            // POST once its output stream is opened.
            if (method != "GET") {
                c.doOutput = true
                c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
                // Keys and values are encoded one by one, so a key such as product[0][id] goes out
                // as product%5B0%5D%5Bid%5D while the joining "&" and "=" stay literal.
                c.outputStream.use { out ->
                    out.write(form.entries.joinToString("&") { "${enc(it.key)}=${enc(it.value)}" }.toByteArray())
                }
            }
            // Reading responseCode sends the request; bodies of statuses 400 and up come from
            // errorStream, because inputStream throws for them.
            val status = c.responseCode
            val text = (if (status < 400) c.inputStream else c.errorStream).readBytes().toString(Charsets.UTF_8)
            // The body must be a JSON object; any other body makes asJsonObject throw and fails
            // the test at this call.
            val json = JsonParser.parseString(text).asJsonObject
            // Credentials change only when a response carries them, so responses without "aws"
            // keep the previous pair.
            if (json.has("aws")) {
                identity = json.getAsJsonObject("aws").get("identity").asString
                token = json.getAsJsonObject("aws").get("token").asString
            }
            return status to json
        }

        private fun enc(s: String) = URLEncoder.encode(s, "UTF-8")
    }

    private class Client(val email: String, val password: String, val api: Api)

    /**
     * The nanoTime suffix makes every registration use a new email, so clients of earlier tests or
     * runs never collide; the password is kept on Client so logIn can type it.
     */
    private fun newClient(): Client {
        val email = "pago${System.nanoTime()}@example.test"
        val api = Api()
        val (status, _) = api.call("POST", "clients/register", mapOf("email" to email, "password" to "clave123",
            "name" to "Eva", "lastname" to "Pagos", "phone" to "5512345678"))
        assertEquals(200, status)
        return Client(email, "clave123", api)
    }

    /**
     * Adds one unit of product 1001 for city 1 with a shipping date five days from today; the body
     * is the assertion message, so a refusal shows the server's answer.
     */
    private fun addToCart(client: Client) {
        val (status, body) = client.api.call("POST", "shoppingcarts/products", mapOf("product[0][id]" to "1001",
            "product[0][quantity]" to "1", "city_id" to "1", "shipping[date]" to LocalDate.now().plusDays(5).toString()))
        assertEquals(body.toString(), 200, status)
    }

    /** A pending order of [client] to be paid with [providerId]: its id and sha1uid. */
    private fun newOrder(client: Client, providerId: String): Pair<String, String> {
        // The address's data.id becomes the order's shipping_address_id; its status is not
        // asserted, so a failure here shows up as a missing field further down.
        val (_, address) = client.api.call("POST", "clients/addressbook", mapOf("city_id" to "1", "name" to "Eva Pagos",
            "address1" to "Calle Uno", "address_number" to "1", "mobile" to "5512345678", "zip_code" to "06600"))
        addToCart(client)
        val (_, cart) = client.api.call("GET", "shoppingcarts")
        // The first key under data.Item of the cart is the shoppingcart_index the order is made
        // from; an empty Item makes first() throw.
        val index = cart.getAsJsonObject("data").getAsJsonObject("Item").keySet().first()
        val (status, order) = client.api.call("POST", "orders", mapOf("shoppingcart_index" to index,
            "payment_mobile_phone" to "5512345678", "payment_method" to providerId,
            "shipping_address_id" to address.getAsJsonObject("data").get("id").asString))
        assertEquals(order.toString(), 200, status)
        // The id and sha1uid returned here are the pair openPayOrder passes to
        // OrderDetailFragment.getArgs.
        val o = order.getAsJsonObject("data").getAsJsonObject("Order")
        return o.get("id").asString to o.get("sha1uid").asString
    }

    // ---------- the app ----------

    /** Logs in through LoginActivity, with the city chosen as the store-and-city dialog leaves it. */
    private fun logIn(client: Client): HomeActivity {
        // Evaluated only for its side effects, before the session fields are set and LoginActivity
        // starts.
        AppRun.shop
        SessionManager.cityId = "1"
        SessionManager.cityName = "Ciudad de México"
        SessionManager.stateId = "9"
        SessionManager.stateName = "Ciudad de México"
        val login = AppRun.start(LoginActivity::class.java)
        login.findViewById<EditText>(R.id.et_email).setText(client.email)
        login.findViewById<EditText>(R.id.et_password).setText(client.password)
        login.findViewById<Button>(R.id.btn_login).performClick()
        // The cast fails the test unless what AppRun.handOn returns for the login activity is a
        // HomeActivity.
        val home = AppRun.handOn(login) as HomeActivity
        // A condition that never holds turns this into a fixed wait of up to 3000 ms, with the
        // looper's clock moved on at each check, so posts delayed after login run.
        waitFor(3000) { false }
        return home
    }

    /** AppRun.idleUntil, with the main looper's clock moved on, so that the app's delayed posts run. */
    private fun waitFor(timeoutMs: Long = 15000, done: () -> Boolean): Boolean = AppRun.idleUntil(timeoutMs) {
        // Each check moves the paused main looper 100 ms on, so delayed posts become due while
        // done is polled; with the default timeout that is up to 15000 ms of polling.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        done()
    }

    /**
     * The last resumed fragment of type T with a view, in the order AppRun.fragments lists them;
     * null until one is shown.
     */
    private inline fun <reified T : Fragment> shown(activity: FragmentActivity): T? =
        AppRun.fragments(activity).lastOrNull { it is T && it.isResumed && it.view != null } as T?

    /** Clicks the view that handles a tap on the text [label]. */
    private fun clickText(root: View, label: String) {
        (AppRun.tapTarget(root, label) ?: error("no \"$label\" in ${AppRun.texts(root)}")).performClick()
    }

    /** The path to paying again: the order's detail, "Pagar" → PayOrderFragment. */
    private fun openPayOrder(home: HomeActivity, order: Pair<String, String>): PayOrderFragment {
        // The detail is opened through goOrLocked of the last resumed RootFragment; last throws
        // when none is resumed.
        val root = AppRun.fragments(home).last { it is RootFragment && it.isResumed } as RootFragment
        root.goOrLocked(OrderDetailFragment().apply { arguments = OrderDetailFragment.getArgs(order.first, order.second) })
        // The detail counts as loaded once a "Pagar" text is among its views; check fails the test
        // when waitFor times out.
        check(waitFor { shown<OrderDetailFragment>(home)?.let { "Pagar" in AppRun.texts(it.view) } == true })
        clickText(shown<OrderDetailFragment>(home)!!.requireView(), "Pagar")
        lateinit var pay: PayOrderFragment
        // The pay screen counts as ready only once its texts contain the client's phone or name;
        // the same poll keeps the fragment found in pay.
        check(waitFor { shown<PayOrderFragment>(home)?.also { pay = it } != null && AppRun.texts(pay.view).any { it.contains("5512345678") || it.contains("Eva") } })
        return pay
    }

    /**
     * group is passed as the provider's method field.
     */
    private fun provider(id: String, name: String, type: String, group: String) =
        PaymentProvider(id = id, name = name, type = type, method = group)

    private fun card(number: String) = CreditCard().apply {
        nameOwner = "Eva Pagos"
        nickName = "Mi tarjeta"
        cardNumber = number
        expirationDateMonth = "12"
        expirationDateYear = "30"
        cvv = "123"
        zipCode = "06600"
        // Numbers starting with 3 are typed amex, so 371449635398431 is amex and 4111111111111111
        // is visa.
        setTypeCard(if (number.startsWith("3")) "amex" else "visa")
        setType("CREDITO")
    }

    /** The provider (and card) the payment-method screen hands to PayOrderFragment, then "save": the payment. */
    private fun pay(home: HomeActivity, pay: PayOrderFragment, provider: PaymentProvider, card: CreditCard? = null) {
        // Called directly in place of the payment-method screen's choice; the 500 ms wait lets the
        // screen apply it before saveBtn is clicked.
        pay.updatePaymentProvider(provider, card)
        waitFor(500) { false }
        pay.requireView().findViewById<View>(R.id.saveBtn).performClick()
    }

    /**
     * The status recorded in the shop's state for the order id, not what the app shows.
     */
    private fun status(order: Pair<String, String>) = AppRun.shop.state().order(order.first).status

    // ---------- card and AMEX ----------

    @Test
    fun cardPaymentDeclinedByDefaultThenApprovedWhenPayingAgain() {
        val client = newClient()
        val order = newOrder(client, "3")
        val home = logIn(client)
        val payOrder = openPayOrder(home, order)
        pay(home, payOrder, provider("3", "Tarjeta de crédito", "Card", "credit"), card("4111111111111111"))
        // declined (billing): the error with the server's message; the order stays payable
        check(waitFor { AppRun.dialogTexts().any { it.contains("Pago rechazado") } }) { AppRun.dialogTexts().toString() }
        // After the decline the shop still records status 2.
        assertEquals(2, status(order))

        // Approval is switched on only inside try, and finally switches it off even when a check
        // fails.
        AppRun.shop.setCardApproval(true)
        try {
            // The decline dialog must be dismissed before the detail is opened again.
            ShadowDialog.getLatestDialog().dismiss()
            // paying again: the order's detail, "Pagar" → a new PayOrderFragment
            pay(home, openPayOrder(home, order), provider("5", "American Express", "Card", "credit"), card("371449635398431"))
            check(waitFor { shown<ConfirmPaymentInfoFragment>(home)?.let {
                AppRun.texts(it.view).contains(home.getString(R.string.home_activity_payment_approved)) } == true }) {
                AppRun.texts(shown<ConfirmPaymentInfoFragment>(home)?.view).toString() }
            // After the approved AMEX payment the order records status 5 and provider 5 in place
            // of the 3 it was made with.
            assertEquals(5, status(order))
            assertEquals("5", AppRun.shop.state().order(order.first).json.get("payment_provider_id").asString)
        } finally {
            AppRun.shop.setCardApproval(false)
        }
    }

    // ---------- months without interest ----------

    /** A saved credit card offers one payment and the server's 3 and 6 months once the bank is chosen. */
    @Test
    fun savedCardWithMonthsWithoutInterestReachesTheServer() {
        // The card is stored locally before login, so the method list shows it at position 0.
        DataManager.insert(Enums.TypeObject.CreditCard, card("4111111111111111").apply { id = "1"; maskedCardNumber = "**** 1111" })
        val client = newClient()
        val order = newOrder(client, "3")
        val home = logIn(client)
        val payOrder = openPayOrder(home, order)
        payOrder.requireView().findViewById<View>(R.id.changePaymentView).performClick()
        lateinit var methods: PaymentMethodFragment
        check(waitFor { shown<PaymentMethodFragment>(home)?.also { methods = it } != null })
        val options = methods.requireView().findViewById<RecyclerView>(R.id.recy_cards)
        // Rows exist only once RecyclerView has laid them out, so the click waits for a holder at
        // position 0.
        check(waitFor { options.findViewHolderForAdapterPosition(0) != null })
        options.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.container).performClick()
        var plans: DeferredPaymentPopUpDialog? = null
        check(waitFor {
            // The plan dialog is a child of the method fragment, looked up by its tag on each poll
            // until it has a view.
            plans = methods.childFragmentManager.findFragmentByTag("DeferredPaymentPopUpDialog") as DeferredPaymentPopUpDialog?
            plans?.view != null
        }) { "no months without interest" }
        val list = plans!!.requireView().findViewById<RecyclerView>(R.id.rvDeferredList)
        // The plan list stays hidden until a bank option is ticked.
        assertEquals(View.GONE, list.visibility)
        plans!!.requireView().findViewById<View>(R.id.chbBanorteOthers).performClick()
        assertEquals(View.VISIBLE, list.visibility)
        // A holder at position 2 means all three rows are bound; row 1 is then clicked by its own
        // first text, and the order later carries payments_number 3.
        check(waitFor { list.findViewHolderForAdapterPosition(2) != null })
        assertEquals(3, list.adapter!!.itemCount)
        clickText(list.findViewHolderForAdapterPosition(1)!!.itemView, AppRun.texts(list.findViewHolderForAdapterPosition(1)!!.itemView)[0])
        plans!!.requireView().findViewById<View>(R.id.btnSelect).performClick()
        // Choosing the plan must come back to the same PayOrderFragment instance, checked by
        // identity.
        check(waitFor { shown<PayOrderFragment>(home) === payOrder })
        waitFor(500) { false }
        payOrder.requireView().findViewById<View>(R.id.saveBtn).performClick()
        // Card approval is off, so the payment is declined; what matters here is what the server
        // received.
        check(waitFor { AppRun.dialogTexts().any { it.contains("Pago rechazado") } }) { AppRun.dialogTexts().toString() }
        val paid = AppRun.shop.state().order(order.first).json
        // The shop records provider 28 for this plan, not the provider 3 the order was made with.
        assertEquals("28", paid.get("payment_provider_id").asString)
        assertEquals("3", paid.get("payments_number").asString)
        DataManager.deleteObjectByID(Enums.TypeObject.CreditCard, "4111111111111111")
    }

    // ---------- bank deposit and SPEI ----------

    @Test
    fun bankDepositShowsReferenceAndInstructionsAndLeavesOrderPending() {
        val client = newClient()
        val order = newOrder(client, "3")
        val home = logIn(client)
        // A provider of type Bank_Deposit with no card.
        pay(home, openPayOrder(home, order), provider("33", "Banco del Valle", "Bank_Deposit", "deposit_bank"))
        lateinit var info: ConfirmPaymentInfoFragment
        // The confirmation counts as shown only once one of its texts contains DEP; info keeps the
        // fragment for the checks below.
        check(waitFor { shown<ConfirmPaymentInfoFragment>(home)?.also { info = it }?.let {
            AppRun.texts(it.view).any { t -> t.contains("DEP") } } == true }) { AppRun.texts(shown<ConfirmPaymentInfoFragment>(home)?.view).toString() }
        val shownTexts = AppRun.texts(info.view)
        assertTrue(shownTexts.toString(), shownTexts.any { it.contains("Banco del Valle") })
        assertTrue(shownTexts.toString(), shownTexts.any { it.contains("0123456789") })
        // After a deposit the order records status 4, not the 5 of an approved card.
        assertEquals(4, status(order))
    }

    @Test
    fun speiShowsItsReferenceAndLeavesOrderPending() {
        val client = newClient()
        val order = newOrder(client, "3")
        val home = logIn(client)
        pay(home, openPayOrder(home, order), provider("39", "Transferencia SPEI", "SPEI", "spei"))
        check(waitFor { shown<ConfirmPaymentInfoFragment>(home)?.let {
            // The reference pads the order id to eight digits, so order 42 expects SPEI00000042;
            // toInt throws for a non-numeric id.
            AppRun.texts(it.view).any { t -> t.contains("SPEI%08d".format(order.first.toInt())) } } == true }) {
            AppRun.texts(shown<ConfirmPaymentInfoFragment>(home)?.view).toString() }
        assertEquals(4, status(order))
        assertEquals("39", AppRun.shop.state().order(order.first).json.get("payment_provider_id").asString)
    }

    // ---------- PayPal ----------

    @Test
    fun payPalCancelsByDefaultAndConfirmsWithTheTestsNonce() {
        val client = newClient()
        // The order is made with provider 37 from the start, the same id the PayPal provider below
        // uses.
        val order = newOrder(client, "37")
        val home = logIn(client)
        val payOrder = openPayOrder(home, order)
        val payPal = provider("37", "PayPal", "PayPal", "paypal")
        pay(home, payOrder, payPal)
        // With no nonce set beforehand the attempt ends in the app's PayPal error dialog, and the
        // order records status 4.
        check(waitFor { AppRun.dialogTexts().contains(home.getString(R.string.payment_method_error_paypal_error_1)) }) { AppRun.dialogTexts().toString() }
        assertEquals(4, status(order))

        ShadowDialog.getLatestDialog().dismiss()
        // A nonce is set before the second attempt on the same PayOrderFragment; the nanoTime
        // suffix makes it differ on every run.
        PayPal.setNextPaymentNonce(PayPalAccountNonce("nonce-${System.nanoTime()}", "PAYER1", "meta", "eva@paypal.test", "Eva", "Pagos"))
        pay(home, payOrder, payPal)
        // Success needs both status 5 in the shop and the confirmation screen shown.
        check(waitFor { status(order) == 5 && shown<ConfirmPaymentInfoFragment>(home) != null })
        assertEquals("37", AppRun.shop.state().order(order.first).json.get("payment_provider_id").asString)
    }

    // ---------- live events ----------

    private fun pusherSubscribed(home: HomeActivity): Boolean {
        // Reads PusherEF's private field pusher by reflection; false while HomeActivity has no
        // PusherEF or the field is still null.
        val ef = home.pusherEF ?: return false
        val f = PusherEF::class.java.getDeclaredField("pusher").apply { isAccessible = true }
        val pusher = f.get(ef) as Pusher? ?: return false
        // True only when the private channel named by additionalText exists on the client and is
        // subscribed.
        return pusher.getPrivateChannel(com.zenranix.android.Helpers.PusherConstants.Channel.Store.additionalText)?.isSubscribed == true
    }

    /**
     * Walks the whole view tree from the decor view, and the last BottomNavigationView found is
     * used; a missing or hidden badge counts as 0.
     */
    private fun badge(home: Activity): Int {
        var nav: BottomNavigationView? = null
        fun walk(v: View) {
            if (v is BottomNavigationView) nav = v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(home.window.decorView)
        return nav?.getBadge(R.id.action_car)?.let { if (it.isVisible) it.number else 0 } ?: 0
    }

    @Test
    fun cartChangedInAnotherSessionReachesTheBadge() {
        // The Pusher client is on for this test only, and finally turns it off even when a check
        // fails.
        AppRun.shop.setPusherClient(true)
        try {
            val client = newClient()
            val home = logIn(client)
            // The cart is changed only after the channel is subscribed; the message shows the
            // session's client and channel name when it never is.
            check(waitFor { pusherSubscribed(home) }) { "not subscribed: ef=${home.pusherEF} on=${SessionManager.getPusherClient()} channel=${SessionManager.pusherChannelName}" }
            assertEquals(0, badge(home))
            // The cart changes through the Api session, not the app, so the badge can only reach 1
            // through the live event.
            addToCart(client)
            check(waitFor { badge(home) == 1 }) { "badge ${badge(home)}" }
        } finally {
            AppRun.shop.setPusherClient(false)
        }
    }

    @Test
    fun paymentDecidedOnTheServerShowsItsDialogAndPayAgainOpensPayOrder() {
        AppRun.shop.setPusherClient(true)
        try {
            val client = newClient()
            // Two pending orders of the same client: one made with provider 33, the other with 3.
            val approved = newOrder(client, "33")
            val declined = newOrder(client, "3")
            val home = logIn(client)
            check(waitFor { pusherSubscribed(home) }) { "not subscribed" }

            // The status is set directly in the shop's state, not through the app; status 5 must
            // bring up the approved dialog.
            AppRun.shop.state().setOrderStatus(approved.first, 5)
            check(waitFor { AppRun.dialogTexts().contains(home.getString(R.string.home_activity_payment_approved)) }) { AppRun.dialogTexts().toString() }
            ShadowDialog.getLatestDialog().dismiss()

            // Status 2 on the second order must bring up the declined dialog with its pay-again
            // button.
            AppRun.shop.state().setOrderStatus(declined.first, 2)
            val again = home.getString(R.string.home_activity_second_payment_intent_label_button)
            check(waitFor { AppRun.dialogTexts().contains(home.getString(R.string.home_activity_payment_declined)) && again in AppRun.dialogTexts() }) { AppRun.dialogTexts().toString() }
            // The button is found by its label inside the latest dialog's decor view.
            clickText(ShadowDialog.getLatestDialog().window!!.decorView, again)
            check(waitFor { shown<PayOrderFragment>(home) != null }) { AppRun.fragments(home).map { it.javaClass.simpleName + ":" + it.isResumed }.toString() + AppRun.dialogTexts() }
            val args = shown<PayOrderFragment>(home)!!.requireArguments()
            // Any string argument equal to the declined order's id passes, whatever key holds it.
            assertTrue(args.keySet().map { args.getString(it) }.contains(declined.first))
        } finally {
            AppRun.shop.setPusherClient(false)
        }
    }
}
