package com.zenranix.android

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zenranix.android.Activities.Main.HomeActivity
import com.zenranix.android.Activities.Start.LoginActivity
import com.zenranix.android.Helpers.SessionManager
import com.zenranix.android.fragments.ShoppingCartFragmentLegacy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/** Jobs 20–23: the cart as a signed-in client sees and changes it. */
@RunWith(RobolectricTestRunner::class)
class CartJobs {

    @Test
    fun viewCart() {
        val email = client(lines = listOf(Triple("1001", 2, listOf("9001" to 1)), Triple("1003", 1, emptyList())))
        val home = home(email)
        val cart = openCart(home)
        val texts = AppRun.texts(home)
        println("CART " + texts)
        // 2 × 650 + 79 + 590 = 1969, plus the city's delivery cost 99
        assertEquals(1969.0, server(email)!!["Subtotal"].asDouble, 0.01)
        assertEquals(2068.0, server(email)!!["Total"].asDouble, 0.01)
        assertTrue(texts.toString(), texts.contains("\$1,969.00 MXN"))
        assertTrue(texts.toString(), texts.contains("\$2,068.00 MXN"))
        assertTrue(texts.toString(), texts.containsAll(listOf("Ramo de 12 rosas rojas", "Globo metálico de corazón", "Ramo de rosas blancas")))
        assertEquals(4, badge(home))
        assertTrue(cart.adapter!!.itemCount >= 2)
    }

    @Test
    fun changeQuantityAndRemove() {
        val email = client(lines = listOf(Triple("1001", 2, listOf("9001" to 2)), Triple("1003", 1, emptyList())))
        val home = home(email)
        val cart = openCart(home)

        row(cart, 0).findViewById<View>(R.id.carItem_moreProduct).performClick()
        check(AppRun.idleUntil { line(email, "ROS-12")?.get("quantity")?.asInt == 3 }) { server(email).toString() }
        // 3 × 650 + 2 × 79 + 590 = 2698
        assertTrue(AppRun.idleUntil { AppRun.texts(home).contains("\$2,698.00 MXN") })
        assertEquals(6, badge(home))

        // the additional's own row, inside its product's row
        val adds = row(cart, 0).findViewById<RecyclerView>(R.id.carItem_additional_list)
        adds.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.carItem_lessProduct).performClick()
        check(AppRun.idleUntil { line(email, "ROS-12")!!.getAsJsonObject("additional")?.get("9001")?.asJsonObject?.get("quantity")?.asInt == 1 }) { server(email).toString() }
        AppRun.idleUntil { cart.adapter != null && AppRun.texts(home).contains("\$2,619.00 MXN") }
        rowOf(cart, 0).let { it.findViewById<RecyclerView>(R.id.carItem_additional_list).findViewHolderForAdapterPosition(0)!!.itemView }
            .findViewById<View>(R.id.carItem_removeProduct).performClick()
        check(AppRun.idleUntil { line(email, "ROS-12")!!.has("additional").not() }) { server(email).toString() }

        AppRun.idleUntil { AppRun.texts(home).contains("\$2,540.00 MXN") }
        rowOf(cart, 1).findViewById<View>(R.id.carItem_deleteProduct).performClick()
        check(AppRun.idleUntil { line(email, "ROS-BL") == null }) { server(email).toString() }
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
        apply.performClick()
        assertEquals("*" + home.getString(R.string.recyclerview_shoppingcart_item_adapter_warning_description), hint.text.toString())

        // an unknown coupon shows its message
        code.setText("NOEXISTE")
        apply.performClick()
        assertTrue(hint.text.toString() + AppRun.texts(home), AppRun.idleUntil { hint.text.toString() == home.getString(R.string.convert_errors_to_string_coupon_doesnt_exists) })
        assertTrue(server(email)!!.get("Coupon") == null)

        code.setText("AHORRA100")
        apply.performClick()
        check(AppRun.idleUntil { server(email)!!.get("Coupon") != null }) { server(email).toString() }
        // 650 − 100 + 99
        assertTrue(AppRun.idleUntil { AppRun.texts(home).contains("\$649.00 MXN") })
        assertTrue(AppRun.texts(home).toString(), AppRun.texts(home).contains("-\$100.00 MXN"))
        assertEquals(home.getString(R.string.recyclerview_shoppingcart_item_adapter_remove), apply.text.toString())

