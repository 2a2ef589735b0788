/*
 * Mutable description of a payment option. providerType is computed from method on every read, so
 * the two can never differ.
 */
package com.zenranix.android.entities

/**
 * A payment method offered by the shop. `method` is the provider type (paypal, deposit_bank, …),
 * also read as providerType.
 */
class PaymentProvider(
    var id: String = "",
    var name: String = "",
    var image: String = "",
    var baseCurrency: String = "",
    var type: String = "",
    var method: String = "",
    var accountInfo: String = "",
    var formData: String = "",
    var selected: Boolean = false
) {
    val providerType: String
        get() = method
}
