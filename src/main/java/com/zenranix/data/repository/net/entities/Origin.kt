/*
 * Carries a client id and an origin IP, both nullable and publicly settable, and reports each as
 * an empty string when null.
 */
package com.zenranix.data.repository.net.entities

import com.zenranix.data.repository.entities.models.OriginDataModel

class Origin(
    var client_id: String?,
    var origin_ip: String?
): OriginDataModel {
    override fun getClientId(): String = client_id ?: ""

    override fun getOriginIp(): String = origin_ip ?: ""

}
