package com.zenranix.android.Helpers

import com.zenranix.android.entities.Address

object AddressBookUtils {

    /** An address has what the address form asks for: addressee, ten-digit phone, street, number, colony, zip code, state, city and type. */
    fun isAddressValid(address: Address): Boolean {
        return address.personName.isNotEmpty() &&
                Utils.is10DigitsNumber(address.phone) &&
                address.address.isNotEmpty() &&
                address.street_number.isNotEmpty() &&
                address.colony.isNotEmpty() &&
                address.zipcode.length >= 5 &&
                address.state_id.isNotEmpty() &&
                address.city_id.isNotEmpty() &&
                address.addressTypeId.isNotEmpty()
    }
}
