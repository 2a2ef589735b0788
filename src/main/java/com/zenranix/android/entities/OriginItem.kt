/*
 * Holds five required strings: client id, origin IP, currency, session and language.
 */
package com.zenranix.android.entities

class OriginItem (
    var clientId: String,
    var originIp: String,
    var currency: String,
    var session: String,
    var lang: String
)
