/*
 * Read-only font contract; size is a Double and maxChars an Int, and the rest are Strings.
 */
package com.zenranix.data.repository.entities.models

/**
 * Interface for PersonalizeFont class
 */
interface PersonalizeFontDataModel {
    val name: String
    val url: String
    val version: String
    val size: Double
    val fontPath: String
    val maxChars: Int
}
