/*
 * Read-only contract for a personalization area, given as five Double values.
 */
package com.zenranix.data.repository.entities.models

/**
 * Interface for PersonalizeArea class
 */
interface PersonalizeAreaDataModel {
    val boundaryX: Double
    val boundaryY: Double
    val width: Double
    val height: Double
    val boundaryR: Double
}
