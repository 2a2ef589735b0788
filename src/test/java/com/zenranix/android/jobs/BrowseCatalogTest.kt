/*
 * Drives the guest catalog flows end to end under Robolectric. Each test starts at the splash
 * screen, reaches HomeActivity through AppRun.handOn, and then acts through clicks, typed text and
 * editor actions on views found by id or by shown text. Fragments and dialogs are looked up again
 * at each step through AppRun.fragments, because the ones on screen change as the user moves.
 * Waits go through AppRun.idleUntil, whose result is asserted wherever the step must finish.
 * Before each click, the tap helper advances the main looper by more than a second. Product rows
 * are read by reflection from the adapter's private productList, so banner rows are included and
 * are told apart by productType.
 */
package com.zenranix.android.jobs

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.zenranix.android.Activities.Main.HomeActivity
import com.zenranix.android.Activities.Start.SplashActivity
import com.zenranix.android.Adapters.RecyclerViewRestrictedProductsAdapterWithBanner
import com.zenranix.android.AppRun
import com.zenranix.android.Helpers.SessionManager
import com.zenranix.android.R
import com.zenranix.android.entities.Product
import com.zenranix.android.fragments.CategoryFragment
import com.zenranix.android.fragments.DetailCategoryFragment
import com.zenranix.android.fragments.DetailProductFragment
import com.zenranix.android.fragments.MainFragmentLegacy
import com.zenranix.android.fragments.dialog.ProductFilterDialog
import com.zenranix.android.fragments.dialog.SelectStoreAndCityDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * Browsing the catalog as a guest: choosing the delivery state and city, home's best sellers and
 * banner, the category tree, a category's products, filters, sorting by price and search.
 */
@RunWith(RobolectricTestRunner::class)
class BrowseCatalogTest {

    /**
     * JUnit runs this after each test, whether it passed or failed, and hands the clean-up to
     * AppRun.runOut.
     */
    @After
    fun lateAnswersRunOut() = AppRun.runOut()

    /**
     * These are the four rose products of the Rosas category, in the order its unfiltered list
     * shows them. Tests match them both with containsAll and as an exact ordered list, for example
     * once a filter chip is removed.
     */
    private val roses = listOf("Ramo de 12 rosas rojas", "Caja con 24 rosas rojas", "Ramo de rosas blancas", "Ramo de rosas rosas")

    /** At first run the picker lists the states, then the chosen state's cities; the city is saved and home loads its products. */
    @Test
    fun guestChoosesStateAndCityAndHomeLoadsItsProducts() {
        // Starts at the splash screen. AppRun.handOn takes the started activity and returns the
        // one that follows it, which here is the welcome screen holding btn_guess.
        val welcome = AppRun.handOn(AppRun.start(SplashActivity::class.java))
        tap(welcome.findViewById<View>(R.id.btn_guess))
        // The cast fails the test at once if the guest button leads to anything other than
        // HomeActivity.
        val home = AppRun.handOn(welcome) as HomeActivity

        // Picker type 1 is the state list and type 2 the city list. The steps below confirm this:
        // clicking a state moves to type 2, and btn_go_state returns to type 1.
        assertTrue(AppRun.idleUntil { picker(home)?.type == 1 })
        // With no city yet the picker cannot be closed.
        assertEquals(View.INVISIBLE, picker(home)!!.dialog!!.window!!.decorView.findViewById<View>(R.id.btn_close).visibility)
        // The picker is looked up again at each step rather than held, because picker returns
        // whichever SelectStoreAndCityDialog is showing at that moment.
        click(picker(home)!!.dialog!!.window!!.decorView, "Jalisco")
        assertTrue(AppRun.idleUntil { picker(home)?.type == 2 })
        // "State" goes back to the state list.
        tap(picker(home)!!.dialog!!.window!!.decorView.findViewById(R.id.btn_go_state))
        assertTrue(AppRun.idleUntil { picker(home)?.type == 1 })
        click(picker(home)!!.dialog!!.window!!.decorView, "Nuevo León")
        assertTrue(AppRun.idleUntil { picker(home)?.type == 2 })
        // The city list's header names the newly chosen state, which shows that the switch from
        // Jalisco to Nuevo León took effect.
        assertTrue(AppRun.texts(picker(home)!!.dialog!!.window!!.decorView).contains("Selecciona tu ciudad en Nuevo León"))
        // With idle = false, the click skips tap's pause beforehand and the idle afterwards, so
        // the label is read before any queued product load has run.
        click(picker(home)!!.dialog!!.window!!.decorView, "Monterrey", idle = false)
        // The label names the new city and state at once, before the products load.
        assertEquals("Monterrey, Nuevo León", home.findViewById<TextView>(R.id.fragmentMain_txtCity).text.toString())

        // Waits for a resumed DetailCategoryFragment whose adapter has been set, which marks the
        // end of the reload for the chosen city.
        assertTrue(AppRun.idleUntil { detail(home)?.adapter != null })
        // SessionManager must hold both ids and both names of the chosen state and city.
        assertEquals(listOf("19", "Nuevo León", "5", "Monterrey"),
            listOf(SessionManager.stateId, SessionManager.stateName, SessionManager.cityId, SessionManager.cityName))
        assertEquals("Monterrey, Nuevo León", home.findViewById<TextView>(R.id.fragmentMain_txtCity).text.toString())
        // The start category opens with the products the server sells in that city.
        assertTrue(shown(detail(home)!!.adapter!!).map { it.name }.containsAll(roses))
    }

