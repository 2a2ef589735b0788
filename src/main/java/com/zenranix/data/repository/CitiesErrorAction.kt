/*
 * Holds a repository error as a function of RepositoryV3Impl, so the failure reaches the cities
 * listener only when the action is invoked.
 */
package com.zenranix.data.repository

import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.models.DomCity
import java.util.HashMap

class CitiesErrorAction(private val listener: RepositoryV3.ObjectAWSListener<HashMap<String, List<DomCity>>>, private val e: RepositoryErrors): (RepositoryV3Impl) -> Unit {

    /**
     * The RepositoryV3Impl argument is ignored; the call just forwards the stored error to
     * onError.
     */
    override fun invoke(it: RepositoryV3Impl) {
        listener.onError(e)
    }

}
