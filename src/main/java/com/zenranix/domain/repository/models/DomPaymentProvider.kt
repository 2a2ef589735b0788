/*
 * Describes one payment provider through eight non-null strings, including account info and form
 * data.
 */
package com.zenranix.domain.repository.models

class DomPaymentProvider(
    val id: String,
    val name: String,
    val image: String,
    val baseCurrency: String,
    val type: String,
    val providerType: String,
    val accountInfo: String,
    val formData: String
    )