    /** Again from home's city label: the picker can be closed (the first-run one cannot), its search filters, and a new city reloads home. */
    @Test
    fun cityLabelReopensThePickerWhoseSearchFiltersAndANewCityReloadsHome() {
        // guestHome starts with city 1 already saved, so this picker is not the first-run one.
        val home = guestHome()
        assertTrue(AppRun.idleUntil { main(home).adapter != null })
        tap(home.findViewById<View>(R.id.fragmentMain_txtCity))
        assertTrue(AppRun.idleUntil { picker(home) != null })
        val states = picker(home)!!.dialog!!.window!!.decorView
        // Unlike the first-run picker, this one shows its close button, since a city is already
        // saved.
        assertEquals(View.VISIBLE, states.findViewById<View>(R.id.btn_close).visibility)

        val search = states.findViewById<EditText>(R.id.search_store_and_city_input)
        // The lower-case, unaccented query still has to match "Nuevo León", so the search must
        // ignore case and accents for the assertion to pass.
        search.setText("nuevo leon")
        assertTrue(AppRun.idleUntil { AppRun.texts(states.findViewById(R.id.recycler_view_search)) == listOf("Nuevo León") })
        search.setText("zzz")
        // A query that matches nothing shows the no-results label, and this is checked without
        // waiting.
        assertEquals(View.VISIBLE, states.findViewById<View>(R.id.txt_no_results_found).visibility)

        tap(states.findViewById<View>(R.id.btn_close))
        // The wait's result is not asserted. What matters is the next check: closing without
        // choosing leaves the saved city at 1.
        AppRun.idleUntil { picker(home) == null }
        assertEquals("1", SessionManager.cityId)

        tap(home.findViewById<View>(R.id.fragmentMain_txtCity))
        assertTrue(AppRun.idleUntil { picker(home) != null })
        click(picker(home)!!.dialog!!.window!!.decorView, "Jalisco")
        assertTrue(AppRun.idleUntil { picker(home)?.type == 2 })
        click(picker(home)!!.dialog!!.window!!.decorView, "Guadalajara")
        // Waits for both the new city id and the reloaded category, so the checks below cannot
        // pass on the old city's list.
        assertTrue(AppRun.idleUntil { SessionManager.cityId == "3" && detail(home)?.adapter != null })
        assertEquals("Guadalajara, Jalisco", home.findViewById<TextView>(R.id.fragmentMain_txtCity).text.toString())
        // Canasta gourmet is sold only in cities 1 and 2.
        assertFalse(shown(main(home).adapter!!).any { it.name == "Canasta gourmet" })
    }

