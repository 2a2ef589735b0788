/*
 * Pairs an invoice id with a flag for whether its email was sent.
 */
package com.zenranix.domain.repository.models

class DomInvoiceResult(
    val id: String,
    val emailSent: Boolean
)
