/*
 * Wraps the single image-for-print setting of a personalized configuration.
 */
package com.zenranix.domain.repository.models

class DomPersonalizedConfigurations(
    val imageForPrint: DomImageForPrint
)