    /** Home shows the start category's best sellers with its banner, and the banner opens its category. */
    @Test
    fun homeShowsBestSellersAndItsBannerOpensItsCategory() {
        val home = guestHome()
        assertTrue(AppRun.idleUntil { main(home).adapter != null })
        // The best-sellers heading comes from a string resource, so it is compared in whatever
        // language the resources resolve to.
        assertTrue(AppRun.texts(home).contains(home.getString(R.string.fragment_main_best_sellers)))
        val rows = shown(main(home).adapter!!)
        assertTrue(rows.map { it.name }.containsAll(roses + "Ramo de 6 girasoles"))
        // The banner row (productType 2) sits at index 4, so four product rows come before it.
        assertEquals(4, rows.indexOfFirst { it.productType == 2 })

        val list = home.findViewById<RecyclerView>(R.id.recyclerSubCat)
        // Row 4 is the banner. Its cover image opens the advertised category, whose product rows
        // (type 1) must be exactly the roses, in order.
        tap(row(list, 4).findViewById<View>(R.id.cover_image))
        assertTrue(AppRun.idleUntil { detail(home)?.adapter != null })
        assertEquals(roses, shown(detail(home)!!.adapter!!).filter { it.productType == 1 }.map { it.name })
    }

    /** The category menu, a subcategory's products, the list/grid toggle and the list to its end. */
    @Test
    fun categoryTreeOpensASubcategoryWhoseListTogglesAndScrollsToItsEnd() {
        val home = guestHome()
        val category = categoriesTab(home)
        // The three top-level categories must all be listed before one is opened.
        assertTrue(AppRun.idleUntil { AppRun.texts(home).containsAll(listOf("Flores", "Arreglos", "Regalos")) })
        click(category.requireView(), "Arreglos")
        assertTrue(AppRun.idleUntil { AppRun.texts(home).contains("Canastas") })
        click(category.requireView(), "Canastas")
        assertTrue(AppRun.idleUntil { detail(home)?.adapter != null })
        val detail = detail(home)!!
        assertEquals(listOf("Canasta de frutas", "Canasta gourmet"), shown(detail.adapter!!).map { it.name })
        assertTrue(AppRun.texts(home).contains("Canastas"))

        // The starting mode is read rather than assumed. Two taps of buttonExpand must flip it and
        // then flip it back.
        val collapsed = detail.adapter!!.isCollapse
        tap(home.buttonExpand!!)
        assertEquals(!collapsed, detail.adapter!!.isCollapse)
        tap(home.buttonExpand!!)
        assertEquals(collapsed, detail.adapter!!.isCollapse)

        val list = detail.requireView().findViewById<RecyclerView>(R.id.recyclerSubCat)
        // The last adapter position counts any banner rows, and the final product must be laid out
        // there once scrolled to.
        assertTrue(AppRun.texts(row(list, detail.adapter!!.itemCount - 1)).contains("Canasta gourmet"))
    }

    /** Attributes and a price range give the server's filtered list; removing a chip widens it again. */
    @Test
    fun filtersGiveTheServersListAndRemovingAChipWidensIt() {
        val home = guestHome()
        val detail = rosesCategory(home)

        openFilters(detail)
        click(filterDialog(home), "Blanco")
        tap(filterDialog(home).findViewById<View>(R.id.apply_filter_btn))
        // Orquídea blanca is not one of the four roses, so the filtered list cannot be a subset of
        // the category's own rows.
        assertTrue(AppRun.idleUntil { shown(detail.adapter!!).size == 2 })
        assertEquals(listOf("Ramo de rosas blancas", "Orquídea blanca"), shown(detail.adapter!!).map { it.name })
        val chips = detail.requireView().findViewById<RecyclerView>(R.id.product_filter_applied_list)
        assertEquals(listOf("Blanco"), AppRun.texts(chips))

        // Clicking the chip removes that filter. With no filter left, the full rose list returns
        // and the chip strip becomes GONE.
        click(chips, "Blanco")
        assertTrue(AppRun.idleUntil { shown(detail.adapter!!).map { it.name } == roses })
        assertEquals(View.GONE, chips.visibility)

        openFilters(detail)
        // A 500 to 700 range drops Caja con 24 rosas rojas and brings in Oso de peluche grande.
        // The chip shows "$500 - $700".
        filterDialog(home).findViewById<EditText>(R.id.filter_cost_from_et).setText("500")
        filterDialog(home).findViewById<EditText>(R.id.filter_cost_to_et).setText("700")
        tap(filterDialog(home).findViewById<View>(R.id.apply_filter_btn))
        // Waits only until the list differs from the roses, then checks the exact order.
        assertTrue(AppRun.idleUntil { shown(detail.adapter!!).map { it.name } != roses })
        assertEquals(listOf("Ramo de 12 rosas rojas", "Ramo de rosas blancas", "Ramo de rosas rosas", "Oso de peluche grande"),
            shown(detail.adapter!!).map { it.name })
        assertEquals(listOf("$500 - $700"), AppRun.texts(chips))
    }

