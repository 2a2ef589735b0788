/*
 * Gson fills the three nullable vars from the id, content and name keys. The interface getters
 * turn any null into an empty string, so consumers of CardMessageDataModel always receive a
 * string.
 */
package com.zenranix.data.repository.net.entities

import com.zenranix.data.repository.entities.models.CardMessageDataModel
import com.google.gson.annotations.SerializedName

/**
 * A suggested card message; null fields read as empty strings.
 */
class CardMessage: CardMessageDataModel {
    @SerializedName("id")
    var iid: String? = ""
    @SerializedName("content")
    var contenido: String? = ""
    @SerializedName("name")
    var nombre: String? = ""

    override val id: String
        get() = if (iid != null) iid!! else ""
    override val content: String
        get() = if (contenido != null) contenido!! else ""
    override val name: String
        get() = if (nombre != null) nombre!! else ""
}
