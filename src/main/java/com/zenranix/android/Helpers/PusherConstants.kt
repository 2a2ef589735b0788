/*
 * Enum entries are single shared instances, so a channel name set on Store is seen by every caller
 * until it is set again.
 */
package com.zenranix.android.Helpers

/**
 * The Pusher channel and event names the app listens to.
 */
object PusherConstants {

    /**
     * The channel's name is set in place before subscribing: for Store it is the client's
     * pusher_channel_name ("private-…").
     */
    enum class Channel {
        Store;

        /**
         * PusherEF.disconnect skips a channel whose name is still empty.
         */
        var additionalText: String = ""
    }

    enum class Events(val eventName: String) {
        // data: {"shoppingcart_index": "…"}
        ShoppingCartUpdate("shopping-cart-update"),
        // data: {"status": "approved"|"declined", "order_id": "…", "sha1uid": "…"}
        OrderPaymentUpdate("order-payment-update")
    }
}
