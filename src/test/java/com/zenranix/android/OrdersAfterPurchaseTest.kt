/*
 * End-to-end Robolectric tests of the account's order screens against the shop served at
 * AppRun.shop. Each test first registers a fresh client and places orders through the app's own
 * LoginUseCase and MainUseCase, turning their callbacks into values with await and ok. It then
 * logs that client in on LoginActivity and drives the fragments by clicks, using AppRun.idleUntil
 * to wait for each screen or state. Results are checked in the shop's stored state read through
 * AppRun.shop.state(), and in the texts of the app's views and dialogs. A Client's AWS credentials
 * are replaced after each order because later calls need the latest ones.
 */
package com.zenranix.android

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.zenranix.android.Activities.Start.LoginActivity
import com.zenranix.android.di.CloudDataModule
import com.zenranix.android.di.DataModule
import com.zenranix.android.di.NetworkModule
import com.zenranix.data.repository.ShopCarts.cartWith
import com.zenranix.data.repository.ShopCarts.deliveryDate
import android.widget.Spinner
import com.zenranix.android.fragments.Account.CancelOrderFragment
import com.zenranix.android.fragments.CardInfoFragment
import com.zenranix.android.fragments.CheckoutFragment
import com.zenranix.android.fragments.Account.ComplaintsFragment
import com.zenranix.android.fragments.Account.EditOrderFragment
import com.zenranix.android.fragments.Account.ReportDepositFragment
import com.zenranix.android.fragments.Account.RescheduleFragment
import com.zenranix.android.fragments.Account.OrderDetailFragment
import com.zenranix.android.fragments.Account.OrderDetailInfoFragment
import com.zenranix.android.fragments.Account.OrderHistoryFragment
import com.zenranix.android.fragments.dialog.HideOrderPopUpDialog
import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.*
import com.zenranix.domain.repository.usecases.LoginUseCase
import com.zenranix.domain.repository.usecases.MainUseCase
import com.zenranix.domain.session.SessionUseCase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A fresh client's order (made through the shop API as the app's checkout makes it),
 * then the account's order screens driven as the user drives them.
 */
@RunWith(RobolectricTestRunner::class)
class OrdersAfterPurchaseTest {

    /**
     * AppRun.runOut runs after every test, whether it passed or failed.
     */
    @After
    fun lateAnswersRunOut() = AppRun.runOut()

    /**
     * A marker value, not a label: action() maps it to the btnCancel view instead of searching for
     * a button with this text.
     */
    private val CANCEL = "cancel"
    /**
     * The request origin passed to every use-case call that sets up a test.
     */
    private val origin = DomOrigin("704", "127.0.0.1", "MXN", "session", "es_MX")

    /**
     * aws is mutable because each shop answer returns credentials that the next call must send.
     */
    private class Client(val email: String, val id: String, val addressId: String, var aws: DomAWSCredentials)

    /**
     * The answer slot that await polls; null means no answer yet, so listeners store only non-null
     * values in it.
     */
    private class Outcome {
        // Volatile so that a value written in a callback is seen by the polling loop.
        @Volatile var value: Any? = null
    }

    // ---------- the order made through the shop API, with the app's own use cases ----------

    private val useCases by lazy {
        // The lazy block runs once per test-class instance, on first use. It chains an OkHttp
        // client to Retrofit at the shop's base URL, builds the API from that, then the cloud
        // store and the repository on top, and takes the session from the same application.
        val application = RuntimeEnvironment.getApplication()
        val network = NetworkModule()
        val api = network.provideApi(network.provideRetrofit(network.provideApiOkHttpClient(), AppRun.shop.baseUrl()))
        val dataModule = DataModule()
        val repository = dataModule.getCloudRepoV3(CloudDataModule().provideCloudStore(application, api))
        val session = SessionUseCase(dataModule.provideSession(application))
        LoginUseCase(repository, session) to MainUseCase(session, repository)
    }

