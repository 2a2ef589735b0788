/*
 * Builds lists of DomHeader name and value pairs for outgoing requests, using the header names
 * declared here. getHeadersList converts arbitrary pairs and appends the OS header.
 * getOriginHeaderList and getAWSHeaderList map origin and credential fields to fixed headers.
 * getOAWSHeaders joins those two lists in that order. Each call returns a new ArrayList, so a
 * caller can change it without affecting other calls.
 */
package com.zenranix.domain.repository

import com.zenranix.domain.repository.models.DomAWSCredentials
import com.zenranix.domain.repository.models.DomHeader
import com.zenranix.domain.repository.models.DomOrigin

object HeadersInterceptor {


    const val APP_VERSION =             "X-ZENRANIX-VERSION"
    const val PLATFORM =                "X-ZENRANIX-PLATFORM"
    const val ORIGIN_IP =               "X-ZENRANIX-ORIGIN-IP"
    const val ORIGIN =                  "X-ZENRANIX-ORIGIN"
    const val CLIENT_ID =               "X-ZENRANIX-CLIENT-ID"
    const val CURRENCY =                "X-ZENRANIX-CURRENCY"
    const val SESSION =                 "X-ZENRANIX-SESSION"
    const val LANG =                    "X-ZENRANIX-LANG"
    const val FORWARDED_ORIGIN_IP =     "X-ZENRANIX-FORWARDED-ORIGIN-IP"
    const val IDENTITY =                "X-ZENRANIX-IDENTITY"
    const val TOKEN =                   "X-ZENRANIX-TOKEN"
    const val OS =                      "X-ZENRANIX-OS"

    /**
     * Values are turned into strings with toString, so Pair(LANG, 3) gives the value "3".
     * Duplicate names are kept as they are. The OS header is always added last, so a call with no
     * arguments returns one element.
     */
    fun getHeadersList(vararg items: Pair<String, Any>): ArrayList<DomHeader> {

        val list = ArrayList<DomHeader>()

        items.forEach { header ->
            list.add(DomHeader(header.first, header.second.toString()))
        }
        list.add(DomHeader(OS, "Android"))
        return list
    }

    fun getOriginHeaderList(domOrigin: DomOrigin): ArrayList<DomHeader> {

        val list = ArrayList<DomHeader>()
        list.add(DomHeader(ORIGIN_IP, domOrigin.origin_ip))
        list.add(DomHeader(CLIENT_ID, domOrigin.client_id))
        list.add(DomHeader(CURRENCY, domOrigin.currency))
        list.add(DomHeader(SESSION, domOrigin.session))
        list.add(DomHeader(LANG, domOrigin.lang))
        return list
    }

    fun getAWSHeaderList(domAWS: DomAWSCredentials): ArrayList<DomHeader> {
        val list = ArrayList<DomHeader>()
        list.add(DomHeader(IDENTITY, domAWS.identity))
        list.add(DomHeader(TOKEN, domAWS.token))
        return list
    }

    /**
     * The result holds the five origin headers first and then the two credential headers, seven in
     * total.
     */
    fun getOAWSHeaders(domOrigin: DomOrigin, domAWS: DomAWSCredentials): ArrayList<DomHeader> {

        val list = ArrayList<DomHeader>()
        list.addAll(getOriginHeaderList(domOrigin))
        list.addAll(getAWSHeaderList(domAWS))

        return list
    }

}
