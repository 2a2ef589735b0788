/*
 * Read-only shape of a store: string id, name and url.
 */
package com.zenranix.data.repository.entities.models

interface StoreDataModel {
    val id:String
    val name:String
    val url:String
}
