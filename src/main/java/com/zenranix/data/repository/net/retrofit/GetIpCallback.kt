/*
 * Reads a plain-text or HTML body and reports the text that follows its first ": " as a string.
 * onResponse URL-decodes the raw body as UTF-8, renders it through Html.fromHtml to drop markup,
 * and then trims the prefix. On a 2xx response every branch ends in onSuccess, and "" stands for
 * no result. Transport failures go through the shared error converter. A non-2xx status becomes
 * GeneralErrors.Undefined without the body being read.
 */
package com.zenranix.data.repository.net.retrofit

import android.text.Html

import com.zenranix.data.repository.stores.DataStoreV3
import com.zenranix.domain.repository.errors.GeneralErrors
import com.zenranix.domain.repository.messages.BusinessMessages

import java.net.URLDecoder

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Extracts an IP string from a plain-text or HTML body; every readable or unreadable body counts
 * as success, and only a non-2xx status is an error.
 */
class GetIpCallback(private val listener: DataStoreV3.ObjectGeneralListener<String>): Callback<ResponseBody> {

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        listener.onError(ConvertToBusinessMessages.convertToGeneralError(t))
    }

    override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
        if (response.isSuccessful) {
            // A null body, as Retrofit gives for a 204 reply, is reported as an empty IP rather
            // than as an error.
            if (response.body() != null) {
                try {
                    // string() consumes the body, so it can be read only once; a decoding failure
                    // is caught below.
                    val s = URLDecoder.decode(response.body()!!.string(), "UTF-8")
                    if (s != null && s.isNotEmpty()) {
                        // Keep the text after the first ": " of the rendered HTML
                        val ip = Html.fromHtml(s).toString().substringAfter(": ")
                        // If no ": " occurs, substringAfter returns the whole rendered text
                        // unchanged.
                        listener.onSuccess(ip, BusinessMessages.OK)
                    } else listener.onSuccess("", BusinessMessages.OK)
                } catch (e: Exception) {
                    // Any parsing problem becomes an empty IP instead of an error, so callers must
                    // handle "".
                    listener.onSuccess("", BusinessMessages.OK)
                }
            } else listener.onSuccess("", BusinessMessages.OK)
        } else listener.onError(GeneralErrors.Undefined)
    }

}
