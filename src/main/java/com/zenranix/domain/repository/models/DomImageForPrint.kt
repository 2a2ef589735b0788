/*
 * Holds two integer thresholds: minimum resolution size and minimum accepted quality.
 */
package com.zenranix.domain.repository.models

class DomImageForPrint(
    val resolutionMinSize: Int,
    val resolutionMinQualityAccepted: Int
)
