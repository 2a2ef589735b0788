/*
 * Read-only contract holding a single image-for-print configuration.
 */
package com.zenranix.data.repository.entities.models

/**
 * Interface for PersonalizedConfigurations
 */
interface PersonalizedConfigurationsDataModel {
    val imageForPrint: ImageForPrintDataModel
}