    /**
     * Starts the call and idles until a callback fills the slot, failing with a message if it
     * never does. The raw answer comes back unchanged: a Pair on success, otherwise the
     * RepositoryErrors or the request-error string.
     */
    private fun await(start: (Outcome) -> Unit): Any {
        val outcome = Outcome()
        start(outcome)
        check(AppRun.idleUntil { outcome.value != null }) { "no answer from the shop" }
        return outcome.value!!
    }

    /**
     * Adapts the three MainUseCase callbacks to the slot: success becomes (data, credentials), and
     * each error is stored as it arrives.
     */
    private fun <T : Any> main(outcome: Outcome) = object : MainUseCase.ObjectAWSListener<T> {
        override fun onError(e: RepositoryErrors) { outcome.value = e }
        override fun onSuccess(data: T, awsCredentials: DomAWSCredentials, m: RepositoryMessages) { outcome.value = data to awsCredentials }
        override fun onUndefinedError(requestError: String) { outcome.value = requestError }
    }

    /**
     * Because of erasure, only the Pair shape is checked here, not T. Any other answer, such as an
     * error, fails the test with that answer in the message.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> ok(answer: Any): Pair<T, DomAWSCredentials> =
        answer as? Pair<T, DomAWSCredentials> ?: throw AssertionError("expected success, got $answer")

    /** A fresh client with an address in city 1 (store 9). */
    private fun newClient(): Client {
        val (login, main) = useCases
        // nanoTime makes each run's email distinct, so registration never meets an existing
        // client.
        val email = "pedidos${System.nanoTime()}@example.test"
        // Registration answers through LoginUseCase's own listener type, so main() cannot be
        // reused here.
        val registered = ok<DomLogin>(await { o ->
            login.register(DomLogin(name = "Olga", lastName = "Pedidos", email = email, password = "clave123",
                cellPhone = "5512340000"), origin, object : LoginUseCase.ObjectAWSListener<DomLogin> {
                override fun onError(e: RepositoryErrors) { o.value = e }
                override fun onSuccess(data: DomLogin, awsCredentials: DomAWSCredentials, m: RepositoryMessages) { o.value = data to awsCredentials }
                override fun onUndefinedError(requestError: String) { o.value = requestError }
            })
        })
        // The address call authenticates with the credentials returned by registration.
        val address = ok<DomAddress>(await {
            main.address(DomAddress("", "Olga Pedidos", "Calle Uno", "Centro", "10", "", "06000", "", "1", "", "9",
                "5512340000", "1", 19.43, -99.13, "", false, false, listOf()), RepositoryV3.ADD_ADDRESS, origin,
                registered.second, main<DomAddress>(it))
        })
        // The client id is looked up in the shop's stored clients by email. The credentials from
        // the address answer are the ones kept.
        return Client(email, AppRun.shop.state().clientByEmail(email).id, address.first.id, address.second)
    }

    /** An order of [client] as checkout makes it: product 1001 in the cart, then the order on it. */
    private fun newOrder(client: Client, paymentMethod: String = "33"): DomOrder {
        val main = useCases.second
        val cart = ok<DomShoppingCart>(await {
            // cartWith builds a cart holding the product for deliveryDate(); the cart answer's
            // index and credentials feed createOrder.
            main.shoppingCart(cartWith("1001", "ROS-12", deliveryDate()), RepositoryV3.ADD_PRODUCT, origin, client.aws, main<DomShoppingCart>(it))
        })
        val order = ok<DomOrder>(await {
            main.createOrder(DomCreateOrder(shoppingcartIndex = cart.first.index, shippingAddress_id = client.addressId,
                paymentMobilePhone = "5512340000", paymentMethod = paymentMethod), origin, cart.second, main<DomOrder>(it))
        })
        // Keeps the order answer's credentials for the next call made for this client.
        client.aws = order.second
        return order.first
    }

    // ---------- the app, as its user drives it ----------

    /** Logs [client] in on the app's log-in screen and returns the home screen it hands on to. */
    private fun logIn(client: Client): FragmentActivity {
        // AppRun.handOn returns the activity that the log-in screen starts after the click.
        val login = AppRun.start(LoginActivity::class.java)
        login.findViewById<EditText>(R.id.et_email).setText(client.email)
        login.findViewById<EditText>(R.id.et_password).setText("clave123")
        login.findViewById<View>(R.id.btn_login).performClick()
        return AppRun.handOn(login) as FragmentActivity
    }

