/*
 * Read-only contract pairing a personalization area with paper format, view orientation and print
 * quality strings.
 */
package com.zenranix.data.repository.entities.models

/**
 * Interface for PersonalizeParams class
 */
interface PersonalizeParamsDataModel {
    val area: PersonalizeAreaDataModel
    val paperFormat: String
    val viewOrientation: String
    val printQuality: String
}
