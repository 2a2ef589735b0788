/*
 * Mutable holder of product personalization inputs. Text fields default to empty,
 * customizable_required defaults to 1 and low_quality_picture_accepted to 0.
 */
package com.zenranix.data.repository.net.entities

class PersonalizationProductParams(
    var fontName: String = "",
    var fontVersion: String = "",
    var text : String = "",
    var picture : String = "",
    var picture_preview : String = "",
    var type : String = "",
    var customizable_required : Int = 1,
    var low_quality_picture_accepted : Int = 0)
