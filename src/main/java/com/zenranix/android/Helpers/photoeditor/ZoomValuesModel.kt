/*
 * Holds the pan and zoom state for an image and a centre point for text, and round-trips it as
 * Gson JSON. toString writes every field out, and toObject parses that string back into a new
 * instance.
 */
package com.zenranix.android.Helpers.photoeditor

import com.google.gson.Gson

class ZoomValuesModel(
    //Image
    var pointX: Float = 0f,
    var pointY: Float = 0f,
    var width: Float = 0f,
    var height: Float = 0f,
    var zoom: Float = 1f,
    var scrollPositionX: Float = 0.5f,
    var scrollPositionY: Float = 0.5f,
    //Text
    var centeredPointX: Float = 0f,
    var centeredPointY: Float = 0f
) {

    /**
     * Uses none of the receiver's own values. An empty string gives the defaults (zoom 1, scroll
     * positions 0.5, all else 0); any other string goes to Gson, which throws on malformed JSON.
     */
    fun toObject (serializedData: String): ZoomValuesModel {
        val gson = Gson()
        return if (serializedData.isNotEmpty())
            gson.fromJson(serializedData, ZoomValuesModel::class.java)
        else
            ZoomValuesModel()
    }

    /**
     * Compares all nine fields with exact float equality, so a zoom of 1.0000001f against 1f
     * counts as different.
     */
    fun isIdentical(zoomValuesModel: ZoomValuesModel): Boolean {
        return (
                this.pointX == zoomValuesModel.pointX &&
                        this.pointY == zoomValuesModel.pointY &&
                        this.width == zoomValuesModel.width &&
                        this.height == zoomValuesModel.height &&
                        this.zoom == zoomValuesModel.zoom &&
                        this.scrollPositionX == zoomValuesModel.scrollPositionX &&
                        this.scrollPositionY == zoomValuesModel.scrollPositionY &&
                        this.centeredPointX == zoomValuesModel.centeredPointX &&
                        this.centeredPointY == zoomValuesModel.centeredPointY
                )
    }

    override fun toString(): String {
        return Gson().toJson(this)
    }
}
