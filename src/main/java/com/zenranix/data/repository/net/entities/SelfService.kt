/*
 * Holds a self-service order view: id, status, colour scheme, description, a list of order-status
 * track entries and a list of actions. Gson's SerializedName binds the track list to the JSON key
 * "Track", and the actions come in through setActionList.
 */
package com.zenranix.data.repository.net.entities

import com.zenranix.data.repository.entities.models.SelfServiceActionDataModel
import com.zenranix.data.repository.entities.models.SelfServiceDataModel
import com.zenranix.data.repository.entities.models.SelfServiceOrderStatusDataModel
import com.google.gson.annotations.SerializedName

class SelfService : SelfServiceDataModel {

    // Private Member Variables
    private var id: String = ""
    private var status: String = ""
    private var color_scheme: String = ""
    private var description: String = ""
    @SerializedName("Track")
    private var track: MutableList<SelfServiceOrderStatus> = arrayListOf()
    private var actionList: List<SelfServiceAction> = arrayListOf()

    // Public Getters
    override fun getId(): String {
        return id
    }

    override fun getStatus(): String {
        return status
    }

    override fun getColorScheme(): String {
        return color_scheme
    }

    override fun getDescription(): String {
        return description
    }

    override fun getTrack(): List<SelfServiceOrderStatusDataModel> {
        return track
    }

    // Public Setters
    fun setActionList(value: List<SelfServiceAction>) {
        // Stores the given reference, not a copy.
        actionList = value
    }

    override fun getAction(): List<SelfServiceActionDataModel> {
        return actionList
    }
}
