/*
 * Read-only contract grouping personalization params, the available fonts and a type string.
 */
package com.zenranix.data.repository.entities.models

/**
 * Interface for PersonalizeCustomizationParams class
 */
interface PersonalizeCustomizationParamsDataModel {
    val params: PersonalizeParamsDataModel
    val fonts: List<PersonalizeFontDataModel>
    val type: String
}
