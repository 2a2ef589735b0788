/*
 * Five Double measurements, all 0.0 until set, with no checks on their ranges.
 */
package com.zenranix.android.entities

class PersonalizeArea(
    var width: Double = 0.0,
    var height: Double = 0.0,
    var boundaryX: Double = 0.0,
    var boundaryY: Double = 0.0,
    var boundaryR: Double = 0.0
)
