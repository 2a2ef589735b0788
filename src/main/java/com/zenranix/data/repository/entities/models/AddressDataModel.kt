package com.zenranix.data.repository.entities.models

/**
 * Interface for Address class
 */
interface AddressDataModel {
    /**
     * Coordinates and address number are strings; lattitude keeps that spelling as the member name
     * implementers must match.
     */
    val id: String
    val name: String
    val address1: String
    val address2: String
    val state: String
    val stateId: String
    val city: String
    val cityId: String
    val zipCode: String
    val lastUsed: Boolean
    val data: String
    val mobile: String
    val blocked: Boolean
    val comments: String
    val currentOrders: List<AddressCurrentOrderDataModel>
    val addressNumber:String
    val longitude:String
    val lattitude:String
    val addressTypeId:String
}
