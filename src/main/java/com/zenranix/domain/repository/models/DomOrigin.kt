/*
 * Groups a client id with origin IP, currency, session and language as read-only values.
 */
package com.zenranix.domain.repository.models

class DomOrigin(
        val client_id: String,
        val origin_ip: String,
        val currency: String,
        val session: String,
        val lang: String
)
