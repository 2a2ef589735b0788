/*
 * Drives the app's cart screens under Robolectric against the shop server that AppRun starts, and
 * checks what the user sees against the cart the server holds. Each test makes a fresh client and
 * fills its cart directly through the server's HTTP API (client, cartForm, call), then signs in
 * through the log-in screen (home) and opens the cart tab (openCart). Every tap goes through tap,
 * so the app's click guard lets it through, and every wait is an AppRun.idleUntil poll that runs
 * the main looper while the app's requests are answered. Assertions read both the screen texts and
 * the server's state (server, line), so a test fails when either side is wrong.
 */
package com.zenranix.android

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zenranix.android.Activities.Main.HomeActivity
import com.zenranix.android.Activities.Start.LoginActivity
import com.zenranix.android.Activities.Start.SplashActivity
import com.zenranix.android.Helpers.SessionManager
import com.zenranix.android.fragments.Account.AddressFragment
import com.zenranix.android.fragments.Account.BankDepositFragment
import com.zenranix.android.fragments.Account.ConfirmOrderFragment
import com.zenranix.android.fragments.CardInfoFragment
import com.zenranix.android.fragments.CardMessagesFragment
import com.zenranix.android.fragments.PaymentMethodFragment
import com.zenranix.android.fragments.ShoppingCartFragmentLegacy
import com.zenranix.android.fragments.dialog.ComplementsDialog
import com.zenranix.android.fragments.dialog.ComplementsPopUpDialog
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.time.Duration
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The cart as a signed-in client sees and changes it, and its checkout. */
@RunWith(RobolectricTestRunner::class)
class CartJobs {

    /**
     * Runs after every test, whether it passed or failed, so a failed check does not leave answers
     * in flight for the next test.
     */
    @After
    fun lateAnswersRunOut() = AppRun.runOut()

    @Test
    fun viewCart() {
        // Each Triple is product id, quantity and the additionals as id to quantity: here 2 of
        // product 1001 with one of additional 9001, plus 1 of product 1003.
        val email = client(lines = listOf(Triple("1001", 2, listOf("9001" to 1)), Triple("1003", 1, emptyList())))
        val home = home(email)
        val cart = openCart(home)
        val texts = AppRun.texts(home)
        // 2 × 650 + 79 + 590 = 1969, plus the city's delivery cost 99
        assertEquals(1969.0, server(email)!!["Subtotal"].asDouble, 0.01)
        // The total is the subtotal plus the city's delivery cost: 1969 + 99 = 2068.
        assertEquals(2068.0, server(email)!!["Total"].asDouble, 0.01)
        // Amounts appear on screen formatted as "$1,969.00 MXN". AppRun.texts reads only visible
        // TextViews, so a hidden total would not match.
        assertTrue(texts.toString(), texts.contains("\$1,969.00 MXN"))
        assertTrue(texts.toString(), texts.contains("\$2,068.00 MXN"))
        assertTrue(texts.toString(), texts.containsAll(listOf("Ramo de 12 rosas rojas", "Globo metálico de corazón", "Ramo de rosas blancas")))
        // The badge counts units of products and additionals alike: 2 + 1 + 1 = 4.
        assertEquals(4, badge(home))
        // The check asks for at least the two product lines, so the adapter may hold extra rows.
        assertTrue(cart.adapter!!.itemCount >= 2)
    }

