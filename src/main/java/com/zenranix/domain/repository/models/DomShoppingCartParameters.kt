/*
 * Holds the single validate_date flag used as a shopping-cart parameter.
 */
package com.zenranix.domain.repository.models

class DomShoppingCartParameters(
    var validate_date: Boolean
)
