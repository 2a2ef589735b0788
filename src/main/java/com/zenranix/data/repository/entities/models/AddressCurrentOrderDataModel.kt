package com.zenranix.data.repository.entities.models

/**
 * Interface for AddressCurrentOrder class
 */
interface AddressCurrentOrderDataModel {
    /**
     * Total, date and schedule are kept as strings rather than numeric or date types.
     */
    val id: String
    val date: String
    val total: String
    val orderState: OrderStateDataModel
    val schedule: String
    val selfService: SelfServiceDataModel
    val orderDetail: List<OrderDetailDataModel>
    val shippingName: String
    val pestadoId: String
    val addressBookId: String
}
