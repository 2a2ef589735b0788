/*
 * Pairs an action value with the name shown for it.
 */
package com.zenranix.android.entities

class SelfServiceAction(var action: String,
                        var name: String) {
    companion object {
        @JvmStatic
        fun A(s: String): String = s
    }
}
