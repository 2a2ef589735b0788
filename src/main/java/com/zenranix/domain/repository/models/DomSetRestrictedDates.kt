/*
 * Groups city, product and sha1uid identifiers with a shopping-cart validation flag.
 */
package com.zenranix.domain.repository.models

class DomSetRestrictedDates(
    var cityId: String,
    var productId: String,
    var sha1uid: String,
    var isShoppingCartValidation: Boolean
)
