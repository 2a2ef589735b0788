/*
 * Read-only contract exposing two integer minimums for images meant for printing.
 */
package com.zenranix.data.repository.entities.models;

/**
 * Interface for ImageForPrint
 */
public interface ImageForPrintDataModel {
    /**
     * Both thresholds are Int, with no unit stated here.
     */
    int getResolutionMinSize();
    int getResolutionMinQualityAccepted();
}
