/*
 * Gson-mapped holder of an identity and token, exposed through AWSCredentialsDataModel with
 * empty-string fallbacks.
 */
package com.zenranix.data.repository.net.entities

import com.zenranix.data.repository.entities.models.AWSCredentialsDataModel
import com.google.gson.annotations.SerializedName

class AWSCredentials : AWSCredentialsDataModel {

    /**
     * Filled from the JSON key "identity"; getIdentity returns "" while it is unset.
     */
    @SerializedName("identity")
    var identitty: String? = null

    var token: String? = null

    override fun getAWSToken(): String {
        return token ?: ""
    }

    override fun getIdentity(): String {
        return identitty ?: ""
    }
}
