package com.zenranix.android.entities

/**
 * A phone-book entry offered when filling the addressee of an address.
 */
class Contact(
    var id: String,
    var name: String,
    var phone: String
)