    /**
     * Picks the last fragment of type T that is added, not being removed, and has a view; null if
     * none qualifies.
     */
    private inline fun <reified T : Fragment> shown(home: FragmentActivity): T? =
        AppRun.fragments(home).lastOrNull { it is T && it.isAdded && !it.isRemoving && it.view != null } as T?

    private inline fun <reified T : Fragment> waitFor(home: FragmentActivity): T {
        var found: T? = null
        // Polls until such a fragment exists, failing with the fragment's class name if none
        // appears.
        check(AppRun.idleUntil { found = shown<T>(home); found != null }) { "${T::class.java.simpleName} not shown" }
        return found!!
    }

    /** Account tab → Order history. */
    private fun openHistory(home: FragmentActivity): OrderHistoryFragment {
        home.findViewById<View>(R.id.action_account).performClick()
        // The history button only exists once the account tab's screen is up, hence the wait
        // before clicking it.
        AppRun.idleUntil { home.findViewById<View>(R.id.btnOrderHistory)?.isShown == true }
        home.findViewById<View>(R.id.btnOrderHistory).performClick()
        val history = waitFor<OrderHistoryFragment>(home)
        // This result is not checked. Callers' assertions see the list as it stands once the
        // fragment stops loading and reports at least one order.
        AppRun.idleUntil { !history.isLoading && history.totalOrders > 0 }
        return history
    }

    /**
     * childCount covers only rows currently laid out, not every adapter item; each row becomes the
     * list of its texts.
     */
    private fun rows(history: OrderHistoryFragment): List<List<String>> {
        val list = history.requireView().findViewById<RecyclerView>(R.id.rcvList)
        return (0 until list.childCount).map { AppRun.texts(list.getChildAt(it)) }
    }

    /** History → tap the row of [order] → its detail screen, loaded. */
    private fun openDetail(home: FragmentActivity, order: DomOrder): OrderDetailFragment {
        val history = openHistory(home)
        val list = history.requireView().findViewById<RecyclerView>(R.id.rcvList)
        // Takes the first laid-out row whose texts include the order id; it throws if no such row
        // is on screen.
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { order.id in AppRun.texts(it) }
        row.findViewById<View>(R.id.container).performClick()
        val detail = waitFor<OrderDetailFragment>(home)
        // The detail fragment is shown before its order loads, so the wait is on the id matching.
        AppRun.idleUntil { detail.order.id == order.id }
        return detail
    }

    /** Taps the detail screen's button named [name] (first position, cancel or the middle list). */
    private fun action(detail: OrderDetailFragment, name: String) {
        // With CANCEL the cancel button is clicked directly and nothing is searched.
        val root = detail.requireView()
        if (name == CANCEL) return run { root.findViewById<View>(R.id.btnCancel).performClick() }
        // Matches the exact, visible label text; the first match in view-tree order wins.
        val button = views(root).first { it is TextView && it.isShown && it.text.toString() == name }
        var clickable: View = button
        // The label itself may carry no click listener, so parents are climbed until one does.
        while (!clickable.hasOnClickListeners()) clickable = clickable.parent as View
        clickable.performClick()
    }

    /**
     * Lists a view and all its descendants in pre-order, the view itself first.
     */
    private fun views(v: View): List<View> =
        listOf(v) + (if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else listOf())

    /**
     * Reads the shop's stored record anew on every call, so each assertion sees the latest state.
     */
    private fun order(order: DomOrder) = AppRun.shop.state().order(order.id)

    // ---------- 43 ----------

    @Test
    fun orderHistoryListsTheClientsOrders() {
        val client = newClient()
        val first = newOrder(client)
        val second = newOrder(client)
        val home = logIn(client)
        val history = openHistory(home)
        val rows = rows(history)
        // The newest order is listed first: each row's order id is picked out of its texts and
        // compared in row order.
        assertEquals(listOf(second.id, first.id), rows.map { it.first { t -> t == second.id || t == first.id } })
        assertTrue(rows[0].toString(), rows[0].contains("Pendiente de pago"))
        assertEquals(2, history.totalOrders)
    }

