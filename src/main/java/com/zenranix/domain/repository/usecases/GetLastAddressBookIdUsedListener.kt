/*
 * Forwards the result of looking up the last used address book id, a plain string, from the
 * repository callback to the use-case callback.
 */
package com.zenranix.domain.repository.usecases

import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomAWSCredentials

class GetLastAddressBookIdUsedListener(private val listener: MainUseCase.ObjectAWSListener<String>)
                : RepositoryV3.ObjectAWSListener<String> {

    override fun onError(e: RepositoryErrors) {
        this.listener.onError(e)
    }

    /**
     * The id is passed on without any check of its content, so whatever string the repository
     * supplies counts as a success.
     */
    override fun onSuccess(data: String, awsCredentials: DomAWSCredentials, m: RepositoryMessages) {
        this.listener.onSuccess(data, awsCredentials, m)
    }

    override fun onUndefinedError(requestError: String) {
        this.listener.onUndefinedError(requestError)
    }

}
