package com.zenranix.data.repository.entities.models

/**
 * Interface for OrderDetail class
 */
interface OrderDetailDataModel {
    /**
     * Additionals reuse this same type, so the detail can nest recursively.
     */
    val id: String
    val sku: String
    val quantity: Int
    val name: String
    val subtotal: Double
    val picture: String
    val price: Double
    val localPrice: Double
    val available: String
    val activeUntil: String
    val additional: List<OrderDetailDataModel>
}
