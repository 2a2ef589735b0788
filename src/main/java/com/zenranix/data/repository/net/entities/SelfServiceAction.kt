/*
 * Pairs an action value with a title. Both are non-null strings that start empty, are set through
 * the setters and are read through SelfServiceActionDataModel.
 */
package com.zenranix.data.repository.net.entities

import com.zenranix.data.repository.entities.models.SelfServiceActionDataModel

class SelfServiceAction : SelfServiceActionDataModel {

    // Private Member Variables
    private var action: String = ""
    private var title: String = ""

    // Public Setters
    fun setAction(value: String) {
        action = value
    }

    fun setTitle(value: String) {
        title = value
    }

    override fun getAction(): String {
        return action
    }

    override fun getTitle(): String {
        return title
    }
}
