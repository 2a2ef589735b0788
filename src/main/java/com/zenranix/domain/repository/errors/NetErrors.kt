/*
 * Network result kinds typed as RepositoryErrors, with Success listed among them too.
 */
package com.zenranix.domain.repository.errors

enum class NetErrors : RepositoryErrors {
    TimeOut,
    NoInternet,
    Success,
    Unauthenticated,
    ClientError,
    ServerError,
    Other
}