    /** On home: the best sellers' filter gives the server's list, and removing its chip brings the best sellers back. */
    @Test
    fun homeFilterGivesTheServersListAndItsChipRestoresTheBestSellers() {
        val home = guestHome()
        assertTrue(AppRun.idleUntil { main(home).adapter != null })
        val main = main(home)
        // Captured before filtering, banner rows included, so the restored list can be compared
        // row for row.
        val bestSellers = shown(main.adapter!!).map { it.name }

        openFilters(main)
        click(filterDialog(home), "Blanco")
        tap(filterDialog(home).findViewById<View>(R.id.apply_filter_btn))
        assertTrue(AppRun.idleUntil { shown(main.adapter!!).map { it.name } == listOf("Ramo de rosas blancas", "Orquídea blanca") })

        val chips = main.requireView().findViewById<RecyclerView>(R.id.product_filter_applied_list)
        click(chips, "Blanco")
        assertTrue(AppRun.idleUntil { shown(main.adapter!!).map { it.name } == bestSellers })

        // filters that nothing matches, and a chip taken off that leaves none matching: after the
        // alert the sort still answers
        openFilters(main)
        // Blanco with a minimum of 5000 is the combination that matches nothing.
        click(filterDialog(home), "Blanco")
        filterDialog(home).findViewById<EditText>(R.id.filter_cost_from_et).setText("5000")
        tap(filterDialog(home).findViewById<View>(R.id.apply_filter_btn))
        val accept = home.getString(R.string.pretty_dialog_btn_accept)
        // Two alerts come in turn. The first follows applying the filters. The second follows
        // removing the Blanco chip while the 5000 minimum still excludes everything. Each alert is
        // dismissed with its accept button.
        for (step in 1..2) {
            assertTrue(AppRun.idleUntil { AppRun.dialogTexts().contains(accept) })
            click(latestDialog(), accept)
            if (step == 1) click(chips, "Blanco")
        }
        // After both alerts, the sort dialog must still open and offer min-to-max.
        tap(home.buttonFilter!!)
        assertTrue(AppRun.texts(latestDialog()).contains(home.getString(R.string.layout_filter_min_to_max)))
    }

    /** In a category: sorting works on the filtered list; a filter nothing matches leaves the list empty. */
    @Test
    fun sortingAFilteredCategoryKeepsTheFilterAndNoMatchEmptiesTheList() {
        val home = guestHome()
        val detail = rosesCategory(home)
        // These are the four products the Rojo filter yields, and two of them are not in the roses
        // list.
        val red = listOf("Ramo de 12 rosas rojas", "Caja con 24 rosas rojas", "Caja corazón de rosas", "Caja de rosas con mensaje")

        openFilters(detail)
        click(filterDialog(home), "Rojo")
        tap(filterDialog(home).findViewById<View>(R.id.apply_filter_btn))
        assertTrue(AppRun.idleUntil { shown(detail.adapter!!).map { it.name } == red })

        tap(home.buttonFilter!!)
        // click defaults to tap, so the looper has idled before the rows are read.
        click(latestDialog(), home.getString(R.string.layout_filter_min_to_max))
        val rows = shown(detail.adapter!!)
        // Sorting keeps the same four red products, compared as sets, and orders them by ascending
        // price.
        assertEquals(red.toSet(), rows.map { it.name }.toSet())
        assertEquals(rows.map { it.price }.sorted(), rows.map { it.price })

        openFilters(detail)
        filterDialog(home).findViewById<EditText>(R.id.filter_cost_from_et).setText("5000")
        tap(filterDialog(home).findViewById<View>(R.id.apply_filter_btn))
        // Adding a 5000 minimum to Rojo empties the list. Both chips stay, and the second is the
        // from_string resource followed by " $5000".
        assertTrue(AppRun.idleUntil { shown(detail.adapter!!).isEmpty() })
        val chips = detail.requireView().findViewById<RecyclerView>(R.id.product_filter_applied_list)
        assertTrue(AppRun.idleUntil { AppRun.texts(chips) == listOf("Rojo", home.getString(R.string.from_string) + " $5000") })
    }

