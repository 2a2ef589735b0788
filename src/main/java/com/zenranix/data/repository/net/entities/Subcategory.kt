/*
 * Subcategory entity built from optional constructor values. Its getters assert non-null with !!,
 * so a null id, index or name throws NullPointerException on read.
 */
package com.zenranix.data.repository.net.entities

import com.zenranix.data.repository.entities.models.SubcategoryDataModel
import com.google.gson.annotations.SerializedName

class Subcategory(
        private var _id: String? = "",
        private var _index: Int? = 0,
        @SerializedName("name") private var _name: String? = ""
) : SubcategoryDataModel {
    override fun getId(): String {
        return _id!!
    }

    override fun getName(): String {
        return _name!!
    }

    override fun getIndex(): Int {
        return _index!!
    }
}