    // ---------- 44 ----------

    @Test
    fun orderDetailShowsTheStatusAndTheServersActions() {
        // A freshly made order is expected to show the pending label, the three action labels and
        // the cancel button.
        val client = newClient()
        val order = newOrder(client)
        val detail = openDetail(logIn(client), order)
        val texts = AppRun.texts(detail.requireView())
        assertTrue(texts.toString(), texts.contains("Pendiente de pago"))
        assertTrue(texts.toString(), texts.containsAll(listOf("Reportar pago", "Ver detalle", "Editar pedido")))
        assertTrue(detail.requireView().findViewById<View>(R.id.btnCancel).isShown)
    }

    // ---------- 45 ----------

    @Test
    fun orderDetailInfoShowsProductsAndTotals() {
        val client = newClient()
        val order = newOrder(client)
        val home = logIn(client)
        action(openDetail(home, order), "Ver detalle")
        val info = waitFor<OrderDetailInfoFragment>(home)
        // The info screen fills in later; the wait ends once a product text appears.
        AppRun.idleUntil { AppRun.texts(info.requireView()).any { it.contains("ROS") || it.contains("Rosas") } }
        val texts = AppRun.texts(info.requireView())
        // Expected texts come from the shop's stored first order. For example, a stored total of
        // 450.0 formats as "$450.00" followed by the currency.
        val stored = AppRun.shop.state().ordersOfClient(client.id)[0]
        val product = stored.getAsJsonArray("OrderDetail")[0].asJsonObject
        assertTrue(texts.toString(), texts.containsAll(listOf(product.get("name").asString, "Código: ${product.get("sku").asString}",
            "Cantidad: 1", "Total", "$%.2f MXN".format(stored.get("total").asDouble))))
    }

    // ---------- 48 ----------

    @Test
    fun cancelAnOrderWithAReason() {
        val client = newClient()
        val order = newOrder(client)
        val home = logIn(client)
        action(openDetail(home, order), CANCEL)
        val cancel = waitFor<CancelOrderFragment>(home)
        AppRun.idleUntil { cancel.orderCancelReasons.isNotEmpty() }
        val reasons = cancel.requireView().findViewById<RecyclerView>(R.id.cancel_reason_list)
        AppRun.idleUntil { reasons.childCount > 0 }
        // Reason row 1 must keep the free-text box hidden.
        reasons.getChildAt(1).findViewById<View>(R.id.container).performClick()
        val box = cancel.requireView().findViewById<View>(R.id.input_reason)
        assertEquals(View.GONE, box.visibility)
        // "Otro motivo" (26) asks for the reason in words, and sends them
        AppRun.idleUntil { reasons.childCount > 3 }
        reasons.getChildAt(3).findViewById<View>(R.id.container).performClick()
        assertEquals(View.VISIBLE, box.visibility)
        cancel.requireView().findViewById<EditText>(R.id.edit_reason).setText("Cambié de planes")
        cancel.requireView().findViewById<View>(R.id.btnNext).performClick()
        // Waits for both the shop's status change and the cancel screen leaving.
        AppRun.idleUntil { order(order).status == 1 && shown<CancelOrderFragment>(home) == null }
        assertEquals(1, order(order).status)
        assertEquals("26", order(order).cancelReasonId)
        assertEquals("Cambié de planes", order(order).json.get("cancel_comments").asString)
        // After cancelling, the app is expected to land back on the history, where the row turns
        // cancelled.
        val history = waitFor<OrderHistoryFragment>(home)
        AppRun.idleUntil { rows(history).any { "Cancelado" in it } }
        assertTrue(rows(history).toString(), rows(history).any { order.id in it && "Cancelado" in it })
    }

