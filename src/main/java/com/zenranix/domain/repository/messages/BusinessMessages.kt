/*
 * Business message constants typed as RepositoryMessages so callers can handle them through one
 * type.
 */
package com.zenranix.domain.repository.messages

enum class BusinessMessages : RepositoryMessages {
    OK,
    GET_STATES,
    GET_PRODUCTS,
    BankDepositPendingValidation
}
