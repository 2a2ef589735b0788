/*
 * Bundles a personalization type with its print parameters and usable fonts.
 */
package com.zenranix.domain.repository.models

class DomPersonalizeCustomParams(
    val type: String,
    val personalizeParams: DomPersonalizeParams,
    val personalizeFontList: List<DomPersonalizeFont>
)
