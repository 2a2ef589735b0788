/*
 * Both strings are nullable and stay null until set.
 */
package com.zenranix.android.entities

/**
 * The gift-card message and its signature.
 */
class Message {
    var message: String? = null
    var signature: String? = null

    companion object {
        /**
         * Returns its argument unchanged.
         */
        @JvmStatic
        fun A(s: String): String = s
    }
}
