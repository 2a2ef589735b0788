/*
 * Walks a guest through the product screens against the shop served by AppRun. The flow covers
 * opening a product from the home grid, picking a day and slot in CheckoutFragment, adding to the
 * cart, text and photo personalization, combos, and the grid's quick cart buttons. Each test
 * starts at SplashActivity through home() and moves on only when AppRun.idleUntil sees the screen
 * or value it waits for. Results are checked both in the views and in the shop's own cart, which
 * serverCart reads under SessionManager.shoppingCartIndex. Delivery days are chosen relative to
 * today, so the day used changes with the clock.
 */
package com.zenranix.android

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.zenranix.android.Activities.Main.HomeActivity
import com.zenranix.android.Activities.Start.SplashActivity
import com.zenranix.android.Helpers.SessionManager
import com.zenranix.android.fragments.DetailProductFragment
import com.zenranix.android.fragments.ProductDescriptionFragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.JsonObject
import com.zenranix.android.fragments.CheckoutFragment
import com.zenranix.android.fragments.ShoppingCartFragmentLegacy
import org.joda.time.LocalDate
import org.robolectric.shadows.ShadowDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A product, its delivery date, its personalization, the cart button and the grid's quick cart. */
@RunWith(RobolectricTestRunner::class)
class ProductJobsTest {

    /**
     * JUnit runs this after every test, whatever its outcome, and hands the end of the test to
     * AppRun.runOut.
     */
    @After
    fun lateAnswersRunOut() = AppRun.runOut()

    /** Splash → welcome → "guest", with the city that the city picker leaves in the session (Ciudad de México). */
    private fun home(): HomeActivity {
        // The session's state and city are filled in after the welcome screen is up and before the
        // guest button is clicked.
        val welcome = AppRun.handOn(AppRun.start(SplashActivity::class.java))
        SessionManager.stateId = "9"; SessionManager.stateName = "Ciudad de México"
        SessionManager.cityId = "1"; SessionManager.cityName = "Ciudad de México"
        welcome.findViewById<View>(R.id.btn_guess).performClick()
        return AppRun.handOn(welcome) as HomeActivity
    }

    /**
     * The last resumed T with a view among AppRun.fragments; null while none is shown.
     */
    private inline fun <reified T : Fragment> shown(activity: FragmentActivity): T? =
        AppRun.fragments(activity).filterIsInstance<T>().lastOrNull { it.isResumed && it.view != null }

    /** The visible row of [list] whose name reads [name]. */
    private fun row(list: RecyclerView, name: String): View? {
        // Only rows that are laid-out children are searched, so grid() must have measured the list
        // first; null when no row's text_name equals name.
        for (i in 0 until list.childCount) {
            val v = list.getChildAt(i)
            if (v.findViewById<android.widget.TextView>(R.id.text_name)?.text?.toString() == name) return v
        }
        return null
    }

    /**
     * The grid needs an adapter and at least one child before it is measured 1080 px wide and up
     * to 20000 px high, so rows below a phone screen's height are laid out too.
     */
    private fun grid(activity: Activity): RecyclerView {
        val list = activity.findViewById<RecyclerView>(R.id.recyclerSubCat)
        check(AppRun.idleUntil { list.adapter != null && list.childCount > 0 }) { "no products on home" }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        return list
    }

    /**
     * The detail counts as open only once its productDetail is set, not merely once the fragment
     * is shown.
     */
    private fun openProduct(home: HomeActivity, name: String): DetailProductFragment {
        val r = row(grid(home), name) ?: error("no row $name: ${AppRun.texts(home)}")
        r.findViewById<View>(R.id.layout_product).performClick()
        var detail: DetailProductFragment? = null
        check(AppRun.idleUntil { detail = shown(home); detail?.productDetail != null }) { "product not shown" }
        return detail!!
    }

    /** A tap after the click guard's period has passed on the looper's clock. */
    private fun tap(v: View) {
        // The main looper is moved two seconds on before every click, so a tap soon after another
        // is not within the guard's period.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        v.performClick()
    }

