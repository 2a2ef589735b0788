package com.zenranix.data.repository.entities.models

/**
 * Interface for Login class
 */
interface LoginDataModel {
    val id: String
    val zenvotoId: String
    val zenvotoSyncedOn: String
    val name: String
    val lastName: String
    /**
     * Holds the password and several push tokens as plain strings in this model.
     */
    val password: String
    val cellPhone: String
    val mailFlag: String
    val address1: String
    val address2: String
    val birthDate: String
    val city: String
    val country: String
    val CP: String
    val email: String
    val facebookId: String
    val facebookToken: String
    val channelName: String
    val state: String
    val androidToken: String
    val huaweiToken: String
    val FCMToken: String
    val rewardPoints: Int
    val pusherChannelName: String
    val passwordEncryption: String
}
