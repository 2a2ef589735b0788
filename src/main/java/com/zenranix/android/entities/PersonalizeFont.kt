/*
 * The selected argument only seeds fontSelected. fontDownloaded always starts false, whatever is
 * passed in, and fontUrl is a read-only alias of url.
 */
package com.zenranix.android.entities

/**
 * A font offered for text personalization; fontPath is the file name it is stored under once
 * downloaded from its url.
 */
class PersonalizeFont(
    var name: String = "",
    var fontPath: String = "",
    var url: String = "",
    var version: String = "",
    var size: Double = 0.0,
    var maxChars: Int = 0,
    selected: Boolean = false
) {
    var fontSelected: Boolean = selected
    var fontDownloaded: Boolean = false

    val fontUrl: String
        get() = url
}
