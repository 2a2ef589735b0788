/*
 * Both values are rebuilt on every read from the current session and the default locale, so a
 * change in the session shows up in the next call without any reset. The get functions only return
 * the properties.
 */
package com.zenranix.android.managers

import com.zenranix.android.Helpers.SessionManager
import com.zenranix.android.R
import com.zenranix.android.entities.mappers.AWSCredentialsItemMapper
import com.zenranix.domain.repository.models.DomAWSCredentials
import com.zenranix.domain.repository.models.DomOrigin
import java.util.Locale

/**
 * Builds what every use-case call carries: the request origin (client id, device IP, currency,
 * session and language) and the credentials of the last response, both from the session.
 */
object DomManager {

    val domOrigin: DomOrigin
        /**
         * The getter is renamed on the JVM so it does not clash with getDomOrigin(). lang is the
         * locale's toString form, such as en_US.
         */
        @JvmName("domOriginValue") get() = DomOrigin(
            client_id = SessionManager.context.getString(R.string.origin_id),
            origin_ip = SessionManager.originIp,
            currency = SessionManager.currency,
            session = SessionManager.sessionId,
            lang = Locale.getDefault().toString()
        )

    fun getDomOrigin(): DomOrigin = domOrigin

    val domAWSCredentials: DomAWSCredentials
        /**
         * A new mapper turns the stored credentials item into the domain type on each read.
         */
        @JvmName("domAWSCredentialsValue") get() = AWSCredentialsItemMapper().transform(SessionManager.awsCredentialsItem)

    fun getDomAWSCredentials(): DomAWSCredentials = domAWSCredentials
}
