/*
 * Holds a SessionUseCase and declares a two-outcome listener with an error and a success that
 * carries data and messages; it defines no request methods.
 */
package com.zenranix.domain.repository.usecases

import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.session.SessionUseCase

class AccountUseCase(
    val sessionUseCase: SessionUseCase
) {

    interface ObjectListener<T> {
        fun onError(e: RepositoryErrors)
        fun onSuccess(data: T, m: RepositoryMessages)
    }

}
