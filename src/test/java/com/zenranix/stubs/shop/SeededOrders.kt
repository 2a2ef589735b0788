package com.zenranix.stubs.shop

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.time.LocalDate

/**
 * Test support for the account jobs: an order of a client placed straight in the shop server's state (as its
 * POST orders leaves one: one product, delivered to one of the client's addresses, paid by card), then moved to
 * [status]. Lets a test reach an order's screens without running the whole checkout.
 */
object SeededOrders {

    fun place(shop: ShopServer, clientId: String, addressId: String, status: Int): String {
        val state = shop.state()
        synchronized(state) {
            val product = state.products.getValue("1001")
            val price = ShopState.unit(product)
            val detail = JsonObject().apply {
                addProperty("id", product.get("id").asString)
                addProperty("name", product.get("name").asString)
                addProperty("sku", product.get("sku").asString)
                addProperty("picture", state.url(product.get("picture").asString))
                addProperty("available", "true")
                addProperty("active_until", "")
                addProperty("quantity", 1)
                addProperty("price", price)
                addProperty("local_price", price)
                addProperty("subtotal", price)
                add("Additional", JsonArray())
            }
            val j = JsonObject()
            for ((k, v) in listOf("client_id" to clientId, "date" to LocalDate.now().plusDays(3).toString(),
                "schedule" to "09:00 - 13:00", "special_schedule" to "", "phone" to "5512345678", "signature" to "Rosa",
                "message" to "", "coupon" to "", "fel_id" to "", "flag_has_rescheduled" to "0", "payment_date" to "",
                "valid_until" to "", "payments_number" to "1", "reference" to "", "occasion_id" to "",
                "created_at" to ShopState.now())) {
                j.addProperty(k, v)
            }
            for ((k, v) in listOf("subtotal" to price, "total" to price + 99.0, "discountValue" to 0.0,
                "schedule_cost" to 99.0, "schedule_cost_original" to 120.0, "special_schedule_cost" to 0.0,
                "total_deferred_payment" to price + 99.0)) {
                j.addProperty(k, v)
            }
            j.add("OrderDetail", JsonArray().apply { add(detail) })
            state.setDeliveryAddress(j, state.client(clientId).addresses.getValue(addressId))
            state.setPayment(j, state.providers.getValue("3"))
            val order = state.newOrder(clientId, j)
            order.status = status
            return order.id.toString()
        }
    }

    /** Whether the server's app configuration asks the app to confirm each new address's point on the map. */
    fun setSavePointOnMap(shop: ShopServer, on: Boolean) {
        synchronized(shop.state()) {
            shop.state().catalog.getAsJsonObject("app_version").addProperty("save_point_on_map", on)
        }
    }
}
