/*
 * Holds the personalization area's size and boundary values as doubles.
 */
package com.zenranix.domain.repository.models

class DomPersonalizeArea(
    val width: Double,
    val height: Double,
    val boundaryX: Double,
    val boundaryY: Double,
    val boundaryR: Double
)