    /** The toolbar's sort dialog orders home's products by price both ways; the banner keeps its place. */
    @Test
    fun sortDialogOrdersByPriceBothWays() {
        val home = guestHome()
        assertTrue(AppRun.idleUntil { main(home).adapter != null })

        tap(home.buttonFilter!!)
        click(latestDialog(), home.getString(R.string.layout_filter_min_to_max))
        var rows = shown(main(home).adapter!!)
        // After sorting, the banner is still at index 4. Only product rows (type 1) are checked
        // for price order.
        assertEquals(4, rows.indexOfFirst { it.productType == 2 })
        var prices = rows.filter { it.productType == 1 }.map { it.price }
        assertEquals(prices.sorted(), prices)

        tap(home.buttonFilter!!)
        click(latestDialog(), home.getString(R.string.layout_filter_max_to_min))
        rows = shown(main(home).adapter!!)
        prices = rows.filter { it.productType == 1 }.map { it.price }
        assertEquals(prices.sortedDescending(), prices)
        // Sorted high to low, Caja con 24 rosas rojas leads the whole list, ahead of the banner.
        assertEquals("Caja con 24 rosas rojas", rows.first().name)
    }

    /** The Categories tab's search sends the text to the server; a result opens its product; no match shows the empty label. */
    @Test
    fun searchFindsProductsAndAResultOpensIt() {
        val home = guestHome()
        val category = categoriesTab(home)
        tap(home.buttonSearch!!)
        val input = home.findViewById<EditText>(R.id.categorySearchInput)
        val results = home.findViewById<RecyclerView>(R.id.searchProductsList)

        input.setText("zzz")
        // The query is submitted through the IME search action, the same way the keyboard's search
        // key would submit it.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertTrue(AppRun.idleUntil { home.findViewById<View>(R.id.searchEmptyLabel).visibility == View.VISIBLE })

        input.setText("girasol")
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertTrue(AppRun.idleUntil { results.visibility == View.VISIBLE && AppRun.texts(results).isNotEmpty() })
        assertEquals(listOf("Ramo de 6 girasoles"), AppRun.texts(results))

        click(results, "Ramo de 6 girasoles")
        // Waits first for a resumed DetailProductFragment, then for its price text, and finally
        // checks that the Categories tab's child manager holds it.
        assertTrue(AppRun.idleUntil { AppRun.fragments(home).any { it is DetailProductFragment && it.isResumed } })
        assertTrue(AppRun.idleUntil { AppRun.texts(home).contains("$480.00 MXN") })
        assertTrue(category.childFragmentManager.fragments.any { it is DetailProductFragment })
    }

    // ---------------------------------------------------------------------------------------------

    /** Home as a guest with a saved city: the session that Welcome's guest button and the picker leave. */
    private fun guestHome(): HomeActivity {
        // AppRun.shop is read and discarded, so only its side effects matter. It runs before the
        // session values are written.
        AppRun.shop
        // Logged in as a guest with a saved state and city, splash hands on directly to
        // HomeActivity and skips the first-run picker.
        SessionManager.setUserIsLogged(true)
        SessionManager.setGuestLogin(true)
        SessionManager.stateId = "9"
        SessionManager.stateName = "Ciudad de México"
        SessionManager.cityId = "1"
        SessionManager.cityName = "Ciudad de México"
        return AppRun.handOn(AppRun.start(SplashActivity::class.java)) as HomeActivity
    }

    /**
     * Opens the Categories tab and waits for the top-level Flores entry. It then returns the first
     * CategoryFragment found.
     */
    private fun categoriesTab(home: HomeActivity): CategoryFragment {
        tap(home.findViewById<View>(R.id.action_category))
        assertTrue(AppRun.idleUntil { AppRun.texts(home).contains("Flores") })
        return AppRun.fragments(home).filterIsInstance<CategoryFragment>().first()
    }