    @Test
    fun changeQuantityAndRemove() {
        val email = client(lines = listOf(Triple("1001", 2, listOf("9001" to 2)), Triple("1003", 1, emptyList())))
        val home = home(email)
        val cart = openCart(home)

        // The plus button on the first row raises the first product from 2 to 3. openCart has
        // already waited for the adapter, so row can read the view holder without waiting.
        row(cart, 0).findViewById<View>(R.id.carItem_moreProduct).performClick()
        // The check waits on the server's line rather than the screen. Its message prints the
        // server cart, so a failure shows what the server actually holds.
        check(AppRun.idleUntil { line(email, "ROS-12")?.get("quantity")?.asInt == 3 }) { server(email).toString() }
        // 3 × 650 + 2 × 79 + 590 = 2698
        assertTrue(AppRun.idleUntil { AppRun.texts(home).contains("\$2,698.00 MXN") })
        // 3 + 2 + 1 = 6 units.
        assertEquals(6, badge(home))

        // the additional's own row, inside its product's row
        val adds = row(cart, 0).findViewById<RecyclerView>(R.id.carItem_additional_list)
        // The minus button sits inside the additional's row, the first item of the nested list,
        // and lowers that additional from 2 to 1.
        adds.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.carItem_lessProduct).performClick()
        // The server keeps additionals under the line's "additional" object, keyed by additional
        // id.
        check(AppRun.idleUntil { line(email, "ROS-12")!!.getAsJsonObject("additional")?.get("9001")?.asJsonObject?.get("quantity")?.asInt == 1 }) { server(email).toString() }
        // This only waits for the rebuilt list and the new total, 3 × 650 + 79 + 590 = 2619. The
        // result is not checked, and the adapter can be null while the list is rebuilt.
        AppRun.idleUntil { cart.adapter != null && AppRun.texts(home).contains("\$2,619.00 MXN") }
        // rowOf waits for the rebuilt holder. The remove button takes the whole additional off the
        // line.
        rowOf(cart, 0).let { it.findViewById<RecyclerView>(R.id.carItem_additional_list).findViewHolderForAdapterPosition(0)!!.itemView }
            .findViewById<View>(R.id.carItem_removeProduct).performClick()
        // Once its last additional is removed, the line has no "additional" key at all.
        check(AppRun.idleUntil { line(email, "ROS-12")!!.has("additional").not() }) { server(email).toString() }

