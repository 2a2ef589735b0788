/*
 * Mutable order entry that holds an addressBookId and nests its order state, detail lines and
 * self-service data.
 */
package com.zenranix.domain.repository.models

class DomAddressCurrentOrder(
    var id: String,
    var date: String,
    var schedule: String,
    var total: String,
    var shippingName: String,
    var pestadoId: String,
    var addressBookId: String,
    var orderState: DomOrderState,
    var orderDetail: List<DomOrderDetail>,
    var selfService: DomSelfService
)
