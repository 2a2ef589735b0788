/*
 * Holds a width, a height and a separate value, and nothing here derives value from the other two.
 */
package com.zenranix.android.entities

data class AspectRatioModel(
    val width: Double,
    val height: Double,
    val value: Double
)
