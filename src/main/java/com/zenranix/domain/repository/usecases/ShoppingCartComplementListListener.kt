/*
 * Relays the repository's shopping-cart complement callbacks, a list of categories, to the
 * use-case listener with nothing changed.
 */
package com.zenranix.domain.repository.usecases

import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomAWSCredentials
import com.zenranix.domain.repository.models.DomCategory

/**
 * Both sides share the payload type List<DomCategory>, so forwarding needs no conversion.
 */
internal class ShoppingCartComplementListListener internal constructor(private val listener: MainUseCase.ObjectAWSListener<List<DomCategory>>) : RepositoryV3.ObjectAWSListener<List<DomCategory>> {
    override  fun onError(e: RepositoryErrors) {
        listener.onError(e)
    }
    /**
     * The category list keeps its order and contents, and an empty list is still reported as
     * success.
     */
    override  fun onSuccess(data: List<DomCategory>, awsCredentials: DomAWSCredentials, m: RepositoryMessages) {
        listener.onSuccess(data, awsCredentials, m)
    }
    override  fun onUndefinedError(requestError: String) {
        listener.onUndefinedError(requestError)
    }
}
