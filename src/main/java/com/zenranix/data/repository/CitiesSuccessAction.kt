/*
 * Holds a successful cities result as a function of RepositoryV3Impl. When invoked, it maps the
 * data-layer city map and credentials to domain objects and hands them, with the stored messages,
 * to the listener's onSuccess.
 */
package com.zenranix.data.repository

import com.zenranix.data.repository.entities.mappers.AWSCredentialsMapper
import com.zenranix.data.repository.entities.mappers.CityMapper
import com.zenranix.data.repository.entities.models.AWSCredentialsDataModel
import com.zenranix.data.repository.entities.models.CityDataModel
import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomCity
import java.util.HashMap

class CitiesSuccessAction(
    private val listener: RepositoryV3.ObjectAWSListener<HashMap<String, List<DomCity>>>,
    private val data: HashMap<String, List<CityDataModel>>,
    private val awsCredentialsModel: AWSCredentialsDataModel,
    private val repositoryMessages: RepositoryMessages

): (RepositoryV3Impl) -> Unit {

    override fun invoke(it: RepositoryV3Impl) {
        // Mapping runs at invoke time rather than at construction, with fresh mapper instances on
        // each call; the RepositoryV3Impl argument is unused.
        listener.onSuccess(CityMapper().transformHashMap(data), AWSCredentialsMapper().transform(awsCredentialsModel), repositoryMessages)
    }

}
