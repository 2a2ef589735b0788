/*
 * Bridges the repository callback for a list of card messages to the use-case callback by
 * forwarding each outcome, unchanged, to the listener given at construction.
 */
package com.zenranix.domain.repository.usecases

import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomAWSCredentials
import com.zenranix.domain.repository.models.DomCardMessage

class GetCardMessagesListener(private val listener: MainUseCase.ObjectAWSListener<List<DomCardMessage>>)
                                : RepositoryV3.ObjectAWSListener<List<DomCardMessage>> {

    override fun onError(e: RepositoryErrors) {
        this.listener.onError(e)
    }

    /**
     * Data, credentials and messages go out as the same references with no filtering, so an empty
     * list still arrives as a success.
     */
    override fun onSuccess(data: List<DomCardMessage>, awsCredentials: DomAWSCredentials, m: RepositoryMessages) {
        this.listener.onSuccess(data, awsCredentials, m)
    }

    override fun onUndefinedError(requestError: String) {
        this.listener.onUndefinedError(requestError)
    }

}
