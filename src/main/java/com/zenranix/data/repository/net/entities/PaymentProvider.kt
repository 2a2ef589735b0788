/*
 * Payment provider entity mapped from JSON by Gson. Plain string fields default to empty text.
 * Image, account info and form data sit in nullable backing fields, and their getters turn a JSON
 * null or the literal text "null" into empty text. Only image and providerType can be changed
 * after parsing.
 */
package com.zenranix.data.repository.net.entities

import com.zenranix.data.repository.entities.models.PaymentProviderDataModel
import com.google.gson.annotations.SerializedName

class PaymentProvider : PaymentProviderDataModel {
    override val id: String = ""
    override val name: String = ""
    @SerializedName("image")
    private var imageValue : String? = ""
    override var image: String
        get() {
            // A value of "null" as text is treated like a missing image and reads as empty text.
            return if ( imageValue != null && imageValue != "null" )
                imageValue!!
            else
                ""
        }
        set(value) {
            imageValue = value
        }
    @SerializedName("base_currency")
    override val baseCurrency: String = ""
    override val type: String = ""
    private var account_info : String? = ""
    override val accountInfo: String
        get() {
            return if ( account_info != null && account_info != "null" )
                account_info!!
            else
                ""
        }
    private var form_data : String? = ""
    override val formData: String
        get() {
            return if ( form_data != null && form_data != "null" )
                form_data!!
            else
                ""
        }
    override var providerType: String = ""
}
