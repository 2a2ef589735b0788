/*
 * toString returns only the title, so an adapter that shows items through toString, such as
 * ArrayAdapter, shows the title and not the description.
 */
package com.zenranix.android.entities

/**
 * A place prediction shown while typing an address.
 */
class PlaceAutocomplete {
    var placeId: String = ""
    var title: CharSequence = ""
    var description: CharSequence = ""

    override fun toString(): String {
        return title.toString()
    }
}
