/*
 * A billing record stored in Realm and keyed by a string id, holding business, contact, address
 * and payment fields. Every field defaults to null, so readers must handle missing values.
 */
package com.zenranix.android.Realm.Models

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class InfoBilling() : RealmObject() {

    @PrimaryKey
    var id: String? = null
    var business_name : String? = null
    var city: String? = null
    var colony: String? = null
    var country: String? = null
    var email: String? = null
    var applicant_name: String? = null
    var account_number: String? = null
    var rfc: String? = null
    var zip_code: String? = null
    var ext_number: String? = null
    var location: String? = null
    var payment_name: String? = null
    var payment_method: String? = null
    var state: String? = null
    var state_id: Int? = null
    var street: String? = null
}