    @Test
    fun cancelWithoutAReasonSendsNothing() {
        val client = newClient()
        val order = newOrder(client)
        val home = logIn(client)
        action(openDetail(home, order), CANCEL)
        val cancel = waitFor<CancelOrderFragment>(home)
        AppRun.idleUntil { cancel.orderCancelReasons.isNotEmpty() }
        // Next is clicked without any reason chosen.
        cancel.requireView().findViewById<View>(R.id.btnNext).performClick()
        // The condition never holds, so this always idles the full 500 before the asserts.
        AppRun.idleUntil(500) { false }
        // Status 4 is the one the order had when created, so nothing reached the shop.
        assertEquals(4, order(order).status)
        assertTrue(shown<CancelOrderFragment>(home) != null)
    }

    // ---------- 49 ----------

    @Test
    fun hideADeliveredOrder() {
        val client = newClient()
        val hidden = newOrder(client)
        val kept = newOrder(client)
        // The status is set in the shop before log-in, so the app loads the order already in that
        // status, which offers the hide action.
        AppRun.shop.state().setOrderStatus(hidden.id, 9)
        val home = logIn(client)
        action(openDetail(home, hidden), "Ocultar")
        var dialog: HideOrderPopUpDialog? = null
        // The hide confirmation is a dialog fragment, found the same way as screens.
        check(AppRun.idleUntil { dialog = shown<HideOrderPopUpDialog>(home); dialog != null })
        dialog!!.requireView().findViewById<View>(R.id.btn_hide).performClick()
        AppRun.idleUntil { order(hidden).hidden && shown<OrderDetailFragment>(home) == null }
        assertTrue(order(hidden).hidden)
        val history = waitFor<OrderHistoryFragment>(home)
        // Waits until the reloaded history holds a single row, which must be the order that was
        // kept.
        AppRun.idleUntil { !history.isLoading && rows(history).size == 1 }
        assertEquals(listOf(kept.id), rows(history).map { it.first { t -> t == kept.id || t == hidden.id } })
    }

    // ---------- 46 ----------

    private fun openEdit(home: FragmentActivity, order: DomOrder): EditOrderFragment {
        action(openDetail(home, order), "Editar pedido")
        val edit = waitFor<EditOrderFragment>(home)
        // Loading counts as done once the fetched order matches and its phone field is filled.
        AppRun.idleUntil { edit.order.id == order.id && edit.requireView().findViewById<TextView>(R.id.telephoneValue).text.isNotEmpty() }
        return edit
    }