        apply.performClick()
        check(AppRun.idleUntil { server(email)!!.get("Coupon") == null }) { server(email).toString() }
        assertTrue(AppRun.idleUntil { AppRun.texts(home).contains("\$749.00 MXN") })
    }

    // ---------------------------------------------------------------- helpers

    private fun row(cart: ShoppingCartFragmentLegacy, i: Int): View {
        val list = cart.requireView().findViewById<RecyclerView>(R.id.car_list)
        return list.findViewHolderForAdapterPosition(i)!!.itemView
    }

    /** The row once the list is rebuilt after a change. */
    private fun rowOf(cart: ShoppingCartFragmentLegacy, i: Int): View {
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

    private fun badge(home: Activity): Int {
        val nav = home.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bottom_nav_view)
        val b = nav.getBadge(R.id.action_car)!!
        return if (b.isVisible) b.number else 0
    }

    private fun openCart(home: Activity): ShoppingCartFragmentLegacy {
        (home as HomeActivity).goToShoppingCartNavigationCategory()
        var cart: ShoppingCartFragmentLegacy? = null
        check(AppRun.idleUntil {
            cart = fragments(home).filterIsInstance<ShoppingCartFragmentLegacy>().firstOrNull()
            cart?.adapter != null || cart?.view?.findViewById<View>(R.id.emptyCar)?.visibility == View.VISIBLE
        }) { "no cart on screen: " + AppRun.texts(home) }
        return cart!!
    }

    private fun fragments(a: Activity): List<Fragment> {
        val out = ArrayList<Fragment>()
        fun walk(list: List<Fragment>) = list.forEach { out.add(it); walkChildren(it, out) }
        walk((a as FragmentActivity).supportFragmentManager.fragments)
        return out
    }

    private fun walkChildren(f: Fragment, out: ArrayList<Fragment>) {
        if (!f.isAdded) return
        f.childFragmentManager.fragments.forEach { out.add(it); walkChildren(it, out) }
    }

    /** Signs in through the log-in screen, in the city the user chose on the home screen. */
    private fun home(email: String): Activity {
        SessionManager.stateId = "9"
        SessionManager.stateName = "Ciudad de México"
        SessionManager.cityId = "1"
        SessionManager.cityName = "Ciudad de México"
        val login = AppRun.start(LoginActivity::class.java)
        login.findViewById<EditText>(R.id.et_email).setText(email)
        login.findViewById<EditText>(R.id.et_password).setText(PASSWORD)
        login.findViewById<View>(R.id.btn_login).performClick()
        val home = AppRun.handOn(login)
        AppRun.idleUntil(3000) { false }
        return home
    }

    /** A fresh client whose cart (city 1) holds [lines]: product id, quantity, additionals. */
    private fun client(lines: List<Triple<String, Int, List<Pair<String, Int>>>>, date: String = ""): String {
        AppRun.shop
        val email = "cart${System.nanoTime()}@example.test"
        val reg = call("POST", "clients/register", mapOf("email" to email, "password" to PASSWORD,
            "name" to "Eva", "lastname" to "Ruiz", "phone" to "5512345678"), null)
        val aws = reg.getAsJsonObject("aws")
        val ids = aws["identity"].asString to aws["token"].asString
        val form = linkedMapOf("store_id" to "9", "city_id" to "1", "shoppingcart_index" to "",
            "shipping[date]" to "", "shipping[schedule]" to "", "shipping[valid_until]" to "")
        lines.forEachIndexed { i, (id, q, adds) ->
            form["product[$i][id]"] = id
            form["product[$i][quantity]"] = q.toString()
            adds.forEachIndexed { j, (aid, aq) ->
                form["product[$i][additional][$j][id]"] = aid
                form["product[$i][additional][$j][quantity]"] = aq.toString()
            }
        }
        call("POST", "shoppingcarts/products", form, ids)
        return email
    }

    private fun call(method: String, path: String, form: Map<String, String>, ids: Pair<String, String>?): JsonObject {
        val base = RuntimeEnvironment.getApplication().getString(R.string.base_url)
        val c = URL(base + path).openConnection() as HttpURLConnection
        c.requestMethod = method
        c.doOutput = true
        ids?.let { c.setRequestProperty("X-ZENRANIX-IDENTITY", it.first); c.setRequestProperty("X-ZENRANIX-TOKEN", it.second) }
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        val body = form.entries.joinToString("&") { URLEncoder.encode(it.key, "UTF-8") + "=" + URLEncoder.encode(it.value, "UTF-8") }
        c.outputStream.use { it.write(body.toByteArray()) }
        val text = (if (c.responseCode < 400) c.inputStream else c.errorStream).bufferedReader().readText()
        check(c.responseCode < 400) { "$method $path: ${c.responseCode} $text" }
        return JsonParser.parseString(text).asJsonObject
    }

    companion object {
        const val PASSWORD = "prueba123"
    }
}
