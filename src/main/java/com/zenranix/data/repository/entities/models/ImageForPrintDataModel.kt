package com.zenranix.data.repository.entities.models

/**
 * Interface for ImageForPrint
 */
interface ImageForPrintDataModel {
    /**
     * Both thresholds are Int, with no unit stated here.
     */
    val resolutionMinSize: Int
    val resolutionMinQualityAccepted: Int
}
