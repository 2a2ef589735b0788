/*
 * The personalizeArea argument only seeds editArea, which is the stored property. By default each
 * instance gets a PersonalizeArea of its own.
 */
package com.zenranix.android.entities

class PersonalizeParams(
    var viewOrientation: String = "",
    var paperFormat: String = "",
    var printQuality: String = "",
    personalizeArea: PersonalizeArea = PersonalizeArea()
) {
    var editArea: PersonalizeArea = personalizeArea
}