    private fun text(f: Fragment, id: Int) = f.requireView().findViewById<android.widget.TextView>(id).text.toString()

    /**
     * Depth-first, the view itself before its children; the first visible view with a click
     * listener, or null.
     */
    private fun clickable(v: View): View? {
        if (v.hasOnClickListeners() && v.visibility == View.VISIBLE) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) clickable(v.getChildAt(i))?.let { return it }
        return null
    }

    /**
     * Depth-first in pre-order; the first view for which test holds, or null.
     */
    private fun find(v: View, test: (View) -> Boolean): View? {
        if (test(v)) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), test)?.let { return it }
        return null
    }

    /** The calendar's cell of [d]. */
    private fun cell(calendar: View, d: LocalDate): View? = find(calendar) { it.tag == d }

    /** The texts of the dialog on top (the app's alerts). */
    private fun dialogTexts(): List<String> {
        // Only the latest dialog, and only while it is showing; empty otherwise.
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (v is android.widget.TextView && v.text.isNotBlank()) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let(::walk)
        return out
    }

    /**
     * Reads the shop's cart for the session's index and then its Item entry under the same index,
     * so it needs an index the shop knows.
     */
    private fun serverCart(): JsonObject =
        AppRun.shop.state().cartByIndex(SessionManager.shoppingCartIndex)
            .getAsJsonObject("Item").getAsJsonObject(SessionManager.shoppingCartIndex)

    /** Delivery date → the calendar → the first slot of the first enabled day → continue; the chosen date. */
    private fun pickDeliveryDate(home: HomeActivity, detail: DetailProductFragment): CheckoutFragment {
        detail.requireView().findViewById<View>(R.id.fragmentDetailProduct_deliveryDate).performClick()
        var checkout: CheckoutFragment? = null
        val slots = { checkout?.view?.findViewById<RecyclerView>(R.id.fragment_checkout_recycler_schedule) }
        // The checkout counts as ready once its slot list has items.
        check(AppRun.idleUntil { checkout = shown(home); (slots()?.adapter?.itemCount ?: 0) > 0 }) { "no slots: ${AppRun.texts(home)}" }
        // tomorrow (or the day after when tomorrow is a holiday), so the day's slots are still open
        val calendar = checkout!!.requireView().findViewById<ViewGroup>(R.id.fragment_checkout_calendar)
        // Starts from tomorrow and moves one day on when tomorrow is one of the two holidays
        // tested here, since such a day can't be picked.
        var day = LocalDate.now().plusDays(1)
        if (day.monthOfYear == 12 && day.dayOfMonth == 25 || day.monthOfYear == 1 && day.dayOfMonth == 1) day = day.plusDays(1)
        // When the day has no cell in the shown month, the "›" arrow moves the calendar on; a
        // missing arrow throws.
        if (cell(calendar, day) == null) find(calendar) { it is android.widget.TextView && it.text == "›" }!!.performClick()
        // The adapter is kept so the wait below can tell that picking the day installed a new one
        // with items.
        val before = slots()!!.adapter
        cell(calendar, day)!!.performClick()
        check(AppRun.idleUntil { slots()!!.adapter !== before && (slots()!!.adapter?.itemCount ?: 0) > 0 }) { "no slots on $day" }
        val list = slots()!!
        // Laid out 1080 px wide and up to 4000 px high, so the slot rows become children to click.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        // the first slot still open that day
        val continueButton = checkout!!.requireView().findViewById<View>(R.id.fragment_checkout_continue)
        // Slots are clicked in order until continue becomes visible; when none makes it visible,
        // the checkout is returned as it stands.
        for (i in 0 until list.childCount) {
            list.getChildAt(i).findViewById<View>(R.id.scheduleList_layout).performClick()
            AppRun.idleUntil { true }
            if (continueButton.visibility == View.VISIBLE) break
        }
        return checkout!!
    }

    @Test
    fun viewAProduct() {
        val home = home()
        val detail = openProduct(home, "Caja con 24 rosas rojas")
        assertEquals("Caja con 24 rosas rojas", text(detail, R.id.text_name_product))
        // The list price and the discounted price are both checked as formatted text with
        // currency.
        assertEquals("$1,190.00 MXN", text(detail, R.id.text_price_product))
        assertEquals("$1,090.00 MXN", text(detail, R.id.text_price_discount))
        assertEquals(View.GONE, detail.requireView().findViewById<View>(R.id.text_product_not_available).visibility)

        // a tap on the slide opens the full-screen viewer
        val slider = detail.requireView().findViewById<View>(R.id.slider_product)
        // The slider gets a 1080×800 size, so its slides are laid out and can be clicked.
        slider.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        slider.layout(0, 0, 1080, 800)
        // Waits for a clickable slide; the click below goes to the first one found.
        AppRun.idleUntil { clickable(slider) != null }
        clickable(slider)!!.performClick()
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing == true)
        ShadowDialog.getLatestDialog().dismiss()

        // pull to refresh loads the product again
        val refresh = detail.requireView().findViewById<SwipeRefreshLayout>(R.id.fragment_detail_product_refresh)
        // Called directly as a pull would call it; done once productDetail is set and the spinner
        // has stopped.
        detail.refreshDetailProduct()
        assertTrue(AppRun.idleUntil { detail.productDetail != null && !refresh.isRefreshing })
        assertEquals("Caja con 24 rosas rojas", text(detail, R.id.text_name_product))

        // the description
        detail.requireView().findViewById<View>(R.id.fragmentDetailProduct_description).performClick()
        var description: ProductDescriptionFragment? = null
        assertTrue(AppRun.idleUntil { description = shown(home); description != null })
        assertEquals("Veinticuatro rosas rojas en caja redonda.", text(description!!, R.id.fragmentProductDescription_description))
    }

    @Test
    fun aProductOutOfStockIsShownUnavailable() {
        val detail = openProduct(home(), "Orquídea blanca")
        assertEquals(View.VISIBLE, detail.requireView().findViewById<View>(R.id.text_product_not_available).visibility)
    }

    @Test
    fun pickADeliveryDateAndSlot() {
        val home = home()
        val detail = openProduct(home, "Ramo de 12 rosas rojas")
        val checkout = pickDeliveryDate(home, detail)
        val day = text(checkout, R.id.fragment_checkout_day_value)
        // a restricted date of the city (12-25, 01-01) can't be picked
        val calendar = checkout.requireView().findViewById<ViewGroup>(R.id.fragment_checkout_calendar)
        val today = LocalDate.now()
        // In the last month the restricted day of that month is used, otherwise the one in the
        // first month of next year; when its cell isn't shown, nothing is clicked.
        val restricted = if (today.monthOfYear == 12) LocalDate(today.year, 12, 25) else LocalDate(today.year + 1, 1, 1)
        cell(calendar, restricted)?.performClick()
        // The day label must stay on the day picked before.
        assertEquals(day, text(checkout, R.id.fragment_checkout_day_value))

        checkout.requireView().findViewById<View>(R.id.fragment_checkout_continue).performClick()
        AppRun.idleUntil { shown<CheckoutFragment>(home) == null }
        // The app's cart stores the date in ISO form, so it is reformatted to dd/MM/yyyy to
        // compare with the label.
        val shipping = home.shoppingCart.shipping
        assertEquals(day, LocalDate.parse(shipping.date).toString("dd/MM/yyyy"))
        assertTrue(shipping.schedule.isNotEmpty())
    }

    @Test
    fun continueWithoutASlotIsRefused() {
        val home = home()
        val detail = openProduct(home, "Ramo de 12 rosas rojas")
        detail.requireView().findViewById<View>(R.id.fragmentDetailProduct_deliveryDate).performClick()
        var checkout: CheckoutFragment? = null
        assertTrue(AppRun.idleUntil { checkout = shown(home); checkout != null })
        // Two seconds with no condition let the screen load, so continue is clicked with no slot
        // chosen.
        AppRun.idleUntil(2000) { false }
        checkout!!.requireView().findViewById<View>(R.id.fragment_checkout_continue).performClick()
        AppRun.idleUntil(500) { false }
        assertTrue(dialogTexts().toString(), dialogTexts().contains(home.getString(R.string.checkout_fragment_delivery_date_required)))
        // No date reached the app's cart after the refusal.
        assertEquals("", home.shoppingCart.shipping.date)
    }

    @Test
    fun addAProductToTheCart() {
        val home = home()
        val detail = openProduct(home, "Ramo de 12 rosas rojas")
        // the product screen's toolbar has no sort button
        assertEquals(View.GONE, home.buttonFilter!!.visibility)
        pickDeliveryDate(home, detail).requireView().findViewById<View>(R.id.fragment_checkout_continue).performClick()
        check(AppRun.idleUntil { shown<CheckoutFragment>(home) == null })
        val date = home.shoppingCart.shipping.date
        // a complement of the product screen, ticked
        val complements = detail.requireView().findViewById<RecyclerView>(R.id.fragmentDetailProducto_complementList)
        // The list must be shown with items before it is laid out, so row 0 exists to tick.
        assertTrue(AppRun.idleUntil { complements.isShown && complements.adapter?.itemCount ?: 0 > 0 })
        complements.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST))
        complements.layout(0, 0, 1080, complements.measuredHeight)
        complements.getChildAt(0).findViewById<View>(R.id.checkbox_selection).performClick()
        // Exactly one additional must be selected after ticking row 0; single throws otherwise.
        val complement = detail.additionals!!.single { it.selected }
        detail.requireView().findViewById<View>(R.id.add_to_shopping_car_button).performClick()
        assertTrue(AppRun.idleUntil { shown<ShoppingCartFragmentLegacy>(home) != null })
        val cart = serverCart()
        assertEquals(date, cart.getAsJsonObject("Shipping").get("date").asString)
        // The shop's cart must hold exactly one product line, with sku ROS-12, and its additional
        // keys must be just the ticked complement's id.
        val line = cart.getAsJsonObject("Product").entrySet().single().value.asJsonObject
        assertEquals("ROS-12", line.get("sku").asString)
        assertEquals(setOf(complement.id), line.getAsJsonObject("additional").keySet())
        // the cart offers complements for the product
        assertTrue(AppRun.idleUntil { AppRun.texts(home).contains(home.getString(R.string.row_shoppingcart_product_add_additionals)) })
    }

    @Test
    fun addToCartWithoutADateAsksForIt() {
        val home = home()
        val detail = openProduct(home, "Ramo de 12 rosas rojas")
        detail.requireView().findViewById<View>(R.id.add_to_shopping_car_button).performClick()
        // The app gets 1.5 s to react, and the cart screen must not open.
        AppRun.idleUntil(1500) { false }
        assertTrue(shown<ShoppingCartFragmentLegacy>(home) == null)
        // With no cart index the value is empty; with one, the shop's cart must have no Product
        // entry.
        assertEquals("", SessionManager.shoppingCartIndex.let { if (it.isEmpty()) "" else serverCart().get("Product")?.toString() ?: "" })
        assertTrue(AppRun.texts(home).contains(home.getString(R.string.base_activity_shipping_info_missing)))
    }

    @Test
    fun personalizeAVinylText() {
        val home = home()
        val detail = datedProduct(home, "CAJ-MSG")
        // the font is downloaded from the server and picked
        val fonts = detail.requireView().findViewById<RecyclerView>(R.id.personalizeFontList)
        check(AppRun.idleUntil { (fonts.adapter?.itemCount ?: 0) > 0 }) { "no fonts" }
        // The app may already have picked a font; only when none is set does the test click the
        // first font row.
        if (detail.mPersonalizedBallonFont == null) {
            fonts.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST))
            fonts.layout(0, 0, 1080, fonts.measuredHeight)
            clickable(fonts.getChildAt(0))!!.performClick()
        }
        check(AppRun.idleUntil { detail.mPersonalizedBallonFont != null }) { "no font picked" }
        detail.requireView().findViewById<android.widget.EditText>(R.id.personalizeInput).setText("Te quiero")
        // Gives the typed text 1.5 s to be taken up before adding to the cart.
        AppRun.idleUntil(1500) { false }
        val cz = addedLine(home, detail).getAsJsonObject("customization")
        assertEquals("text_for_vinyl_cutting", cz.get("type").asString)
        assertEquals("Te quiero", cz.get("text").asString)
        // The font the server provides must be the one sent with the line.
        assertEquals("DejaVuSansMono", cz.getAsJsonObject("font").get("name").asString)
        assertTrue(cz.has("picture_url"))
    }

    /** Add to cart → the cart screen; the server's cart line. */
    private fun addedLine(home: HomeActivity, detail: DetailProductFragment): JsonObject {
        // tap moves the clock on before the click; the wait then keeps moving it 100 ms per check
        // until the cart screen shows.
        tap(detail.requireView().findViewById(R.id.add_to_shopping_car_button))
        // the view is captured a second later (the looper's clock moved on as time passes)
        assertTrue(dialogTexts().toString() + AppRun.texts(home), AppRun.idleUntil {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            shown<ShoppingCartFragmentLegacy>(home) != null
        })
        // The shop's cart must hold exactly one product line, which is returned.
        return serverCart().getAsJsonObject("Product").entrySet().single().value.asJsonObject
    }

    /** The product [sku] opened as a search result opens it, with a delivery date picked. */
    private fun datedProduct(home: HomeActivity, sku: String): DetailProductFragment {
        // Opens the product from the resumed MainFragmentLegacy with the sku's args, then picks a
        // day and slot and continues until the checkout closes.
        val main = shown<com.zenranix.android.fragments.MainFragmentLegacy>(home)!!
        main.goOrLocked(DetailProductFragment().apply { arguments = DetailProductFragment.getArgs(sku) }, false)
        var found: DetailProductFragment? = null
        check(AppRun.idleUntil { found = shown(home); found?.productDetail != null })
        pickDeliveryDate(home, found!!).requireView().findViewById<View>(R.id.fragment_checkout_continue).performClick()
        check(AppRun.idleUntil { shown<CheckoutFragment>(home) == null })
        return found!!
    }

    /** New photo → gallery → the picker answers with a [width]×[height] picture. */
    private fun pickFromGallery(home: HomeActivity, detail: DetailProductFragment, width: Int, height: Int) {
        // The storage permission is granted first, so the gallery choice goes on to the picker.
        org.robolectric.Shadows.shadowOf(home.application).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE)
        val panel = detail.requireView().findViewById<View>(R.id.personalize_photo_panel_new_photo)
        check(AppRun.idleUntil { panel.isShown }) { "no photo panel: ${AppRun.texts(home)}" }
        tap(panel)
        var source: com.zenranix.android.fragments.dialog.PhotoSourceBottomDialog? = null
        check(AppRun.idleUntil { source = detail.childFragmentManager.findFragmentByTag("PhotoSourceBottomDialog") as? com.zenranix.android.fragments.dialog.PhotoSourceBottomDialog; source?.view != null })
        tap(source!!.requireView().findViewById(R.id.btn_gallery))
        // The started activity must ask for GET_CONTENT; the test answers it itself with a PNG
        // written to the cache dir.
        val request = org.robolectric.Shadows.shadowOf(home).nextStartedActivityForResult
        assertEquals(android.content.Intent.ACTION_GET_CONTENT, request.intent.action)
        val file = java.io.File(home.cacheDir, "foto-${width}x$height.png")
        // The picture is one solid color at the given size, for example 1600×800 for a normal
        // photo or 200×150 for the refused one.
        val bitmap = android.graphics.Bitmap.createBitmap(width, height, android.graphics.Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(android.graphics.Color.rgb(200, 40, 90))
        java.io.FileOutputStream(file).use { bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        org.robolectric.Shadows.shadowOf(home).receiveResult(request.intent, Activity.RESULT_OK,
            android.content.Intent().setData(android.net.Uri.fromFile(file)))
    }

    /** The photo edition's save, once the picture shows in it (it is loaded in the background). */
    private fun saveEdition(detail: DetailProductFragment) {
        // dialogOf yields null when the edition has no view within idleUntil's wait, and the check
        // then shows the dialog texts.
        val edition = dialogOf<com.zenranix.android.fragments.dialog.PhotoEditionDialog>(detail, "PhotoEditionDialog")
        check(edition != null) { "no photo edition: " + dialogTexts() }
        val picture = edition.requireView().findViewById<android.widget.ImageView>(R.id.touch_image_view_editor)
        // The picture loads in the background, so save is tapped only once the ImageView has a
        // drawable.
        check(AppRun.idleUntil { picture.drawable != null }) { "no picture in the edition" }
        tap(edition.requireView().findViewById(R.id.save_btn))
        // The edition counts as closed once its dialog is gone or hidden, with the clock moved 100
        // ms on at each check.
        check(AppRun.idleUntil {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            edition.dialog?.isShowing != true
        }) { "edition still open" }
    }

    /**
     * Polls the detail's child fragments for the tag until the fragment has a view; whatever was
     * found last, possibly null, is returned.
     */
    private inline fun <reified T : Fragment> dialogOf(detail: DetailProductFragment, tag: String): T? {
        var f: T? = null
        AppRun.idleUntil { f = detail.childFragmentManager.findFragmentByTag(tag) as? T; f?.view != null }
        return f
    }

    @Test
    fun personalizeAPhotoFromTheGallery() {
        val home = home()
        val detail = datedProduct(home, "TAZ-FOT")
        // A 1600×800 picture goes straight to the edition with no warning.
        pickFromGallery(home, detail, 1600, 800)
        saveEdition(detail)
        AppRun.idleUntil(1500) { false }
        val cz = addedLine(home, detail).getAsJsonObject("customization")
        assertEquals("image_for_print", cz.get("type").asString)
        assertTrue(cz.toString(), cz.has("picture_url"))
    }

    /** Under the minimum size the picture is refused with "try again"; up to the accepted quality (its longer side at it) it is warned, and kept once accepted. */
    @Test
    fun aSmallPhotoIsRefusedAndALowQualityOneIsWarned() {
        val home = home()
        val detail = datedProduct(home, "TAZ-FOT")
        // A 200×150 picture ends in the low-quality title dialog, which is dismissed before the
        // next pick.
        pickFromGallery(home, detail, 200, 150)
        check(AppRun.idleUntil { dialogTexts().contains(home.getString(R.string.photo_edition_low_quality_title_string)) }) { dialogTexts().toString() }
        ShadowDialog.getLatestDialog().dismiss()

        // A 700×400 picture gets the low-quality warning fragment instead.
        pickFromGallery(home, detail, 700, 400)
        val warning = dialogOf<com.zenranix.android.fragments.dialog.PictureLowQualityPopUpDialog>(detail, "PictureLowQualityPopUpDialog")
        check(warning != null) { "no low-quality warning: " + dialogTexts() }
        // continue does nothing until the warning is accepted
        warning.requireView().findViewById<View>(R.id.btn_continue).performClick()
        // Continue leaves the warning open until description_container is clicked to accept it.
        assertTrue(warning.dialog!!.isShowing)
        warning.requireView().findViewById<View>(R.id.description_container).performClick()
        warning.requireView().findViewById<View>(R.id.btn_continue).performClick()
        check(dialogOf<com.zenranix.android.fragments.dialog.PhotoEditionDialog>(detail, "PhotoEditionDialog") != null) { "no photo edition" }
    }

    /** A combo's items are personalized one by one from its spinner (a text, then a photo) and sent together. */
    @Test
    fun personalizeTheItemsOfACombo() {
        val home = home()
        val detail = datedProduct(home, "CMB-TAZ")
        // back on the product, its items are set up again (two seconds later on the looper's clock)
        repeat(30) { org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)) }
        val items = detail.requireView().findViewById<android.widget.Spinner>(R.id.sp_combo_items)
        check(AppRun.idleUntil {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            items.isShown && detail.mPersonalizedBallonFont != null
        }) { "no combo items: ${AppRun.texts(home)}" }
        // the box's message, then the mug's photo
        detail.requireView().findViewById<android.widget.EditText>(R.id.personalizeInput).setText("Para ti")
        // Item 1 is selected without animation, after the box's text is typed for item 0; its
        // photo panel must then show.
        items.setSelection(1, false)
        check(AppRun.idleUntil {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            detail.requireView().findViewById<View>(R.id.personalize_photo_panel_new_photo).isShown
        }) { "no photo panel: ${AppRun.texts(home)}" }
        pickFromGallery(home, detail, 1600, 800)
        saveEdition(detail)
        // Some text must end with ": 2/2", the count of items personalized out of two.
        assertTrue(AppRun.texts(home).toString(), AppRun.texts(home).any { it.endsWith(": 2/2") })
        val combo = addedLine(home, detail).getAsJsonObject("combo_customization")
        // The text is stored under item key 1014 and the photo under 1013.
        assertEquals("Para ti", combo.getAsJsonObject("1014").get("text").asString)
        assertTrue(combo.toString(), combo.getAsJsonObject("1013").has("picture_url"))
    }

    @Test
    fun quickAddChangeAndRemoveFromTheGrid() {
        val home = home()
        var list = grid(home)
        // btn_add_to_cart puts one unit in the cart; later changes use the row's plus and minus
        // buttons.
        row(list, "Ramo de 12 rosas rojas")!!.findViewById<View>(R.id.btn_add_to_cart).performClick()
        assertTrue(AppRun.idleUntil { SessionManager.shoppingCartIndex.isNotEmpty() && serverCart().has("Product") })
        // Quantity of the first product line in the shop's cart, 0 when there is none.
        fun quantity() = serverCart().getAsJsonObject("Product")?.entrySet()?.firstOrNull()?.value?.asJsonObject?.get("quantity")?.asInt ?: 0
        fun badge() = home.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bottom_nav_view).getBadge(R.id.action_car)
        assertEquals(1, quantity())
        assertTrue(AppRun.idleUntil { badge()?.number == 1 })
        // Before each tap the grid is laid out again and the row searched anew.
        list = grid(home)
        row(list, "Ramo de 12 rosas rojas")!!.findViewById<View>(R.id.btn_product_add).let(::tap)
        assertTrue(AppRun.idleUntil { quantity() == 2 })
        assertTrue(AppRun.idleUntil { badge()?.number == 2 })
        list = grid(home)
        assertEquals("2", (row(list, "Ramo de 12 rosas rojas")!!.findViewById<android.widget.TextView>(R.id.product_quantity)).text.toString())
        row(list, "Ramo de 12 rosas rojas")!!.findViewById<View>(R.id.btn_product_remove).let(::tap)
        assertTrue(AppRun.idleUntil { quantity() == 1 })
        // the grid shows the answer before the next tap (it sends the quantity that the row holds)
        assertTrue(AppRun.idleUntil {
            row(grid(home), "Ramo de 12 rosas rojas")!!.findViewById<android.widget.TextView>(R.id.product_quantity).text.toString() == "1"
        })
        list = grid(home)
        row(list, "Ramo de 12 rosas rojas")!!.findViewById<View>(R.id.btn_product_remove).let(::tap)
        assertTrue(AppRun.idleUntil { quantity() == 0 })
        // At quantity 0 the badge must be gone or hidden.
        assertTrue(AppRun.idleUntil { badge()?.isVisible != true })
    }
}
