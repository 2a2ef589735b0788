/*
 * Gson writes the id, name and description keys into nullable vars. Each interface getter maps
 * null to "", so readers of SelfServiceOrderStatusDataModel always get a string.
 */
package com.zenranix.data.repository.net.entities

import com.zenranix.data.repository.entities.models.SelfServiceOrderStatusDataModel
import com.google.gson.annotations.SerializedName

/**
 * One step of a self-service order track; null fields read as empty strings.
 */
class SelfServiceOrderStatus: SelfServiceOrderStatusDataModel {
    @SerializedName("id")
    var iid: String? = ""
    @SerializedName("name")
    var nombre: String? = ""
    @SerializedName("description")
    var descripcion: String? = ""

    /**
     * iid is a mutable property, so Kotlin won't smart-cast it after the null check; that is why
     * the !! is needed.
     */
    override val id: String
        get() = if (iid != null) iid!! else ""
    override val name: String
        get() = if (nombre != null) nombre!! else ""
    override val description: String
        get() = if (descripcion != null) descripcion!! else ""
}
