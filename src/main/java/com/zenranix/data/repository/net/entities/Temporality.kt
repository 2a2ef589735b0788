/*
 * Temporality entity whose getters never return null. The JSON keys "id" and "position" map to iid
 * and positionn.
 */
package com.zenranix.data.repository.net.entities

import com.zenranix.data.repository.entities.models.TemporalityDataModel
import com.google.gson.annotations.SerializedName

class Temporality : TemporalityDataModel
{
    @SerializedName(value = "id")
    var iid: String? = null

    var constraint_fit: String? = null

    override fun getConstraintFit(): String
    {
        // Null or the literal text "null" both give "none", unlike the other getters, which fall
        // back to an empty string.
        return if (constraint_fit != null && constraint_fit != "null") constraint_fit!!
        else "none"
    }

    @SerializedName(value = "position")
    var positionn: String? = null

    var icon_url: String? = null

    override fun getIconUrl(): String
    {
        return icon_url ?: ""
    }

    override fun getId(): String
    {
        return iid ?: ""
    }

    override fun getPosition(): String
    {
        return positionn ?: ""
    }
}
