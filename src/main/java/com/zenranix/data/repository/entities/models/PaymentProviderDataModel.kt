/*
 * Read-only payment provider contract; all eight fields, including account info and form data, are
 * Strings.
 */
package com.zenranix.data.repository.entities.models

/**
 * Interface for PaymentProvider class
 */
interface PaymentProviderDataModel {
    val id: String
    val name: String
    val type: String
    val image: String
    val accountInfo: String
    val baseCurrency: String
    val formData: String
    val providerType: String
}
