/*
 * Holds an id and name pair behind GenericDataModel; both read as empty text until set, and only
 * the name has a setter.
 */
package com.zenranix.data.repository.net.entities

import com.zenranix.data.repository.entities.models.GenericDataModel

/**
 * Modelo generico con id + name
 */
class Generic : GenericDataModel {
    private var id : String = ""
    private var name : String = ""

    override fun getId(): String {
        return id
    }

    override fun getName(): String {
        return name
    }

    fun setName(value:String) {
        this.name = value
    }
}
