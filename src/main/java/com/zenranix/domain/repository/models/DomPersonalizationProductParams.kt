/*
 * Carries a product's personalization choices; font, text and picture are fixed, while preview,
 * type and the two Int flags stay mutable.
 */
package com.zenranix.domain.repository.models

class DomPersonalizationProductParams(
    val fontName: String,
    val fontVersion: String,
    val text: String,
    val picture: String,
    var picturePreview: String,
    var type: String,
    var customizableRequired: Int,
    var lowQualityAccepted: Int
) {
}
