/*
 * sendUrlRequest blocks until the final response arrives, closes that response through use, and
 * reports either the last request's URL or a failure. The listener is called outside the try, so
 * an exception the listener throws is not caught here.
 */
package com.zenranix.android.managers

import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Resolves a link: requests it, following its redirects, and answers the address it ends at.
 * The request runs on the caller's thread.
 */
object OkHttpManager {

    interface Listener {
        fun onResponse(url: String)
        fun onFailResponse()
    }

    private val client = OkHttpClient.Builder()
        .followRedirects(true)
        .followSslRedirects(true)
        .build()

    fun sendUrlRequest(url: String, listener: Listener) {
        val finalUrl = try {
            // Any HTTP status counts as success; for example, a 404 page still yields its URL.
            // Malformed URLs and network errors both end in the catch and then in onFailResponse.
            client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                response.request().url().toString()
            }
        } catch (e: Exception) {
            CrashlyticsClientManager.setLogException("sendUrlRequest: ${e.message ?: ""}")
            null
        }
        if (finalUrl != null) listener.onResponse(finalUrl) else listener.onFailResponse()
    }
}