    /**
     * Goes from Flores to Rosas and returns the resumed category screen. The wait for Rosas is not
     * asserted, but the click after it fails with its own message if the entry never appears.
     */
    private fun rosesCategory(home: HomeActivity): DetailCategoryFragment {
        val category = categoriesTab(home)
        click(category.requireView(), "Flores")
        AppRun.idleUntil { AppRun.texts(home).contains("Rosas") }
        click(category.requireView(), "Rosas")
        assertTrue(AppRun.idleUntil { detail(home)?.adapter != null })
        return detail(home)!!
    }

    /**
     * Works for both MainFragmentLegacy and DetailCategoryFragment, since both carry
     * product_filter_btn and host the dialog among their child fragments.
     */
    private fun openFilters(detail: Fragment) {
        tap(detail.requireView().findViewById<View>(R.id.product_filter_btn))
        assertTrue(AppRun.idleUntil { detail.childFragmentManager.fragments.any { it is ProductFilterDialog && it.dialog?.isShowing == true } })
    }

    /**
     * Looked up on each call rather than kept, so a reopened dialog is the one returned. first
     * throws if no filter dialog is showing.
     */
    private fun filterDialog(home: HomeActivity): View =
        AppRun.fragments(home).filterIsInstance<ProductFilterDialog>().first { it.dialog?.isShowing == true }.dialog!!.window!!.decorView

    /**
     * Idles first so that a dialog posted by the last click exists, then returns Robolectric's
     * most recently created dialog.
     */
    private fun latestDialog(): View {
        shadowOf(Looper.getMainLooper()).idle()
        return ShadowDialog.getLatestDialog().window!!.decorView
    }

    /**
     * first throws if the main fragment is absent. Unlike detail, it does not require the fragment
     * to be resumed.
     */
    private fun main(activity: FragmentActivity) = AppRun.fragments(activity).filterIsInstance<MainFragmentLegacy>().first()

    /**
     * Takes the last resumed one, so after navigating, the newest category screen is used. It
     * returns null until one is resumed, and the waits rely on that.
     */
    private fun detail(activity: FragmentActivity) =
        AppRun.fragments(activity).filterIsInstance<DetailCategoryFragment>().lastOrNull { it.isResumed }

    /**
     * Returns null while no picker is showing, which lets the waits poll for it to open or close.
     */
    private fun picker(activity: FragmentActivity): SelectStoreAndCityDialog? =
        AppRun.fragments(activity).filterIsInstance<SelectStoreAndCityDialog>().firstOrNull { it.dialog?.isShowing == true }

    /** The rows the product list's adapter holds, in order (banners have productType 2). */
    @Suppress("UNCHECKED_CAST")
    private fun shown(adapter: RecyclerViewRestrictedProductsAdapterWithBanner): List<Product> =
        RecyclerViewRestrictedProductsAdapterWithBanner::class.java.getDeclaredField("productList")
            .apply { isAccessible = true }.get(adapter) as List<Product>

    /** Scrolls [list] to [position] and returns that row's view. */
    private fun row(list: RecyclerView, position: Int): View {
        list.scrollToPosition(position)
        // Idling for 100 ms lets the scroll lay out the row before its view holder is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // checkNotNull fails with the position if the row is still not bound.
        return checkNotNull(list.findViewHolderForAdapterPosition(position)) { "row $position not laid out" }.itemView
    }

    /** Clicks the view that shows [text] (or the nearest clickable view holding it). */
    private fun click(root: View, text: String, idle: Boolean = true) {
        // AppRun.tapTarget may return a clickable ancestor of the text's view. A null result fails
        // with the missing text in the message.
        val target = checkNotNull(AppRun.tapTarget(root, text)) { "no view shows \"$text\" or nothing clickable holds it" }
        // With idle false, the click is performed directly, so work it queues on the main looper
        // has not run yet.
        if (idle) tap(target) else target.performClick()
    }

    /** A user's tap: a second passes first, as between a user's taps (the app drops a repeat within one). */
    private fun tap(view: View) {
        // 1100 ms clears the app's one-second repeat window with a margin, so two consecutive taps
        // are both accepted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        view.performClick()
        // Running the queued work after the click lets its immediate effects show before the
        // caller checks them.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
