/*
 * Delivers a successful order update to a Boolean-result listener, in the same way as
 * SpeiPaymentSuccessCallback: the flag passes through unchanged and the data-layer credentials are
 * mapped to the domain form.
 */
package com.zenranix.data.repository

import com.zenranix.data.repository.entities.mappers.AWSCredentialsMapper
import com.zenranix.data.repository.entities.models.AWSCredentialsDataModel
import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.messages.RepositoryMessages

internal class UpdateOrderSuccessCallback constructor(
        private val listener: RepositoryV3.ObjectAWSListener<Boolean>,
        private val data: Boolean,
        private val awsCredentialsModel: AWSCredentialsDataModel,
        private val repositoryMessages: RepositoryMessages): (RepositoryV3Impl) -> Unit {
    override fun invoke(it: RepositoryV3Impl) {
        // A fresh AWSCredentialsMapper on each call means no mapper instance is shared between
        // invocations.
        listener.onSuccess(
                data,
                AWSCredentialsMapper().transform(awsCredentialsModel),
                repositoryMessages)
    }

}
