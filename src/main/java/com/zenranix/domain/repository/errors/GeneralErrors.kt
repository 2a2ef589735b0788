/*
 * Fixed set of general failure kinds that can be used wherever RepositoryErrors is expected.
 */
package com.zenranix.domain.repository.errors

enum class GeneralErrors : RepositoryErrors {
    Undefined,
    ObjectNotFound,
    JsonNull
}
