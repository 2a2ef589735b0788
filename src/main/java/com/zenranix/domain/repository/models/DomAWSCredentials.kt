/*
 * Read-only pair of identity and token strings, neither of them nullable.
 */
package com.zenranix.domain.repository.models

class DomAWSCredentials(
    val identity: String,
    val token: String
)
