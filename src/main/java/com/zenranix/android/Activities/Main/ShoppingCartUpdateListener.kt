/*
 * Reacts to Pusher events whose data is a JSON object holding a shoppingcart_index key. It stores
 * the new index in SessionManager and then has HomeActivity fetch the cart again. Events with null
 * or empty data, or without that key, do nothing. Any exception from the JSON parsing or from the
 * reload is printed and swallowed, so a malformed event never reaches the caller.
 */
package com.zenranix.android.Activities.Main

import com.zenranix.android.Helpers.PusherEF
import com.zenranix.android.Helpers.SessionManager
import com.zenranix.android.fragments.ShoppingCartFragmentLegacy
import com.pusher.client.channel.PusherEvent

import org.json.JSONObject

/**
 * Reloads the shopping cart when another session reports a new cart index.
 */
class ShoppingCartUpdateListener(private val activity: HomeActivity) : PusherEF.EventListener {
    override fun onEvent(pusherEvent: PusherEvent) {
        try {
            if (!(pusherEvent.data.isNullOrEmpty())) {
                val dataObj = JSONObject(pusherEvent.data)
                if (dataObj.has("shoppingcart_index")) {
                    val newIndex = dataObj.optString("shoppingcart_index", "")
                    val actualFragment = activity.currentFragmentFromActivity()
                    // Skipped while the legacy cart screen is showing or no fragment is current,
                    // so no reload happens under that screen.
                    if(actualFragment != null && actualFragment !is ShoppingCartFragmentLegacy){
                        // An empty index leaves the stored session value untouched.
                        if (newIndex.isNotEmpty()) {
                            // The index is stored first, so the session already holds it when
                            // getShoppingCart is called.
                            SessionManager.setShoppingCartIndex(newIndex)
                            activity.getShoppingCart()
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
