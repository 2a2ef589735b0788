/*
 * Groups orientation, paper format and print quality with the personalizable area.
 */
package com.zenranix.domain.repository.models

class DomPersonalizeParams(
    val viewOrientation: String,
    val paperFormat: String,
    val printQuality: String,
    val personalizeArea: DomPersonalizeArea
)
