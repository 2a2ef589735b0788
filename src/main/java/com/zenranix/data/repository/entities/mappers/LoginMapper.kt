/*
 * Maps login records both ways: a data model becomes a DomLogin, and a DomLogin becomes a network
 * Login, which the return type shows can be used as a LoginDataModel. The first direction passes
 * every field positionally, and the second assigns the network entity's own property names one at
 * a time inside apply. Callers need an instance, since this is a class.
 */
package com.zenranix.data.repository.entities.mappers

import com.zenranix.data.repository.entities.models.LoginDataModel
import com.zenranix.data.repository.net.entities.Login
import com.zenranix.domain.repository.models.DomLogin

class LoginMapper {

    /**
     * Twenty-five positional arguments must match the DomLogin constructor's order exactly, or
     * values land in the wrong fields with no compile error wherever types agree.
     */
    fun transform(model: LoginDataModel): DomLogin {
        return DomLogin(
            model.id,
            model.name,
            model.lastName,
            model.cellPhone,
            model.city,
            model.email,
            model.address1,
            model.address2,
            model.cp,
            model.facebookId,
            model.state,
            model.birthDate,
            model.mailFlag,
            model.country,
            model.rewardPoints,
            model.password,
            model.facebookToken,
            model.pusherChannelName,
            model.fcmToken,
            model.passwordEncryption,
            model.zenvotoId,
            model.zenvotoSyncedOn,
            model.androidToken,
            model.huaweiToken,
            model.channelName
        )
    }

    fun transform(model: DomLogin): LoginDataModel {
        // Returns the new Login once apply has assigned each listed property; any property not
        // assigned here keeps the value Login starts with.
        return Login().apply {
            iid = model.id
            nombre = model.name
            apellido = model.lastName
            celular = model.cellPhone
            ciudad = model.city
            correo = model.email
            direccion1 = model.address1
            direccion2 = model.address2
            cp = model.cp
            facebook_id = model.facebookId
            estado = model.state
            fecha_nacimiento = model.birthDate
            pais = model.country
            rewardpoints = model.rewardPoints
            pass = model.password
            pusher_channel_name = model.pusher_channel_name
            fcm_token = model.fcm_token
            facebookAccessToken = model.facebookToken
            password_encryption = model.password_encryption
            zenvoto_id = model.zenvotoId
            zenvoto_synced_on = model.zenvotoSyncedOn
            android_token = model.android_token
            huawei_token = model.huawei_token
            channel_name = model.channel_name
            mailing = model.mailing
        }

    }

}
