/*
 * Read-only contract for an order status: id, name and description strings.
 */
package com.zenranix.data.repository.entities.models

interface SelfServiceOrderStatusDataModel {
    val id:String
    val name:String
    val description:String
}
