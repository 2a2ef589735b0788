/*
 * Robolectric UI tests that drive the Account tab of a newly registered client through saved
 * cards, the address book, order delivery addresses and billing profiles. Each test checks the
 * result in the app's local store through DataManager or in the shop stub's state. Every test
 * calls register() first, which stores the handed-on activity in the registered field. accountOf
 * and the helpers built on it read that field, so their order is fixed. The view helpers walk the
 * view tree, advance the main looper in settle and poll with AppRun.idleUntil, and dialogs are
 * read through ShadowDialog's latest dialog. PhoneContacts serves a two-contact provider for the
 * contact picker test.
 */
package com.zenranix.android

import android.app.Activity
import android.database.MatrixCursor
import android.os.Looper
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.ContactsContract.Contacts
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import com.zenranix.android.Activities.Main.HomeActivity
import com.zenranix.android.Activities.Start.RegisterActivity
import com.zenranix.android.Helpers.Enums
import com.zenranix.android.Realm.DataManager
import com.zenranix.android.Realm.Models.CreditCard
import com.zenranix.android.Realm.Models.InfoBilling
import com.zenranix.stubs.shop.SeededOrders
import io.card.payment.CardIOActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * Account jobs: saved cards and the address book, each run from the Account tab of a
 * client who signed up through the app.
 */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {

    /**
     * Runs AppRun.runOut after every test, whatever the test's outcome.
     */
    @After
    fun lateAnswersRunOut() = AppRun.runOut()

    // region saved cards

    @Test
    fun savedCardIsAddedEditedAndDeleted() {
        // register must come first: accountOf ignores its argument and uses the activity that
        // register stored.
        val home = accountOf(register())
        click(home, R.id.btnCards)
        click(home, R.id.btnAddCard)
        // A random Luhn-valid number with a Visa-style prefix, so the saved card's type can be
        // checked as VISA below.
        val number = luhnNumber("4111")
        // nanoTime keeps the nickname unique, so text lookups on screen cannot match a row left by
        // an earlier test.
        val nick = "Nomina ${System.nanoTime()}"
        fillCard(home, number, nick)
        click(home, R.id.btn_save)
        settle()
        // The card is looked up by its number in the local store; the cast fails if the save did
        // not write a CreditCard.
        val saved = DataManager.getObjectByNumber(Enums.TypeObject.CreditCard, number) as CreditCard
        assertEquals(nick, saved.nickName)
        assertEquals(io.card.payment.CardType.VISA, saved.typeCard)
        assertTrue(waitText(home, nick))
        // The list shows the card masked as four asterisks plus the last four digits, e.g.
        // ****1111 for a number ending 1111.
        assertTrue(waitText(home, "****" + number.takeLast(4)))

        // edit: the form opens filled; a changed nickname is kept under the same card
        rowOf(home, R.id.recy_cards, nick).findViewById<View>(R.id.btnEdit).performClick()
        // Lets the edit form open and fill before its fields are read.
        settle()
        assertEquals(number, home.findViewById<EditText>(R.id.edit_number_card).text.toString())
        home.findViewById<EditText>(R.id.edit_nickname).setText("$nick editada")
        click(home, R.id.btn_save)
        // Saving over an existing card asks for confirmation, unlike the first save above, which
        // writes without a dialog.
        clickDialog(home.getString(R.string.card_add_fragment_accept))
        settle()
        val edited = DataManager.getObjectByNumber(Enums.TypeObject.CreditCard, number) as CreditCard
        // An unchanged id shows the edit updated the record in place instead of inserting a second
        // card.
        assertEquals(saved.id, edited.id)
        assertEquals("$nick editada", edited.nickName)
        assertTrue(waitText(home, "$nick editada"))

        // a second card, then both deleted one after the other, each after the confirmation
        click(home, R.id.btnAddCard)
        val second = luhnNumber("5555")
        fillCard(home, second, "$nick 2")
        click(home, R.id.btn_save)
        assertTrue(waitText(home, "$nick 2"))
        // Pairs each visible name with its number, so each deletion is checked both in the store
        // and on screen.
        for ((name, cardNumber) in listOf("$nick editada" to number, "$nick 2" to second)) {
            rowOf(home, R.id.recy_cards, name).findViewById<View>(R.id.btnDelete).performClick()
            settle()
            // Each delete needs the confirmation dialog's accept button before the record goes.
            clickDialog(home.getString(R.string.pretty_dialog_btn_accept))
            settle()
            assertNull(DataManager.getObjectByNumber(Enums.TypeObject.CreditCard, cardNumber))
            assertTrue(name, !AppRun.texts(home).contains(name))
        }
        // After both deletions the list holds no rows, and its empty layout must be visible
        // instead.
        assertEquals(0, (visibleView(home.window.decorView, R.id.recy_cards) as RecyclerView).childCount)
        assertNotNull(visibleView(home.window.decorView, R.id.layout_empty))
    }

    /**
     * The form must refuse to save on three bad inputs in turn, one per dialog, and nothing
     * reaches the store.
     */
    @Test
    fun cardFormRefusesMissingAndInvalidFields() {
        val home = accountOf(register())
        click(home, R.id.btnCards)
        click(home, R.id.btnAddCard)
        val number = luhnNumber("4111")
        fillCard(home, number, "Sin nombre")
        // A blank holder name is the first error expected, although every other field is valid.
        home.findViewById<EditText>(R.id.edit_name).setText("")
        click(home, R.id.btn_save)
        assertEquals(home.getString(R.string.card_add_fragment_edit_name_msg), dialogMessage(home))
        clickDialog(home.getString(R.string.pretty_dialog_btn_accept))

        // a number whose check digit is wrong
        home.findViewById<EditText>(R.id.edit_name).setText("Rosa Luna")
        // Only the check digit is raised by one, mod 10, e.g. a last digit of 9 becomes 0. The
        // check digit is never doubled, so the Luhn sum moves by one and fails.
        val bad = number.dropLast(1) + ((number.last() - '0' + 1) % 10)
        home.findViewById<EditText>(R.id.edit_number_card).setText(bad)
        click(home, R.id.btn_save)
        assertEquals(home.getString(R.string.card_add_fragment_valid_card_msg), dialogMessage(home))
        clickDialog(home.getString(R.string.pretty_dialog_btn_accept))

        // a wrong-length security code
        home.findViewById<EditText>(R.id.edit_number_card).setText(number)
        // Two digits instead of the three that fillCard types.
        home.findViewById<EditText>(R.id.edit_cvv).setText("12")
        click(home, R.id.btn_save)
        assertEquals(home.getString(R.string.card_add_fragment_cvv_not_valid_msg), dialogMessage(home))
        // None of the three refused saves stored the card.
        assertNull(DataManager.getObjectByNumber(Enums.TypeObject.CreditCard, number))
    }

    /**
     * The scan button must start CardIOActivity asking for expiry and CVV, and a cancelled result
     * must show a toast.
     */
    @Test
    fun scanStartsCardIoAndACancelledScanSaysSo() {
        val home = accountOf(register())
        click(home, R.id.btnCards)
        click(home, R.id.btnAddCard)
        click(home, R.id.btn_scan)
        // Robolectric records the activity started for result; it is taken here without running
        // it.
        val started = shadowOf(home).nextStartedActivityForResult
        assertNotNull(started)
        assertEquals(CardIOActivity::class.java.name, started.intent.component!!.className)
        assertTrue(started.intent.getBooleanExtra(CardIOActivity.EXTRA_REQUIRE_EXPIRY, false))
        assertTrue(started.intent.getBooleanExtra(CardIOActivity.EXTRA_REQUIRE_CVV, false))
        // Feeds back a cancelled result with no data, as if the user left the scanner.
        shadowOf(home).receiveResult(started.intent, Activity.RESULT_CANCELED, null)
        settle()
        assertEquals(home.getString(R.string.card_add_fragment_cancel_scanning), ShadowToast.getTextOfLatestToast())
    }

    // endregion
    // region address book

    @Test
    fun addressBookListsAndDeletesBySwipe() {
        // Addresses are seeded into the stub's client before the home screen opens, so the first
        // load of the list already includes them.
        val email = register()
        val client = AppRun.shop.state().clientByEmail(email)
        // The id returned is the key under which the address sits in client.addresses.
        val id = seedAddress(client, "Casa de Rosa ${System.nanoTime()}")
        val kept = seedAddress(client, "Oficina de Rosa ${System.nanoTime()}")
        val home = accountOf(email)
        click(home, R.id.btnAddresses)
        // The name is read back from the stub's record and not reused from the literal, so the row
        // is found by exactly what the server holds.
        val name = client.addresses[id]!!.get("name").asString
        assertTrue(waitText(home, name))

        // A row must be swiped open before its delete button is tapped.
        val row = rowOf(home, R.id.recy_address, name)
        (row as? SwipeRevealLayout ?: row.parentOf<SwipeRevealLayout>())?.open(false)
        row.findViewById<View>(R.id.btnDelete).performClick()
        settle()
        clickDialog(home.getString(R.string.address_add_fragment_accept))
        // Waits on the stub's state first and only then on the screen, since the list refreshes
        // after the server delete.
        assertTrue(AppRun.idleUntil { !client.addresses.containsKey(id) })
        assertTrue(AppRun.idleUntil { !AppRun.texts(home).contains(name) })

        // the row that moved up into the deleted one's place opens its own address
        val keptName = client.addresses[kept]!!.get("name").asString
        // linear_cards is the row's tappable body; it opens the address form for that row.
        rowOf(home, R.id.recy_address, keptName).findViewById<View>(R.id.linear_cards).performClick()
        settle()
        // findViewById may return null while the form is still opening, hence the safe calls.
        assertTrue(AppRun.idleUntil { home.findViewById<EditText>(R.id.edit_name_addressee)?.text?.toString() == keptName })
    }

    /**
     * The free address is edited and saved. The one used by a placed order must open with its
     * fields disabled and no Next button.
     */
    @Test
    fun addressIsEditedAndOneInUseOpensReadOnly() {
        val email = register()
        val client = AppRun.shop.state().clientByEmail(email)
        val free = seedAddress(client, "Libre ${System.nanoTime()}")
        val used = seedAddress(client, "En uso ${System.nanoTime()}")
        // Placing an order on this address is what makes it open read-only below.
        SeededOrders.place(AppRun.shop, client.id, used, 5)
        val home = accountOf(email)
        click(home, R.id.btnAddresses)

        val freeName = client.addresses[free]!!.get("name").asString
        rowOf(home, R.id.recy_address, freeName).findViewById<View>(R.id.linear_cards).performClick()
        settle()
        assertTrue(AppRun.idleUntil { home.findViewById<EditText>(R.id.edit_name_addressee)?.text?.toString() == freeName })
        val cities = home.findViewById<Spinner>(R.id.spinner_city)
        // Settles inside the poll so the cities can load. Position 0 is never taken as a real city
        // here or in any spinner lookup below.
        assertTrue(AppRun.idleUntil { settle(); cities.selectedItemPosition > 0 })
        home.findViewById<EditText>(R.id.edit_reference).setText("Junto a la farmacia")
        home.findViewById<EditText>(R.id.edit_name_addressee).setText("$freeName bis")
        click(home, R.id.btnNext)
        // Saving an edited address asks for confirmation with the save string.
        clickDialog(home.getString(R.string.save_string))
        assertTrue(AppRun.idleUntil { client.addresses[free]!!.get("comments").asString == "Junto a la farmacia" })
        // Read once the comments field has changed, so both edits arrive in one save.
        assertEquals("$freeName bis", client.addresses[free]!!.get("name").asString)
        // the list shows the new name once the form has closed (the form's own field shows it before)
        rowOf(home, R.id.recy_address, "$freeName bis")

        // an address that an order in process uses opens read-only: nothing to save
        val usedName = client.addresses[used]!!.get("name").asString
        // Tapped while the first form may still be in the tree, so later lookups search every view
        // with the id.
        rowOf(home, R.id.recy_address, usedName).findViewById<View>(R.id.linear_cards).performClick()
        settle()
        lateinit var field: EditText
        // More than one edit_name_addressee can exist at once. The poll keeps the one holding
        // usedName and stores it in field through also.
        assertTrue("read-only form of $usedName; on screen: ${AppRun.texts(home)}", AppRun.idleUntil {
            settle()
            viewsWithId(home.window.decorView, R.id.edit_name_addressee).map { it as EditText }
                .firstOrNull { it.text.toString() == usedName }?.also { field = it } != null
        })
        assertTrue(!field.isEnabled)
        // The last Next button in the field's own window is taken, because earlier forms may still
        // hold theirs.
        assertEquals(View.GONE, field.rootView.let { viewsWithId(it, R.id.btnNext) }.last().visibility)
    }

    /**
     * Walks a new address through the empty-form error, the place search, the state-then-city
     * spinners and the building type. It checks the record the stub stores.
     */
    @Test
    fun addressIsAddedWithAPlaceAndTheStateAndCitySpinners() {
        val email = register()
        val home = accountOf(email)
        click(home, R.id.btnAddresses)
        click(home, R.id.address_add)

        // nothing filled: the first missing field is named
        click(home, R.id.btnNext)
        // With nothing filled, the first validation message names the missing addressee.
        assertEquals(home.getString(R.string.address_add_fragment_addressee_msg), dialogMessage(home))
        clickDialog(home.getString(R.string.pretty_dialog_btn_accept))

        pickInsurgentesSur(home)
        // The place search fills the zip code along with the street.
        assertEquals("03900", home.findViewById<EditText>(R.id.edit_zip_code).text.toString())

        val name = "Rosa ${System.nanoTime()}"
        home.findViewById<EditText>(R.id.edit_name_addressee).setText(name)
        home.findViewById<EditText>(R.id.edit_phone).setText("5512345678")
        home.findViewById<EditText>(R.id.edit_reference).setText("Portón azul")
        val states = home.findViewById<Spinner>(R.id.spinner_state)
        // More than two entries means the stub's states arrived, beyond whatever sits at position
        // 0.
        assertTrue(AppRun.idleUntil { states.adapter.count > 2 })
        // as a tap selects: the listener runs once, on the next layout (Robolectric's setSelection(int)
        // would also call it at once, and a second fetch of the cities would race the save)
        states.setSelection((1 until states.adapter.count).first { states.adapter.getItem(it).toString() == "Ciudad de México" }, false)
        settle()
        val cities = home.findViewById<Spinner>(R.id.spinner_city)
        // The city list reloads after the state changes, so it is polled with settle between
        // checks.
        assertTrue(AppRun.idleUntil { settle(); cities.adapter.count > 2 })
        cities.setSelection((1 until cities.adapter.count).first { cities.adapter.getItem(it).toString() == "Coyoacán" })
        val types = home.findViewById<Spinner>(R.id.spinner_type_edifice)
        types.setSelection((1 until types.adapter.count).first { types.adapter.getItem(it).toString() == "Oficina" })
        settle()
        click(home, R.id.btnNext)

        val client = AppRun.shop.state().clientByEmail(email)
        assertTrue(AppRun.idleUntil { client.addresses.values.any { it.get("name").asString == name } })
        val saved = client.addresses.values.first { it.get("name").asString == name }
        // These ids are the ones the shop stub holds for the entries picked above; address1 comes
        // from the place search.
        assertEquals("2", saved.get("city_id").asString)
        assertEquals("9", saved.get("state_id").asString)
        assertEquals("Av. Insurgentes Sur", saved.get("address1").asString)
        assertEquals("2", saved.get("address_type_id").asString)
        assertTrue(waitText(home, name))
    }

    /**
     * A city picked under one state must not be saved after switching to a state whose cities fail
     * to load. Next must then report the missing city.
     */
    @Test
    fun aCityOfTheFormerStateIsNotSavedWhenTheNewStatesCitiesFailToLoad() {
        val home = accountOf(register())
        click(home, R.id.btnAddresses)
        click(home, R.id.address_add)
        pickInsurgentesSur(home)
        home.findViewById<EditText>(R.id.edit_name_addressee).setText("Rosa")
        home.findViewById<EditText>(R.id.edit_phone).setText("5512345678")
        val states = home.findViewById<Spinner>(R.id.spinner_state)
        assertTrue(AppRun.idleUntil { states.adapter.count > 2 })
        // Local lookup of a state's position by its label, skipping position 0.
        fun state(name: String) = (1 until states.adapter.count).first { states.adapter.getItem(it).toString() == name }
        states.setSelection(state("Ciudad de México"), false)
        settle()
        val cities = home.findViewById<Spinner>(R.id.spinner_city)
        assertTrue(AppRun.idleUntil { settle(); cities.adapter.count > 2 })
        cities.setSelection(1)
        val types = home.findViewById<Spinner>(R.id.spinner_type_edifice)
        types.setSelection(1)

        // Nuevo León's cities fail to load: the server has none for it
        val shopState = AppRun.shop.state()
        @Suppress("UNCHECKED_CAST")
        val serverCities = shopState.javaClass.getDeclaredField("cities").apply { isAccessible = true }.get(shopState) as MutableMap<String, JsonObject>
        // Removes, under the state's own lock, every city whose store_id is "19", and keeps them
        // in removed. The comment above ties these to Nuevo León.
        val removed = synchronized(shopState) { serverCities.filterValues { it.get("store_id").asString == "19" }.onEach { serverCities.remove(it.key) } }
        try {
            // Selecting without a layout-time callback avoids a second, racing fetch of cities.
            states.setSelection(state("Nuevo León"), false)
            settle()
            assertEquals(home.getString(R.string.business_error_cities_not_found), dialogMessage(home))
            clickDialog(home.getString(R.string.pretty_dialog_btn_accept))
        } finally {
            // The removed cities go back in finally, so a failing assertion cannot leave the stub
            // without them for later tests.
            synchronized(shopState) { serverCities.putAll(removed) }
        }
        click(home, R.id.btnNext)
        // The former state's city was dropped, so validation stops on the city.
        assertEquals(home.getString(R.string.address_add_fragment_city_msg), dialogMessage(home))
    }

    /**
     * From an order being edited, picking another address in its address book and saving must
     * point the order at that address.
     */
    @Test
    fun anOrdersDeliveryAddressIsChangedFromItsAddressBook() {
        val email = register()
        val client = AppRun.shop.state().clientByEmail(email)
        val first = seedAddress(client, "Primera ${System.nanoTime()}")
        val other = seedAddress(client, "Otra ${System.nanoTime()}")
        val orderId = SeededOrders.place(AppRun.shop, client.id, first, 4)
        // Leaves the home screen on the address book opened from the order's delivery address.
        val home = orderAddressBook(email, orderId)
        val otherName = client.addresses[other]!!.get("name").asString
        rowOf(home, R.id.recy_address, otherName).findViewById<View>(R.id.linear_cards).performClick()
        settle()
        assertTrue(waitText(home, otherName))
        click(home, R.id.saveBtn)
        // addressbook_id on the stub's order must now hold the other address's id.
        assertTrue(AppRun.idleUntil { AppRun.shop.state().order(orderId).json.get("addressbook_id").asString == other })
    }

    /** An address that another order in process uses opens with its place locked; only its contact is saved. */
    @Test
    fun aBlockedAddressChangesOnlyItsContact() {
        val email = register()
        val client = AppRun.shop.state().clientByEmail(email)
        val mine = seedAddress(client, "Propia ${System.nanoTime()}")
        val busy = seedAddress(client, "Ocupada ${System.nanoTime()}")
        val orderId = SeededOrders.place(AppRun.shop, client.id, mine, 4)
        SeededOrders.place(AppRun.shop, client.id, busy, 4)
        val home = orderAddressBook(email, orderId)
        val busyName = client.addresses[busy]!!.get("name").asString
        // btnEditOrChangeCity opens the address form from the order's address book, unlike
        // linear_cards, which selects the row.
        rowOf(home, R.id.recy_address, busyName).findViewById<View>(R.id.btnEditOrChangeCity).performClick()
        settle()
        lateinit var name: EditText
        // Polls until some open form holds busyName and stores that field in name; earlier forms
        // may remain in the tree.
        assertTrue(AppRun.idleUntil {
            settle()
            viewsWithId(home.window.decorView, R.id.edit_name_addressee).map { it as EditText }
                .firstOrNull { it.text.toString() == busyName }?.also { name = it } != null
        })
        val form = name.rootView
        // The street field is disabled, because another order in process uses this address.
        assertTrue(!viewsWithId(form, R.id.edit_street).last().isEnabled)
        name.setText("$busyName bis")
        viewsWithId(form, R.id.btnNext).last().performClick()
        settle()
        clickDialog(home.getString(R.string.save_string))
        assertTrue(AppRun.idleUntil { client.addresses[busy]!!.get("name").asString == "$busyName bis" })
        // The place fields keep the seeded street while the contact name changes.
        assertEquals("Av. Reforma", client.addresses[busy]!!.get("address1").asString)
    }

    @Test
    fun ordersInProcessMoveToTheEditedAddress() {
        // The destructured triple is the client, the shared address id and the two order ids,
        // edited one first.
        val (client, shared, orders) = openOrdersOfAddress()
        // openOrdersOfAddress leaves the picker on the activity that register stored.
        val home = registered!!
        // all the orders in process on this address are moved with it
        val all = home.findViewById<android.widget.CheckBox>(R.id.chb_select_all)
        // Set false then true: CompoundButton only notifies its listener when the state changes,
        // so this makes sure select-all runs even if the box starts ticked.
        all.isChecked = false
        all.isChecked = true
        saveWithStreet(home, "Calle Nueva")
        clickDialog(home.getString(R.string.save_string))
        assertTrue(AppRun.idleUntil { client.addresses[shared]!!.get("address1").asString == "Calle Nueva" })
        for (id in orders) {
            // Every order moved with the address carries the new street in its delivery_address.
            assertTrue(AppRun.idleUntil { AppRun.shop.state().order(id).json.get("delivery_address").asString == "Calle Nueva" })
        }
    }

    @Test
    fun onlyTheOrderBeingEditedMovesToANewAddress() {
        val (client, shared, orders) = openOrdersOfAddress()
        val home = registered!!
        // the others unticked: a new address is made for the order being edited alone
        home.findViewById<android.widget.CheckBox>(R.id.chb_select_all).isChecked = false
        settle()
        saveWithStreet(home, "Calle Aparte")
        assertTrue(AppRun.idleUntil { client.addresses.values.any { it.get("address1").asString == "Calle Aparte" } })
        // The server made a new address for the order being edited; its id is read from the stored
        // record.
        val created = client.addresses.values.first { it.get("address1").asString == "Calle Aparte" }.get("id").asString
        assertEquals("Av. Reforma", client.addresses[shared]!!.get("address1").asString)
        // Only the first order, the one being edited, moves to the new address; the second stays
        // on the shared one.
        assertTrue(AppRun.idleUntil { AppRun.shop.state().order(orders[0]).json.get("addressbook_id").asString == created })
        assertEquals(shared, AppRun.shop.state().order(orders[1]).json.get("addressbook_id").asString)
    }

    @Test
    fun anOrderUntickedAfterSelectAllKeepsItsAddress() {
        val (client, shared, orders) = openOrdersOfAddress()
        val home = registered!!
        val all = home.findViewById<android.widget.CheckBox>(R.id.chb_select_all)
        all.isChecked = false
        all.isChecked = true
        // After select-all, tapping the second order's row unticks it.
        rowOf(home, R.id.curren_orders_list, orders[1]).findViewById<View>(R.id.container).performClick()
        settle()
        saveWithStreet(home, "Calle Sola")
        assertTrue(AppRun.idleUntil { client.addresses.values.any { it.get("address1").asString == "Calle Sola" } })
        assertEquals("Av. Reforma", client.addresses[shared]!!.get("address1").asString)
        // The unticked order stays on the shared address, which keeps its old street.
        assertEquals(shared, AppRun.shop.state().order(orders[1]).json.get("addressbook_id").asString)
    }

    /** Next from the order picker; on the address form that opens, the street changed to [street] and Next again. */
    private fun saveWithStreet(home: Activity, street: String) {
        // Next on the order picker opens the address form.
        click(home, R.id.btnNext)
        // Waits for the form to show the seeded street before overwriting it, so setText cannot
        // land on an empty, still-loading form.
        assertTrue(AppRun.idleUntil { home.findViewById<EditText>(R.id.edit_street)?.text?.toString() == "Av. Reforma" })
        home.findViewById<EditText>(R.id.edit_street).setText(street)
        click(home, R.id.btnNext)
    }

    /** Account → order history → the order → "Editar pedido" → its delivery address: the address book. */
    private fun orderAddressBook(email: String, orderId: String): Activity {
        val home = accountOf(email)
        click(home, R.id.btnOrderHistory)
        // Order rows are found by their id text.
        rowOf(home, R.id.rcvList, orderId).findViewById<View>(R.id.container).performClick()
        settle()
        // clickText falls back to the nearest clickable ancestor of the label.
        clickText(home, "Editar pedido")
        click(home, R.id.deliveryAddressView)
        return home
    }

    /**
     * Two orders in process on one address; the first is edited, its address opened for editing:
     * the screen that picks the orders to move shows both.
     */
    private fun openOrdersOfAddress(): Triple<com.zenranix.stubs.shop.ShopState.Client, String, List<String>> {
        // Both orders are placed on the same seeded address, so editing it offers both on the
        // picker.
        val email = register()
        val client = AppRun.shop.state().clientByEmail(email)
        val shared = seedAddress(client, "Compartida ${System.nanoTime()}")
        val first = SeededOrders.place(AppRun.shop, client.id, shared, 4)
        val second = SeededOrders.place(AppRun.shop, client.id, shared, 4)
        val home = orderAddressBook(email, first)
        val name = client.addresses[shared]!!.get("name").asString
        rowOf(home, R.id.recy_address, name).findViewById<View>(R.id.btnEditOrChangeCity).performClick()
        settle()
        // The picker has loaded once the second order's id is on screen.
        assertTrue(waitText(home, second))
        return Triple(client, shared, listOf(first, second))
    }

    /**
     * The contact picker reads the PhoneContacts provider, and the chosen contact's number fills
     * the phone field.
     */
    @Test
    fun addressPhoneIsPickedFromThePhonesContacts() {
        // Registers PhoneContacts under the contacts authority, so the app's contact queries reach
        // it.
        org.robolectric.Robolectric.setupContentProvider(PhoneContacts::class.java, android.provider.ContactsContract.AUTHORITY)
        val home = accountOf(register())
        // Grants the contacts permission before the button is tapped.
        shadowOf(home.application).grantPermissions(android.Manifest.permission.READ_CONTACTS)
        click(home, R.id.btnAddresses)
        click(home, R.id.address_add)
        click(home, R.id.btn_contacts)
        lateinit var list: android.widget.ListView
        // Waits for the latest dialog's contacts list to have an adapter with both contacts, then
        // keeps it in list.
        assertTrue(AppRun.idleUntil {
            val d = ShadowDialog.getLatestDialog()
            d?.findViewById<android.widget.ListView>(R.id.contacts)?.takeIf { it.adapter != null && it.adapter.count == 2 }
                ?.also { list = it } != null
        })
        // Finds Mamá's position among the two items and clicks it with no view; the provider
        // returns "55 9876 5432" for contact id 1.
        list.performItemClick(null, (0 until 2).first { (list.adapter.getItem(it) as? com.zenranix.android.entities.Contact)?.name == "Mamá" }, 0)
        settle()
        // The field holds the number with its spaces gone.
        assertEquals("5598765432", home.findViewById<EditText>(R.id.edit_phone).text.toString())
    }

    @Test
    fun newAddressPointIsConfirmedOnTheMapWhenTheServerAsks() {
        AppRun.shop
        // The flag is reset in finally, so later tests save without the map step even if this one
        // fails.
        SeededOrders.setSavePointOnMap(AppRun.shop, true)
        try {
            val email = register()
            val home = accountOf(email)
            click(home, R.id.btnAddresses)
            click(home, R.id.address_add)
            click(home, R.id.btnSearchAddress)
            home.findViewById<EditText>(R.id.search_address_input).setText("Francisco I. Madero 17")
            rowOf(home, R.id.address_list, "Francisco I. Madero 17").performClick()
            assertTrue(AppRun.idleUntil { home.findViewById<EditText>(R.id.edit_street).text.toString() == "Francisco I. Madero" })
            val name = "Pin ${System.nanoTime()}"
            home.findViewById<EditText>(R.id.edit_name_addressee).setText(name)
            home.findViewById<EditText>(R.id.edit_phone).setText("5512345678")
            val states = home.findViewById<Spinner>(R.id.spinner_state)
            assertTrue(AppRun.idleUntil { states.adapter.count > 2 })
            // Selects state position 1 without the immediate listener call, as in the other
            // address tests.
            states.setSelection(1, false)
            settle()
            val cities = home.findViewById<Spinner>(R.id.spinner_city)
            assertTrue(AppRun.idleUntil { settle(); cities.adapter.count > 2 })
            cities.setSelection((1 until cities.adapter.count).first { cities.adapter.getItem(it).toString() == "Ciudad de México" })
            home.findViewById<Spinner>(R.id.spinner_type_edifice).setSelection(1)
            settle()
            click(home, R.id.btnNext)

            // the map opens on the place found; the pin is moved before saving
            lateinit var map: com.google.android.gms.maps.SupportMapFragment
            // The map fragment may be nested in another fragment, so it is searched through child
            // managers, with settle between polls.
            assertTrue(AppRun.idleUntil { settle(); mapFragment(home)?.also { map = it } != null })
            // The camera must first center on the searched place, within 1e-6 of latitude 19.4338.
            assertTrue(AppRun.idleUntil { Math.abs(map.map.cameraPosition.target.latitude - 19.4338) < 1e-6 })
            // Moves the pin to a new point before saving.
            map.map.dragTo(com.google.android.gms.maps.model.LatLng(19.4341, -99.1377))
            settle()
            click(home, R.id.btnSave)
            val client = AppRun.shop.state().clientByEmail(email)
            assertTrue(AppRun.idleUntil { client.addresses.values.any { it.get("name").asString == name } })
            val saved = client.addresses.values.first { it.get("name").asString == name }
            // The stub stores coordinates as strings under gm_lattitude and gm_longitude, so they
            // are parsed and compared within 1e-6.
            assertEquals(19.4341, saved.get("gm_lattitude").asString.toDouble(), 1e-6)
            assertEquals(-99.1377, saved.get("gm_longitude").asString.toDouble(), 1e-6)
        } finally {
            SeededOrders.setSavePointOnMap(AppRun.shop, false)
        }
    }

    /**
     * Depth-first search of the activity's fragments and each child fragment manager, returning
     * the first SupportMapFragment found or null.
     */
    private fun mapFragment(home: Activity): com.google.android.gms.maps.SupportMapFragment? {
        fun walk(fm: androidx.fragment.app.FragmentManager): com.google.android.gms.maps.SupportMapFragment? {
            for (f in fm.fragments) {
                if (f is com.google.android.gms.maps.SupportMapFragment) return f
                walk(f.childFragmentManager)?.let { return it }
            }
            return null
        }
        return walk((home as androidx.fragment.app.FragmentActivity).supportFragmentManager)
    }

    @Test
    fun addressBookShowsEmptyStateForANewClient() {
        val home = accountOf(register())
        click(home, R.id.btnAddresses)
        // layout_empty is looked up from the list's root view, so the empty state found belongs to
        // the address screen.
        val empty = home.findViewById<View>(R.id.recy_address).rootView
            .findViewById<View>(R.id.layout_empty)
        assertTrue(AppRun.idleUntil { empty.visibility == View.VISIBLE })
    }

    /**
     * From an order's Facturar screen: a new billing profile filled by RFC lookup, an email edit
     * kept under the same RFC, then an invoice requested with it.
     */
    @Test
    fun invoiceIsRequestedWithAProfileFoundByRfc() {
        val email = register()
        val client = AppRun.shop.state().clientByEmail(email)
        val orderId = SeededOrders.place(AppRun.shop, client.id, seedAddress(client, "Rosa Luna"), 7)
        val home = accountOf(email)
        click(home, R.id.btnOrderHistory)
        rowOf(home, R.id.rcvList, orderId).findViewById<View>(R.id.container).performClick()
        settle()
        clickText(home, "Facturar")

        // a new profile: the RFC looked up on the server fills the form
        click(home, R.id.addData)
        click(home, R.id.btn_save)
        // An empty save names the business name as the required field, formatted into the generic
        // required message.
        assertEquals(home.getString(R.string.info_billing_add_fragment_field_required,
            home.getString(R.string.fragment_info_billing_bussiness_name)), dialogMessage(home))
        clickDialog(home.getString(R.string.pretty_dialog_btn_accept))
        // The RFC is typed in lower case; the lookup and the stored key below use the upper-case
        // form.
        home.findViewById<EditText>(R.id.searchRFCInput).setText("emp010101ab1")
        click(home, R.id.btnSearchRFC)
        assertTrue(AppRun.idleUntil { home.findViewById<EditText>(R.id.edit_business_name).text.toString() == "Empresa de Prueba SA de CV" })
        assertEquals("facturas@example.test", home.findViewById<EditText>(R.id.edit_email).text.toString())
        home.findViewById<Spinner>(R.id.spinner_payment_method).setSelection(1)
        click(home, R.id.btn_save)
        settle()
        // Billing profiles are keyed by RFC in the local store.
        val info = DataManager.getObjectByNumber(Enums.TypeObject.InfoBilling, "EMP010101AB1") as InfoBilling
        assertEquals("Empresa de Prueba SA de CV", info.business_name)
        assertTrue(waitText(home, "RFC: EMP010101AB1"))

        // edit: a changed email is kept under the same RFC
        rowOf(home, R.id.recy_info_billing, "RFC: EMP010101AB1").findViewById<View>(R.id.btnEdit).performClick()
        settle()
        home.findViewById<EditText>(R.id.edit_email).setText("cfdi@example.test")
        click(home, R.id.btn_save)
        // This save has no confirmation dialog, so the store is read straight away.
        assertEquals("cfdi@example.test",
            (DataManager.getObjectByNumber(Enums.TypeObject.InfoBilling, "EMP010101AB1") as InfoBilling).email)

        // the invoice, after the confirmation
        rowOf(home, R.id.recy_info_billing, "RFC: EMP010101AB1").findViewById<View>(R.id.btnGenerate).performClick()
        settle()
        // The confirmation dialog shows the chosen RFC before the invoice is generated.
        assertTrue(AppRun.idleUntil { dialogTexts().any { it.contains("EMP010101AB1") } })
        // The Generate button here belongs to the dialog, not to the list row.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnGenerate).performClick()
        // invoice_rfc may be absent until the request arrives, hence the safe call.
        assertTrue(AppRun.idleUntil { AppRun.shop.state().order(orderId).json.get("invoice_rfc")?.asString == "EMP010101AB1" })
        assertTrue(AppRun.idleUntil { dialogTexts().contains(home.getString(R.string.info_billing_add_fragment_invoice_processed)) })
    }

    @Test
    fun billingProfileIsDeletedAndAnUnknownRfcShowsTheServerError() {
        val email = register()
        val client = AppRun.shop.state().clientByEmail(email)
        val orderId = SeededOrders.place(AppRun.shop, client.id, seedAddress(client, "Rosa Luna"), 7)
        // Three unique RFCs built as LUR, six digits from 100000 to 999999, then AB1 to AB3, e.g.
        // LUR123456AB1.
        val rfcs = (1..3).map { "LUR" + (100000 + System.nanoTime() % 900000) + "AB$it" }
        // Profiles are inserted straight into the local store before the screen opens, so the list
        // loads all three.
        for (rfc in rfcs) DataManager.insert(Enums.TypeObject.InfoBilling, InfoBilling().apply {
            id = rfc; this.rfc = rfc; business_name = "Rosa Luna"; this.email = "rosa@example.test"; payment_method = "01"
        })
        val home = accountOf(email)
        click(home, R.id.btnOrderHistory)
        rowOf(home, R.id.rcvList, orderId).findViewById<View>(R.id.container).performClick()
        settle()
        clickText(home, "Facturar")
        // two deleted one after the other
        for (rfc in rfcs.take(2)) {
            rowOf(home, R.id.recy_info_billing, "RFC: $rfc").findViewById<View>(R.id.btnDelete).performClick()
            clickDialog(home.getString(R.string.info_billing_add_fragment_accept))
            // Checked right after the confirmation, before the screen settles.
            assertNull(DataManager.getObjectByNumber(Enums.TypeObject.InfoBilling, rfc))
            settle()
            assertTrue(!AppRun.texts(home).contains("RFC: $rfc"))
        }
        // the profile below them opens its own record
        rowOf(home, R.id.recy_info_billing, "RFC: ${rfcs[2]}").findViewById<View>(R.id.btnEdit).performClick()
        settle()
        assertTrue(AppRun.idleUntil { home.findViewById<EditText>(R.id.edit_rfc)?.text?.toString() == rfcs[2] })
        // Back to the profile list before adding a new one.
        home.onBackPressed()
        settle()

        click(home, R.id.addData)
        home.findViewById<EditText>(R.id.searchRFCInput).setText("ZZZZ991231ZZ9")
        click(home, R.id.btnSearchRFC)
        assertTrue(AppRun.idleUntil { dialogTexts().size >= 2 })
        // A failed lookup shows the not-found title and message as the dialog's first two texts.
        assertEquals(listOf(home.getString(R.string.convert_error_search_rfc_not_found_title),
            home.getString(R.string.convert_errors_search_rfc_not_found)), dialogTexts().take(2))
        // The failed lookup leaves the form's business name empty.
        assertEquals("", home.findViewById<EditText>(R.id.edit_business_name).text.toString())
    }

    // endregion
    // region support

    /** Signs up a fresh client through the register screen; returns its email. */
    private fun register(): String {
        // nanoTime makes each email unique, so every test signs up a new client.
        val email = "j1516.${System.nanoTime()}@example.test"
        val reg = AppRun.start(RegisterActivity::class.java)
        reg.findViewById<EditText>(R.id.et_username).setText("Rosa")
        reg.findViewById<EditText>(R.id.et_lastname).setText("Luna")
        reg.findViewById<EditText>(R.id.et_email).setText(email)
        reg.findViewById<EditText>(R.id.et_password).setText("prueba123")
        reg.findViewById<EditText>(R.id.et_telephone).setText("5512345678")
        reg.findViewById<View>(R.id.btn_create).performClick()
        // Stores the activity that AppRun.handOn returns for the register screen; accountOf and
        // the order tests read it.
        registered = AppRun.handOn(reg)
        return email
    }

    /**
     * Set by register and read by accountOf and the order tests; null until register runs.
     */
    private var registered: Activity? = null

    /** The home screen the sign-up handed on to, on its Account tab. */
    private fun accountOf(@Suppress("UNUSED_PARAMETER") email: String): Activity {
        // The email is not used; the cast fails unless the sign-up handed on to HomeActivity.
        val home = registered as HomeActivity
        home.findViewById<BottomNavigationView>(R.id.bottom_nav_view).selectedItemId = R.id.action_account
        settle()
        // The Account tab is shown once its cards button exists.
        assertTrue(AppRun.idleUntil { home.findViewById<View>(R.id.btnCards) != null })
        return home
    }

    /** In the address form: the place search finds Insurgentes Sur 1605 and fills the street from it. */
    private fun pickInsurgentesSur(home: Activity) {
        click(home, R.id.btnSearchAddress)
        home.findViewById<EditText>(R.id.search_address_input).setText("Insurgentes Sur 1605")
        // The search result row shows the street with its number; the street field then gets the
        // street alone.
        rowOf(home, R.id.address_list, "Av. Insurgentes Sur 1605").performClick()
        assertTrue(AppRun.idleUntil { home.findViewById<EditText>(R.id.edit_street).text.toString() == "Av. Insurgentes Sur" })
    }

    /**
     * Puts an address straight into the stub's client map under a pseudo-random id from 800000 to
     * 899999. Its street is always Av. Reforma and the name is the one given.
     */
    private fun seedAddress(client: com.zenranix.stubs.shop.ShopState.Client, name: String): String {
        val id = (800000 + (System.nanoTime() % 100000)).toString()
        val a = JsonObject()
        for ((k, v) in listOf("id" to id, "name" to name, "address_type_id" to "1", "mobile" to "5512345678",
            "address1" to "Av. Reforma", "address2" to "Juárez", "address_number" to "222", "comments" to "Portón azul",
            "gm_lattitude" to "19.4326", "gm_longitude" to "-99.1332", "gm_data" to "", "city_id" to "1",
            "state_id" to "9", "zipcode" to "06600", "city" to "Ciudad de México", "state" to "Ciudad de México")) {
            a.addProperty(k, v)
        }
        client.addresses[id] = a
        return id
    }

    private fun fillCard(home: Activity, number: String, nick: String) {
        // Picks the credit card type before the fields are filled.
        home.findViewById<View>(R.id.credit_card_selection).performClick()
        home.findViewById<EditText>(R.id.edit_number_card).setText(number)
        home.findViewById<EditText>(R.id.edit_name).setText("Rosa Luna")
        home.findViewById<EditText>(R.id.edit_nickname).setText(nick)
        home.findViewById<EditText>(R.id.edit_cvv).setText("123")
        // Month and year are chosen by spinner position.
        home.findViewById<Spinner>(R.id.spinner_month).setSelection(3)
        home.findViewById<Spinner>(R.id.spinner_year).setSelection(2)
    }

    /** A card number with this prefix, 16 digits, a valid check digit and otherwise random. */
    private fun luhnNumber(prefix: String): String {
        val body = StringBuilder(prefix)
        // Math.random() * 10 truncates to a digit from 0 to 9.
        while (body.length < 15) body.append((Math.random() * 10).toInt())
        for (d in 0..9) {
            val n = "$body$d"
            var sum = 0
            n.reversed().forEachIndexed { i, c ->
                var x = c - '0'
                // Reading from the right, index 0 is the check digit. Every odd index is doubled,
                // and results above 9 lose 9, e.g. 7 gives 14 and then 5.
                if (i % 2 == 1) { x *= 2; if (x > 9) x -= 9 }
                sum += x
            }
            if (sum % 10 == 0) return n
        }
        error("no check digit")
    }

    /**
     * Advances the main looper's clock five times by 100 ms, 500 ms in all, running whatever falls
     * due.
     */
    private fun settle() {
        repeat(5) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    /**
     * Waits until a visible view with this id exists, taps the one visibleView returns and
     * settles.
     */
    private fun click(home: Activity, id: Int) {
        // The failure message names the id by its resource entry name.
        assertTrue("view ${home.resources.getResourceEntryName(id)} shows",
            AppRun.idleUntil { visibleView(home.window.decorView, id) != null })
        visibleView(home.window.decorView, id)!!.performClick()
        settle()
    }

    /** Clicks the view that shows [text], or the nearest clickable view that holds it. */
    private fun clickText(home: Activity, text: String) {
        // AppRun.tapTarget finds the view to tap; settle runs between polls so the text can
        // appear.
        assertTrue("text $text shows", AppRun.idleUntil { settle(); AppRun.tapTarget(home.window.decorView, text) != null })
        AppRun.tapTarget(home.window.decorView, text)!!.performClick()
        settle()
    }

    /**
     * Depth-first, with invisible views included; earlier matches come first.
     */
    private fun viewsWithId(v: View, id: Int): List<View> {
        val out = ArrayList<View>()
        if (v.id == id) out.add(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) out.addAll(viewsWithId(v.getChildAt(i), id))
        return out
    }

    /**
     * Skips any subtree whose root is not visible. A later match overwrites an earlier one, so of
     * several visible views with the id, the last in depth-first order wins.
     */
    private fun visibleView(v: View, id: Int): View? {
        if (v.visibility != View.VISIBLE) return null
        var found: View? = if (v.id == id) v else null
        if (v is ViewGroup) for (i in 0 until v.childCount) visibleView(v.getChildAt(i), id)?.let { found = it }
        return found
    }

    /**
     * Polls AppRun.texts for an exact entry equal to text, settling between polls, and returns the
     * poll's result.
     */
    private fun waitText(home: Activity, text: String) = AppRun.idleUntil {
        settle()
        AppRun.texts(home).contains(text)
    }

    /** The row of [listId] that shows [text]. */
    private fun rowOf(home: Activity, listId: Int, text: String): View {
        lateinit var row: View
        assertTrue("row $text", AppRun.idleUntil {
            // A list not yet visible makes this poll fail and retry.
            val list = visibleView(home.window.decorView, listId) as RecyclerView? ?: return@idleUntil false
            // Measures at 1080 px wide and up to 20000 px tall, then lays out, so rows are bound
            // before children are searched.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
            list.layout(0, 0, 1080, list.measuredHeight)
            (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { hasText(it, text) }
                ?.also { row = it } != null
        })
        return row
    }

    /**
     * True when this view or any descendant is a TextView whose text equals the string exactly.
     */
    private fun hasText(v: View, text: String): Boolean =
        (v is TextView && v.text.toString() == text) ||
            (v is ViewGroup && (0 until v.childCount).any { hasText(v.getChildAt(it), text) })

    /**
     * Walks up the parent chain to the first ancestor of type T, or null when none is found.
     */
    private inline fun <reified T> View.parentOf(): T? {
        var p = parent
        while (p != null && p !is T) p = p.parent
        return p as T?
    }

    /**
     * Texts of the latest dialog, but only while it shows. Non-blank TextView texts are collected
     * depth-first, so a title comes before its message.
     */
    private fun dialogTexts(): List<String> {
        val d = ShadowDialog.getLatestDialog() ?: return emptyList()
        if (!d.isShowing) return emptyList()
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (v is TextView && v.text.isNotBlank()) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(d.window!!.decorView)
        return out
    }

    /** The message of the dialog on screen (its second text, after the title). */
    private fun dialogMessage(home: Activity): String {
        // Waits until the dialog shows at least two texts, so the second can be read.
        assertTrue("a dialog shows", AppRun.idleUntil { dialogTexts().size >= 2 })
        return dialogTexts()[1]
    }

    /**
     * Waits for a TextView in the latest dialog whose text equals the label, taps the first one
     * found depth-first, and settles.
     */
    private fun clickDialog(button: String) {
        assertTrue("dialog button $button", AppRun.idleUntil { dialogTexts().contains(button) })
        fun find(v: View): View? {
            if (v is TextView && v.text.toString() == button) return v
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        find(ShadowDialog.getLatestDialog().window!!.decorView)!!.performClick()
        settle()
    }

    // endregion
}

/** The phone's contacts for the contact picker: two people, each with one number. */
internal class PhoneContacts : android.content.ContentProvider() {
    /**
     * Returns true so Robolectric accepts the provider.
     */
    override fun onCreate() = true
    override fun query(uri: android.net.Uri, projection: Array<out String>?, selection: String?,
                       selectionArgs: Array<out String>?, sortOrder: String?): android.database.Cursor {
        // Phone queries get one number chosen by the first selection argument: "1" gives Mamá's
        // number and any other value gives the second one.
        return if (uri.toString().startsWith(Phone.CONTENT_URI.toString())) {
            MatrixCursor(arrayOf(Phone.NUMBER)).apply {
                addRow(arrayOf(if (selectionArgs?.get(0) == "1") "55 9876 5432" else "33 1234 5678"))
            }
        } else {
            // Every other query lists the two contacts with ids 1 and 2, each marked as having a
            // phone number.
            MatrixCursor(arrayOf(Contacts._ID, Contacts.DISPLAY_NAME, Contacts.HAS_PHONE_NUMBER)).apply {
                addRow(arrayOf("1", "Mamá", "1"))
                addRow(arrayOf("2", "Tío Beto", "1"))
            }
        }
    }
    /**
     * The picker only reads, so type, insert, delete and update return null or 0.
     */
    override fun getType(uri: android.net.Uri): String? = null
    override fun insert(uri: android.net.Uri, values: android.content.ContentValues?): android.net.Uri? = null
    override fun delete(uri: android.net.Uri, selection: String?, selectionArgs: Array<out String>?) = 0
    override fun update(uri: android.net.Uri, values: android.content.ContentValues?, selection: String?,
                        selectionArgs: Array<out String>?) = 0
}