    @Test
    fun editAnOrdersCardMessageSlotAndPhone() {
        val client = newClient()
        val order = newOrder(client)
        val home = logIn(client)
        val edit = openEdit(home, order)
        // card message: Edit → the card screen → save
        edit.requireView().findViewById<View>(R.id.signatureView).performClick()
        val card = waitFor<CardInfoFragment>(home).requireView()
        card.findViewById<EditText>(R.id.cardInfoMessage).setText("Feliz cumpleaños")
        card.findViewById<EditText>(R.id.cardInfoSignature).setText("Olga")
        card.findViewById<View>(R.id.cardInfoSaveBtn).performClick()
        check(AppRun.idleUntil { shown<CardInfoFragment>(home) == null }) { "card screen stays: ${AppRun.dialogTexts()}" }
        // date and slot: Edit → the calendar screen → another slot of the same day → continue
        edit.requireView().findViewById<View>(R.id.deliveryDateView).performClick()
        val checkout = waitFor<CheckoutFragment>(home).requireView()
        val slots = checkout.findViewById<RecyclerView>(R.id.fragment_checkout_recycler_schedule)
        check(AppRun.idleUntil { slots.isShown && slots.childCount > 1 }) { "no slots: ${AppRun.texts(checkout)} ${AppRun.dialogTexts()}" }
        // the order's day (tomorrow, whose slots are all still open) on the calendar
        val day = org.joda.time.LocalDate.parse(deliveryDate())
        val calendar = checkout.findViewById<View>(R.id.fragment_checkout_calendar)
        // If the order's day has no cell on the calendar's current page, the "›" button turns one
        // page forward.
        if (views(calendar).none { it.tag == day }) views(calendar).first { it is TextView && it.text == "›" }.performClick()
        // Tapping a day installs a new adapter, so a changed adapter identity marks that day's
        // slots as loaded.
        val before = slots.adapter
        views(calendar).first { it.tag == day }.performClick()
        check(AppRun.idleUntil { slots.adapter !== before && slots.childCount > 1 }) { "no slots on $day" }
        // the first slot still open on the calendar's day (a closed one takes no tap)
        val next = checkout.findViewById<View>(R.id.fragment_checkout_continue)
        // Slots are tried in order. Each tap is followed by a short idle, and the first slot after
        // which the continue button shows is the open one.
        val slot = (0 until slots.childCount).map { slots.getChildAt(it) }.first {
            it.findViewById<View>(R.id.scheduleList_layout).performClick()
            AppRun.idleUntil(200) { false }
            next.isShown
        }
        val schedule = slot.findViewById<TextView>(R.id.scheduleList_schedule).text.toString()
        // The screen shows the day as dd/MM/yyyy; LocalDate.toString turns it into yyyy-MM-dd, the
        // stored form.
        val date = org.joda.time.LocalDate.parse(checkout.findViewById<TextView>(R.id.fragment_checkout_day_value).text.toString(),
            org.joda.time.format.DateTimeFormat.forPattern("dd/MM/yyyy")).toString()
        checkout.findViewById<View>(R.id.fragment_checkout_continue).performClick()
        check(AppRun.idleUntil { shown<CheckoutFragment>(home) == null }) { "calendar stays: ${AppRun.dialogTexts()}" }
        // phone, then save
        edit.requireView().findViewById<EditText>(R.id.telephoneValue).setText("5598765432")
        edit.requireView().findViewById<View>(R.id.saveBtn).performClick()
        // The update dialog's text is the signal that the save reached the shop.
        check(AppRun.idleUntil { AppRun.dialogTexts().contains(home.getString(R.string.order_has_updated_string)) }) { "not saved: ${AppRun.dialogTexts()}" }
        val stored = order(order).json
        assertEquals("5598765432", stored.get("phone").asString)
        assertEquals("Feliz cumpleaños", stored.get("message").asString)
        assertEquals("Olga", stored.get("signature").asString)
        assertEquals(schedule, stored.get("schedule").asString)
        assertEquals(date, stored.get("date").asString)
        assertTrue(AppRun.dialogTexts().toString(), AppRun.dialogTexts().contains(home.getString(R.string.order_has_updated_string)))
    }

    @Test
    fun editRefusesAPhoneWithoutTenDigits() {
        val client = newClient()
        val order = newOrder(client)
        val home = logIn(client)
        val edit = openEdit(home, order)
        // Five digits, not ten: the save must show the validation text and leave the stored phone
        // as created.
        edit.requireView().findViewById<EditText>(R.id.telephoneValue).setText("55123")
        edit.requireView().findViewById<View>(R.id.saveBtn).performClick()
        AppRun.idleUntil(1000) { false }
        assertTrue(AppRun.dialogTexts().toString(), AppRun.dialogTexts().contains(home.getString(R.string.address_add_fragment_phone_is_ten_digits_validation)))
        assertEquals("5512340000", order(order).json.get("phone").asString)
    }

    // ---------- 47 ----------

    private fun openReschedule(home: FragmentActivity, order: DomOrder): RescheduleFragment {
        action(openDetail(home, order), "Reprogramar")
        val reschedule = waitFor<RescheduleFragment>(home)
        val days = reschedule.requireView().findViewById<RecyclerView>(R.id.schedule_list)
        // The screen is ready when the day list holds three days and the phone field is filled.
        check(AppRun.idleUntil { days.adapter?.itemCount == 3 && reschedule.requireView().findViewById<TextView>(R.id.et_phone).text.isNotEmpty() }) {
            "no days: ${days.adapter?.itemCount} ${AppRun.texts(reschedule.requireView())} ${AppRun.dialogTexts()}"
        }
        return reschedule
    }

