/*
 * City record with shipping cost as text and an optional original cost.
 */
package com.zenranix.domain.repository.models

class DomCity(
    val id: String,
    val name: String,
    val shippingCost: String,
    val slug: String,
    val shippingCostOriginal: String?
)
