/*
 * Gson fills the vars from the id, name and url keys. An absent key keeps the "" initializer,
 * while an explicit JSON null overwrites it, and the getters turn that null back into "".
 */
package com.zenranix.data.repository.net.entities

import com.zenranix.data.repository.entities.models.StoreDataModel
import com.google.gson.annotations.SerializedName

/**
 * A store (state) of the shop; null fields read as empty strings.
 */
class Store: StoreDataModel {
    @SerializedName("id")
    var iid: String? = ""
    @SerializedName("name")
    var nombre: String? = ""
    @SerializedName("url")
    var urll: String? = ""

    override val id: String
        get() = if (iid != null) iid!! else ""
    override val name: String
        get() = if (nombre != null) nombre!! else ""
    override val url: String
        get() = if (urll != null) urll!! else ""
}
