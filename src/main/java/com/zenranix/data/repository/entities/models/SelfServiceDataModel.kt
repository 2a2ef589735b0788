package com.zenranix.data.repository.entities.models

/**
 * Self-service view of an order. The track list holds the status steps, and action holds the
 * choices offered to the user.
 */
interface SelfServiceDataModel {
    val id:String
    val description:String
    val status:String
    val track:List<SelfServiceOrderStatusDataModel>
    val action:List<SelfServiceActionDataModel>
    val colorScheme:String
}