    @Test
    fun rescheduleAnUndeliveredOrder() {
        val client = newClient()
        val order = newOrder(client)
        // Status 10 is set in the shop before log-in so the detail offers rescheduling.
        AppRun.shop.state().setOrderStatus(order.id, 10)
        val home = logIn(client)
        val reschedule = openReschedule(home, order)
        val days = reschedule.requireView().findViewById<RecyclerView>(R.id.schedule_list)
        // tomorrow: scrolled to, tapped, then its first slot
        fun tomorrow(): View? { days.scrollToPosition(1); AppRun.idleUntil(100) { false }; return days.findViewHolderForAdapterPosition(1)?.itemView }
        tomorrow()!!.findViewById<View>(R.id.dayContainer).performClick()
        check(AppRun.idleUntil { (tomorrow()?.findViewById<RecyclerView>(R.id.rvTimes)?.childCount ?: 0) > 0 }) { "no times: ${AppRun.texts(days)}" }
        val slot = tomorrow()!!.findViewById<RecyclerView>(R.id.rvTimes).getChildAt(0)
        val schedule = slot.findViewById<TextView>(R.id.tvTime).text.toString()
        slot.findViewById<View>(R.id.rowScheduleContainer).performClick()
        reschedule.requireView().findViewById<View>(R.id.fragment_reschedule_reschedule_btn).performClick()
        // A successful reschedule moves the stored status from 10 to 11.
        AppRun.idleUntil { order(order).status == 11 }
        val stored = order(order).json
        // The stored date is tomorrow in yyyy-MM-dd form, the same form java.time.LocalDate
        // prints.
        assertEquals(java.time.LocalDate.now().plusDays(1).toString(), stored.get("date").asString)
        assertEquals(schedule, stored.get("schedule").asString)
        assertEquals("1", stored.get("flag_has_rescheduled").asString)
        AppRun.idleUntil { AppRun.dialogTexts().contains(home.getString(R.string.reschedule_fragment_success_reschedule)) }
        assertTrue(AppRun.dialogTexts().toString(), AppRun.dialogTexts().contains(home.getString(R.string.reschedule_fragment_success_reschedule)))
    }

    @Test
    fun rescheduleWithoutASlotIsRefused() {
        val client = newClient()
        val order = newOrder(client)
        AppRun.shop.state().setOrderStatus(order.id, 10)
        val home = logIn(client)
        val reschedule = openReschedule(home, order)
        reschedule.requireView().findViewById<View>(R.id.fragment_reschedule_reschedule_btn).performClick()
        // No slot is chosen; after a fixed idle the hint must show and the status must stay at 10.
        AppRun.idleUntil(1000) { false }
        assertTrue(AppRun.dialogTexts().toString(), AppRun.dialogTexts().contains(home.getString(R.string.reschedule_fragment_schedule_msg)))
        assertEquals(10, order(order).status)
    }

    // ---------- 50 ----------

    private fun openReport(home: FragmentActivity, order: DomOrder): View {
        action(openDetail(home, order), "Reportar pago")
        return waitFor<ReportDepositFragment>(home).requireView()
    }

    @Test
    fun reportABankDeposit() {
        val client = newClient()
        val order = newOrder(client)
        val home = logIn(client)
        val report = openReport(home, order)
        val bank = report.findViewById<Spinner>(R.id.fragment_report_deposit_bank_name)
        // Index 1 picks a bank; the stored deposit must carry that spinner item's text.
        bank.setSelection(1)
        report.findViewById<EditText>(R.id.fragment_report_deposit_sucursal).setText("Sucursal Centro")
        report.findViewById<View>(R.id.fragment_report_deposit_send_information).performClick()
        AppRun.idleUntil { order(order).json.has("BankDeposit") }
        val deposit = order(order).json.getAsJsonObject("BankDeposit")
        assertEquals(bank.selectedItem.toString(), deposit.get("bank_name").asString)
        assertEquals("Sucursal Centro", deposit.get("bank_branch").asString)
        // The amount is stored as text, so it is parsed and compared with the total within 0.001.
        assertEquals(order(order).json.get("total").asDouble, deposit.get("amount").asString.toDouble(), 0.001)
        assertEquals(3, order(order).status)
        AppRun.idleUntil { AppRun.dialogTexts().contains(home.getString(R.string.report_deposit_fragment_payment_reported_success)) }
        assertTrue(AppRun.dialogTexts().toString(), AppRun.dialogTexts().contains(home.getString(R.string.report_deposit_fragment_payment_reported_success)))
    }

