/*
 * Read-only city contract; shippingCostOriginal is the only nullable field, and both costs are
 * strings.
 */
package com.zenranix.data.repository.entities.models

/**
 * Interface for City class
 */
interface CityDataModel {
    val id: String
    val name: String
    val slug: String
    val shippingCost: String
    val shippingCostOriginal: String?
}