        // This waits for 3 × 650 + 590 = 2540 before the second row is touched.
        AppRun.idleUntil { AppRun.texts(home).contains("\$2,540.00 MXN") }
        // The delete button on the second row removes the whole line of the second product.
        rowOf(cart, 1).findViewById<View>(R.id.carItem_deleteProduct).performClick()
        check(AppRun.idleUntil { line(email, "ROS-BL") == null }) { server(email).toString() }
        // With only the first product left, 3 × 650 = 1950, and the badge drops to its 3 units.
        assertTrue(AppRun.idleUntil { AppRun.texts(home).contains("\$1,950.00 MXN") })
        assertEquals(3, badge(home))
    }

    @Test
    fun coupon() {
        val email = client(lines = listOf(Triple("1001", 1, emptyList())))
        val home = home(email)
        val cart = openCart(home)
        val code = cart.requireView().findViewById<EditText>(R.id.promotionCode_code)
        val apply = cart.requireView().findViewById<TextView>(R.id.promotionCode_apply)
        val hint = cart.requireView().findViewById<TextView>(R.id.promotionCode_hint)

        // an empty field is refused with the app's warning
        tap(apply)
        // The hint is checked straight after the tap, with no wait, so the empty-field warning is
        // set without a server round trip.
        assertEquals("*" + home.getString(R.string.recyclerview_shoppingcart_item_adapter_warning_description), hint.text.toString())

        // an unknown coupon shows its message
        code.setText("NOEXISTE")
        tap(apply)
        // The unknown code's error replaces the hint text, and the server's cart gains no "Coupon"
        // entry.
        assertTrue(hint.text.toString() + AppRun.texts(home), AppRun.idleUntil { hint.text.toString() == home.getString(R.string.convert_errors_to_string_coupon_doesnt_exists) })
        assertTrue(server(email)!!.get("Coupon") == null)

        code.setText("AHORRA100")
        tap(apply)
        // A valid coupon shows up on the server as a "Coupon" entry in the cart.
        check(AppRun.idleUntil { server(email)!!.get("Coupon") != null }) { server(email).toString() }
        // 650 − 100 + 99
        assertTrue(AppRun.idleUntil { AppRun.texts(home).contains("\$649.00 MXN") })
        // The discount appears as its own negative amount.
        assertTrue(AppRun.texts(home).toString(), AppRun.texts(home).contains("-\$100.00 MXN"))
        // Once a coupon is applied, the same button switches to its remove text, so the next tap
        // on it takes the coupon off.
        assertEquals(home.getString(R.string.recyclerview_shoppingcart_item_adapter_remove), apply.text.toString())

        tap(apply)
        check(AppRun.idleUntil { server(email)!!.get("Coupon") == null }) { server(email).toString() }
        // Without the coupon: 650 + 99 = 749.
        assertTrue(AppRun.idleUntil { AppRun.texts(home).contains("\$749.00 MXN") })
    }

    @Test
    fun addComplements() {
        val email = client(lines = listOf(Triple("1001", 1, emptyList())))
        val home = home(email)
        val cart = openCart(home)
        var popUp: ComplementsPopUpDialog? = null
        // The pop-up opens by itself as a child of the cart fragment. A non-null view means it has
        // been created.
        check(AppRun.idleUntil {
            popUp = cart.childFragmentManager.findFragmentByTag(ComplementsPopUpDialog.TAG) as ComplementsPopUpDialog?
            popUp?.view != null
        }) { "no complements pop-up" }
        // the first of each category is offered: pick the balloon
        val quick = popUp!!.requireView().findViewById<RecyclerView>(R.id.complementList)
        tap(quick.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.checkbox_selection))
        // see more: open the chocolates and pick the first
        tap(popUp!!.requireView().findViewById(R.id.btnSeeMore))
        var all: ComplementsDialog? = null
        check(AppRun.idleUntil {
            // The full complements dialog is a child of the pop-up, not of the cart.
            all = popUp!!.childFragmentManager.findFragmentByTag(ComplementsDialog.TAG) as ComplementsDialog?
            all?.view != null
        }) { "no complements dialog" }
        val headers = all!!.requireView().findViewById<RecyclerView>(R.id.layoutAdditionals_list)
        // Tapping the container of the header at position 1 opens that category's nested list.
        tap(headers.findViewHolderForAdapterPosition(1)!!.itemView.findViewById(R.id.container))
        // This waits for the nested list's first holder before its checkbox is tapped.
        AppRun.idleUntil { headers.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<RecyclerView>(R.id.list).findViewHolderForAdapterPosition(0) != null }
        tap(headers.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<RecyclerView>(R.id.list)
            .findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.checkbox_selection))
        tap(all!!.requireView().findViewById(R.id.btnAddToCart))

        // Each picked complement becomes a line of its own on the server, found here by sku.
        check(AppRun.idleUntil { line(email, "GLB-COR") != null && line(email, "CHO-CAJ") != null }) { server(email).toString() + AppRun.dialogTexts() }
        // The original line keeps its quantity of 1, so the complements are not attached to it as
        // additionals.
        assertEquals(1, line(email, "ROS-12")!!["quantity"].asInt)
        // 650 + 79 + 149
        assertEquals(878.0, server(email)!!["Subtotal"].asDouble, 0.01)
        assertTrue(AppRun.idleUntil { AppRun.texts(home).contains("\$878.00 MXN") })
    }

    /** Continue is refused without a delivery date (the app's notice) and to guests (the account prompt). */
    @Test
    fun continueRefused() {
        val email = client(lines = listOf(Triple("1001", 1, emptyList())))
        val home = home(email)
        val cart = openCart(home)
        // If the complements pop-up appears within three seconds, it is closed through its decline
        // button.
        dismissPopUp(cart)
        tap(cart.requireView().findViewById(R.id.car_continue_purchase))
        // The client's cart was filled without a date (dated defaults to false), so continue shows
        // the missing-shipping notice and no confirm screen opens.
        assertTrue(AppRun.texts(home).toString(), AppRun.idleUntil { AppRun.texts(home).contains(home.getString(R.string.base_activity_shipping_info_missing)) })
        assertTrue(AppRun.fragments(home).none { it is ConfirmOrderFragment })

        // a guest with a dated cart
        SessionManager.clear()
        // After the session is cleared, the city is set again before the app starts as a guest.
        city()
        val guest = AppRun.handOn(AppRun.start(SplashActivity::class.java))
        // btn_guess is on the screen that splash hands on to, and it leads to the home screen as a
        // guest.
        tap(guest.findViewById(R.id.btn_guess))
        val guestHome = AppRun.handOn(guest)
        // The condition never holds, so this runs the main looper for a fixed three seconds while
        // the guest's start-up requests are answered, before the guest's identity and token are
        // read from the session.
        AppRun.idleUntil(3000) { false }
        val ids = SessionManager.awsCredentialsItem.let { it.identity to it.token }
        // The guest's cart is dated, so the date check passes and the account check is what
        // refuses continue.
        call("POST", "shoppingcarts/products", cartForm(listOf(Triple("1001", 1, emptyList())), dated = true), ids)
        val guestCart = openCart(guestHome)
        dismissPopUp(guestCart)
        tap(guestCart.requireView().findViewById(R.id.car_continue_purchase))
        // The account prompt is a dialog, so it is read through AppRun.dialogTexts rather than the
        // activity's views.
        assertTrue(AppRun.idleUntil { AppRun.dialogTexts().contains(guestHome.getString(R.string.root_fragment_required_account)) })
        assertTrue(AppRun.fragments(guestHome).none { it is ConfirmOrderFragment })
    }

    /** Continue → confirm: address, card message from a suggestion, bank deposit → the order. */
    @Test
    fun checkOut() {
        // The cart is dated and the address book already has one entry, so the checkout can reach
        // the order.
        val email = client(lines = listOf(Triple("1001", 1, emptyList())), dated = true, address = true)
        val home = home(email)
        val cart = openCart(home)
        dismissPopUp(cart)
        tap(cart.requireView().findViewById(R.id.car_continue_purchase))
        val confirm = shown<ConfirmOrderFragment>(home)
        // This waits until the client's phone is filled in, meaning the confirm screen has loaded
        // the client's data. The result is not checked.
        AppRun.idleUntil { confirm.requireView().findViewById<TextView>(R.id.telephoneValue).text.isNotEmpty() }

        // address: the one in the book
        tap(confirm.requireView().findViewById(R.id.deliveryAddressView))
        val book = shown<AddressFragment>(home).requireView().findViewById<RecyclerView>(R.id.recy_address)
        AppRun.idleUntil { book.findViewHolderForAdapterPosition(0) != null }
        // Tapping the first book entry selects it and returns to the confirm screen, where the
        // second address line becomes visible.
        tap(book.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.linear_cards))
        check(AppRun.idleUntil { confirm.requireView().findViewById<View>(R.id.deliveryAddressValue2).visibility == View.VISIBLE }) { AppRun.texts(home).toString() }

        // card message: a suggestion, then the signature
        tap(confirm.requireView().findViewById(R.id.signatureView))
        val card = shown<CardInfoFragment>(home)
        tap(card.requireView().findViewById(R.id.cardInfoSuggestionsBtn))
        val suggestions = shown<CardMessagesFragment>(home).requireView().findViewById<ListView>(R.id.card_messages_messages)
        // More than one suggestion is needed, because position 1, the second entry, is picked
        // next.
        AppRun.idleUntil { (suggestions.adapter?.count ?: 0) > 1 }
        // performItemClick is called with no view and id 0. Only the position is passed on to the
        // list's click listener.
        suggestions.performItemClick(null, 1, 0)
        AppRun.idleUntil { card.requireView().findViewById<EditText>(R.id.cardInfoMessage).text.isNotEmpty() }
        val suggested = card.requireView().findViewById<EditText>(R.id.cardInfoMessage).text.toString()
        assertTrue(suggested, suggested.startsWith("¡Feliz cumpleaños!"))
        card.requireView().findViewById<EditText>(R.id.cardInfoSignature).setText("Eva")
        tap(card.requireView().findViewById(R.id.cardInfoSaveBtn))
        check(AppRun.idleUntil { confirm.requireView().findViewById<View>(R.id.signatureValue).visibility == View.VISIBLE }) { AppRun.texts(home).toString() }

        // payment: bank deposit, the bank's data copied, the bank chosen
        tap(confirm.requireView().findViewById(R.id.changePaymentView))
        val options = shown<PaymentMethodFragment>(home).requireView().findViewById<RecyclerView>(R.id.recy_cards)
        val deposit = home.getString(R.string.payment_method_fragment_bank_deposit)
        // This waits until some laid-out row shows the bank-deposit label, because payment options
        // arrive from the server.
        AppRun.idleUntil { (0 until (options.adapter?.itemCount ?: 0)).any { options.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<TextView>(R.id.cardNumber)?.text == deposit } }
        // Every position is read with !!, so this needs all rows of the list to be laid out.
        val row = (0 until options.adapter!!.itemCount).map { options.findViewHolderForAdapterPosition(it)!!.itemView }
            .first { it.findViewById<TextView>(R.id.cardNumber).text == deposit }
        tap(row.findViewById(R.id.container))
        val banks = shown<BankDepositFragment>(home)
        val list = banks.requireView().findViewById<RecyclerView>(R.id.bank_list)
        AppRun.idleUntil { list.findViewHolderForAdapterPosition(1) != null }
        // The server offers exactly two banks.
        assertEquals(2, list.adapter!!.itemCount)
        // The copy icon of the first bank puts its account number and CLABE on the clipboard as
        // one line, checked below.
        tap(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.imgCopy))
        val clip = (home.getSystemService(android.content.Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager).primaryClip!!
        assertEquals("Cuenta 0123456789, CLABE 012180001234567891", clip.getItemAt(0).text.toString())
        tap(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.container))
        tap(banks.requireView().findViewById(R.id.btnSave))
        // isAdded is checked first because the confirm screen is shown again only after the bank
        // screen closes.
        check(AppRun.idleUntil { confirm.isAdded && confirm.requireView().findViewById<View>(R.id.paymentValue).visibility == View.VISIBLE }) { AppRun.texts(home).toString() }

        tap(confirm.requireView().findViewById(R.id.saveBtn))
        val client = AppRun.shop.state().clientByEmail(email)
        // An order appearing in the server's state for this client is the sign that checkout went
        // through.
        check(AppRun.idleUntil { AppRun.shop.state().ordersOfClient(client.id).isNotEmpty() }) { AppRun.texts(home).toString() + AppRun.dialogTexts() }
        val order = AppRun.shop.state().ordersOfClient(client.id)[0].toString()
        // The stored order carries both the suggested card message and the signature typed in.
        assertTrue(order, order.contains(suggested) && order.contains("Eva"))
        // After the order, the server holds no cart entry for the client, so server returns null.
        assertEquals(null, server(email))
        assertTrue(AppRun.idleUntil { badge(home) == 0 })
    }

    // ---------------------------------------------------------------- helpers

    /** The fragment of type [T] once it is on screen. */
    private inline fun <reified T : Fragment> shown(a: Activity): T {
        // lastOrNull takes the latest fragment of type T in the depth-first list, and a non-null
        // view means it has been created.
        var f: T? = null
        check(AppRun.idleUntil { f = AppRun.fragments(a).filterIsInstance<T>().lastOrNull(); f?.view != null }) {
            "no ${T::class.java.simpleName}: " + AppRun.texts(a) + AppRun.dialogTexts()
        }
        return f!!
    }

    private fun dismissPopUp(cart: ShoppingCartFragmentLegacy) {
        // A pop-up that never appears within the three seconds is not a failure: nothing is
        // tapped.
        AppRun.idleUntil(3000) { cart.childFragmentManager.findFragmentByTag(ComplementsPopUpDialog.TAG) != null }
        (cart.childFragmentManager.findFragmentByTag(ComplementsPopUpDialog.TAG) as ComplementsPopUpDialog?)
            ?.let { tap(it.requireView().findViewById(R.id.btnNoThanks)) }
    }

    /** A tap, a second after the last one (the app's click guard drops quicker repeats). */
    private fun tap(v: View) {
        // idleFor advances the main looper's clock by 1.1 s and runs what falls due, so the click
        // guard sees the gap without any real wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        v.performClick()
    }

    private fun row(cart: ShoppingCartFragmentLegacy, i: Int): View {
        // Throws if the holder at position i is not laid out. rowOf waits for it first.
        val list = cart.requireView().findViewById<RecyclerView>(R.id.car_list)
        return list.findViewHolderForAdapterPosition(i)!!.itemView
    }

    /** The row once the list is rebuilt after a change. */
    private fun rowOf(cart: ShoppingCartFragmentLegacy, i: Int): View {
        // The wait result is ignored, so a holder that never appears fails in row instead.
        AppRun.idleUntil { cart.requireView().findViewById<RecyclerView>(R.id.car_list).findViewHolderForAdapterPosition(i) != null }
        return row(cart, i)
    }

    /** The server's cart line of [sku]. */
    private fun line(email: String, sku: String): JsonObject? =
        server(email)?.getAsJsonObject("Product")?.entrySet()?.map { it.value.asJsonObject }?.firstOrNull { it["sku"].asString == sku }


    /** The client's cart as the server holds it (its Item entry), null without one. */
    private fun server(email: String): JsonObject? =
        AppRun.shop.state().cartOfClient(AppRun.shop.state().clientByEmail(email).id)
            .getAsJsonObject("Item").entrySet().firstOrNull()?.value?.asJsonObject

    /**
     * Reads the count on the cart tab's badge.
     */
    private fun badge(home: Activity): Int {
        val nav = home.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bottom_nav_view)
        // !! throws if the cart tab has no badge. A badge that exists but is hidden counts as 0.
        val b = nav.getBadge(R.id.action_car)!!
        return if (b.isVisible) b.number else 0
    }

    private fun openCart(home: Activity): ShoppingCartFragmentLegacy {
        (home as HomeActivity).goToShoppingCartNavigationCategory()
        var cart: ShoppingCartFragmentLegacy? = null
        // The cart counts as shown once its adapter is set or its empty-cart view is visible, so
        // an empty cart does not time out.
        check(AppRun.idleUntil {
            cart = AppRun.fragments(home).filterIsInstance<ShoppingCartFragmentLegacy>().firstOrNull()
            cart?.adapter != null || cart?.view?.findViewById<View>(R.id.emptyCar)?.visibility == View.VISIBLE
        }) { "no cart on screen: " + AppRun.texts(home) }
        return cart!!
    }

    /** The city the user chose on the home screen. */
    private fun city() {
        // These are the same state and city ids that cartForm and the address-book form send.
        SessionManager.stateId = "9"
        SessionManager.stateName = "Ciudad de México"
        SessionManager.cityId = "1"
        SessionManager.cityName = "Ciudad de México"
    }

    /** Signs in through the log-in screen, in the city the user chose on the home screen. */
    private fun home(email: String): Activity {
        // The city is set in the session before the log-in activity starts.
        city()
        val login = AppRun.start(LoginActivity::class.java)
        login.findViewById<EditText>(R.id.et_email).setText(email)
        login.findViewById<EditText>(R.id.et_password).setText(PASSWORD)
        // A first click needs no gap, so performClick is called directly rather than through tap.
        login.findViewById<View>(R.id.btn_login).performClick()
        val home = AppRun.handOn(login)
        // A fixed three-second run of the main looper lets the home screen's start-up requests be
        // answered.
        AppRun.idleUntil(3000) { false }
        return home
    }

    /** A fresh client whose cart (city 1) holds [lines]: product id, quantity, additionals. */
    private fun client(lines: List<Triple<String, Int, List<Pair<String, Int>>>>, dated: Boolean = false, address: Boolean = false): String {
        // Reading AppRun.shop starts the servers on first use, before any HTTP call is made here.
        AppRun.shop
        // nanoTime gives each test its own client, so carts from earlier tests never mix in.
        val email = "cart${System.nanoTime()}@example.test"
        // Register is sent without identity headers. Its "aws" answer supplies the identity and
        // token that later calls send.
        val reg = call("POST", "clients/register", mapOf("email" to email, "password" to PASSWORD,
            "name" to "Eva", "lastname" to "Ruiz", "phone" to "5512345678"), null)
        val aws = reg.getAsJsonObject("aws")
        val ids = aws["identity"].asString to aws["token"].asString
        // The cart is filled before sign-in, so the app loads it from the server.
        call("POST", "shoppingcarts/products", cartForm(lines, dated), ids)
        if (address) call("POST", "clients/addressbook", mapOf("name" to "Eva Ruiz", "address1" to "Av. Juárez",
            "address_number" to "10", "address2" to "Centro", "zip_code" to "06000", "city_id" to "1", "state_id" to "9",
            "mobile" to "5512345678", "address_type_id" to "1", "comments" to ""), ids)
        return email
    }

    /** An add to the cart as the app sends it, in city 1; [dated]: delivery tomorrow morning. */
    private fun cartForm(lines: List<Triple<String, Int, List<Pair<String, Int>>>>, dated: Boolean): Map<String, String> {
        // With dated set, the date is two days ahead in LocalDate's ISO form with the morning
        // schedule. Otherwise every shipping field is an empty string. linkedMapOf keeps the
        // fields in this order in the body.
        val form = linkedMapOf("store_id" to "9", "city_id" to "1", "shoppingcart_index" to "",
            "shipping[date]" to (if (dated) LocalDate.now().plusDays(2).toString() else ""),
            "shipping[schedule]" to (if (dated) "09:00 - 13:00" else ""), "shipping[valid_until]" to "")
        // For example, Triple("1001", 2, listOf("9001" to 1)) at index 0 gives
        // product[0][id]=1001, product[0][quantity]=2, product[0][additional][0][id]=9001 and
        // product[0][additional][0][quantity]=1.
        lines.forEachIndexed { i, (id, q, adds) ->
            form["product[$i][id]"] = id
            form["product[$i][quantity]"] = q.toString()
            adds.forEachIndexed { j, (aid, aq) ->
                form["product[$i][additional][$j][id]"] = aid
                form["product[$i][additional][$j][quantity]"] = aq.toString()
            }
        }
        return form
    }

    private fun call(method: String, path: String, form: Map<String, String>, ids: Pair<String, String>?): JsonObject {
        val base = RuntimeEnvironment.getApplication().getString(R.string.base_url)
        val c = URL(base + path).openConnection() as HttpURLConnection
        c.requestMethod = method
        c.doOutput = true
        // The identity and token headers are set only when ids are given.
        ids?.let { c.setRequestProperty("X-ZENRANIX-IDENTITY", it.first); c.setRequestProperty("X-ZENRANIX-TOKEN", it.second) }
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        // Keys are URL-encoded too, so brackets such as product[0][id] are sent percent-encoded.
        val body = form.entries.joinToString("&") { URLEncoder.encode(it.key, "UTF-8") + "=" + URLEncoder.encode(it.value, "UTF-8") }
        c.outputStream.use { it.write(body.toByteArray()) }
        // Statuses of 400 and above are read from the error stream, so their body can go into the
        // failure message.
        val text = (if (c.responseCode < 400) c.inputStream else c.errorStream).bufferedReader().readText()
        // Any 4xx or 5xx answer fails the test with method, path, status and body.
        check(c.responseCode < 400) { "$method $path: ${c.responseCode} $text" }
        // The answer must be a JSON object. Any other JSON value throws here.
        return JsonParser.parseString(text).asJsonObject
    }

    companion object {
        /**
         * The same password serves both registration in client and sign-in in home.
         */
        const val PASSWORD = "prueba123"
    }
}
