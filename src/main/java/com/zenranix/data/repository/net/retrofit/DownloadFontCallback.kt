/*
 * Delivers a downloaded font as a raw ResponseBody. On a 2xx reply the body goes to onSuccess with
 * a freshly built AWSCredentials, and a 2xx reply with no body gives FontDownloadError. A
 * transport failure gives a general error, and any other status goes to checkErrorResponseBody.
 */
package com.zenranix.data.repository.net.retrofit

import com.zenranix.data.repository.net.entities.AWSCredentials
import com.zenranix.data.repository.stores.DataStoreV3
import com.zenranix.domain.repository.errors.BusinessErrors
import com.zenranix.domain.repository.messages.BusinessMessages
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Hands a downloaded font file to the listener as its raw body. The download carries no
 * credentials, so empty ones are reported.
 */
class DownloadFontCallback(private val listener: DataStoreV3.ObjectAWSListener<ResponseBody>,
                           private val cloudData: RetrofitCloudDataV3) : Callback<ResponseBody?> {

    override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
        listener.onError(ConvertToBusinessMessages.convertToGeneralError(t))
    }

    override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
        if (response.isSuccessful) {
            val body = response.body()
            if (body != null) {
                listener.onSuccess(body, AWSCredentials(), BusinessMessages.OK)
            } else {
                listener.onError(BusinessErrors.FontDownloadError)
            }
        } else {
            // checkErrorResponseBody takes a non-null body type. Generics are erased at runtime,
            // so this cast only changes the static type and cannot fail.
            @Suppress("UNCHECKED_CAST")
            cloudData.checkErrorResponseBody(response as Response<ResponseBody>, listener, listener)
        }
    }
}
