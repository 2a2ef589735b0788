/*
 * Carries an invoice result's id and email-sent flag, read from the id and email_sent JSON keys.
 */
package com.zenranix.data.repository.net.entities

import com.zenranix.data.repository.entities.models.InvoiceResultDataModel
import com.google.gson.annotations.SerializedName

class InvoiceResult : InvoiceResultDataModel {

    @SerializedName("id")
    private var id: String? = ""

    @SerializedName("email_sent")
    private var emailSent: Boolean? = false

    override fun getEmailSent(): Boolean {
        return emailSent ?: false
    }

    /**
     * Both null and the literal text "null" become empty text, so callers only need to test for an
     * empty id.
     */
    override fun getFelId(): String {
        return if (id == null || id == "null") {
            ""
        } else {
            id!!
        }
    }
}
