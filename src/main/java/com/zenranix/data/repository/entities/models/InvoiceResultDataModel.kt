package com.zenranix.data.repository.entities.models

/**
 * Interface for Invoice class
 */
interface InvoiceResultDataModel {
    /**
     * The id is a string and the send result is a Boolean.
     */
    val felId: String
    val emailSent: Boolean
}