    @Test
    fun reportRefusesAMissingBranch() {
        val client = newClient()
        val order = newOrder(client)
        val home = logIn(client)
        val report = openReport(home, order)
        // The branch is left empty, so the refusal text must show and no deposit may be stored.
        report.findViewById<View>(R.id.fragment_report_deposit_send_information).performClick()
        AppRun.idleUntil(1000) { false }
        assertTrue(AppRun.dialogTexts().toString(), AppRun.dialogTexts().contains(home.getString(R.string.report_deposit_fragment_sucursal_msg)))
        assertFalse(order(order).json.has("BankDeposit"))
    }

    // ---------- 52 ----------

    private fun openComplaint(home: FragmentActivity, order: DomOrder): ComplaintsFragment {
        action(openDetail(home, order), "Levantar queja")
        val complaint = waitFor<ComplaintsFragment>(home)
        AppRun.idleUntil { complaint.reasons.isNotEmpty() && complaint.stores.isNotEmpty() }
        return complaint
    }

    @Test
    fun fileAComplaintAboutAnOrder() {
        val client = newClient()
        val order = newOrder(client)
        // Status 5 is set before log-in so the detail offers the complaint action.
        AppRun.shop.state().setOrderStatus(order.id, 5)
        val home = logIn(client)
        val complaint = openComplaint(home, order)
        val form = complaint.requireView()
        form.findViewById<EditText>(R.id.fragment_complaints_edit_phone).setText("5512340000")
        val state = form.findViewById<Spinner>(R.id.fragment_complaints_state)
        state.setSelection(1)
        // the state reads as its name
        assertEquals(complaint.stores[0].name,
            (state.adapter.getView(1, null, state) as android.widget.TextView).text.toString())
        // By the same offset, position 2 is reasons[1], which the ticket's subject must match.
        form.findViewById<Spinner>(R.id.fragment_complaints_reason).setSelection(2)
        form.findViewById<EditText>(R.id.fragment_complaints_edit_comments).setText("Llegó con las flores maltratadas")
        form.findViewById<View>(R.id.fragment_complaints_btn_create_ticket).performClick()
        AppRun.idleUntil { AppRun.shop.state().tickets().any { it.get("client_id").asString == client.id } }
        val ticket = AppRun.shop.state().tickets().last { it.get("client_id").asString == client.id }
        assertEquals(order.id, ticket.get("order_id").asString)
        assertEquals(complaint.reasons[1].id, ticket.get("subject_id").asString)
        assertEquals(complaint.stores[0].id.toString(), ticket.get("state_id").asString)
        assertEquals("Llegó con las flores maltratadas", ticket.get("incident").asString)
        // Success shows the new ticket's number prefixed with "#".
        AppRun.idleUntil { AppRun.dialogTexts().contains("#" + ticket.get("ticket_id").asString) }
        assertTrue(AppRun.dialogTexts().toString(), AppRun.dialogTexts().contains("#" + ticket.get("ticket_id").asString))
    }

    @Test
    fun complaintRefusesEmptyComments() {
        val client = newClient()
        val order = newOrder(client)
        AppRun.shop.state().setOrderStatus(order.id, 5)
        val home = logIn(client)
        val form = openComplaint(home, order).requireView()
        form.findViewById<EditText>(R.id.fragment_complaints_edit_phone).setText("5512340000")
        form.findViewById<Spinner>(R.id.fragment_complaints_state).setSelection(1)
        form.findViewById<Spinner>(R.id.fragment_complaints_reason).setSelection(1)
        // Every field is set except the comments, so no ticket may be stored for this client.
        form.findViewById<View>(R.id.fragment_complaints_btn_create_ticket).performClick()
        AppRun.idleUntil(1000) { false }
        assertTrue(AppRun.dialogTexts().toString(), AppRun.dialogTexts().contains(home.getString(R.string.complaints_fragment_comments_msg)))
        assertTrue(AppRun.shop.state().tickets().none { it.get("client_id").asString == client.id })
    }
}
