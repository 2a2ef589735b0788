/*
 * Carries one user's profile, contact, address, token and reward-point values as read-only
 * properties, with no behavior of its own.
 */
package com.zenranix.domain.repository.models

/**
 * Every parameter has a default, empty string or zero, so callers may pass any subset by name; it
 * is not a data class, so equality stays by reference.
 */
class DomLogin(
      val id: String = "",
      val name: String= "",
      val lastName: String= "",
      val cellPhone: String= "",
      val city: String= "",
      val email: String= "",
      val address1: String= "",
      val address2: String= "",
      val cp: String= "",
      val facebookId: String= "",
      val state: String= "",
      val birthDate: String= "",
      val mailing: String= "",
      val country: String= "",
      val rewardPoints : Int= 0,
      val password: String= "",
      val facebookToken: String= "",
      val pusher_channel_name: String= "",
      val fcm_token: String= "",
      val password_encryption: String= "",
      val zenvotoId: String= "",
      val zenvotoSyncedOn: String= "",
      val android_token: String = "",
      val  huawei_token : String = "",
      val channel_name: String = ""
)
{
}
