/*
 * Reacts to the AWS mobile client's federated-login callbacks for HomeActivity, and only the
 * refresh-token callback does any work. For a first attempt, it asks the activity's AWS use case
 * to refresh the token using the origin and credentials held by DomManager. It then saves the
 * returned credentials in SessionManager and calls federateLogin again with false.
 */
package com.zenranix.android.Activities.Main

import com.zenranix.android.Helpers.SessionManager
import com.zenranix.android.entities.mappers.AWSCredentialsItemMapper
import com.zenranix.android.managers.AWSMobileClientManager
import com.zenranix.android.managers.CrashlyticsClientManager
import com.zenranix.android.managers.DomManager
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomAWSCredentials
import com.zenranix.domain.repository.usecases.AWSClientUseCase

internal class FederatedLoginListener(
    private val firstAttempt: Boolean,
    private val activity: HomeActivity
) : AWSMobileClientManager.FederatedListener {
    override fun onSuccess() {

    }

    override fun onError() {

    }

    override fun onRefreshToken() {
        // Only a listener built with firstAttempt true refreshes, and the retry below passes
        // false.
        if (firstAttempt)
            activity.awsClientUseCase.refreshToken(
                DomManager.getDomOrigin(),
                DomManager.getDomAWSCredentials(),
                object : AWSClientUseCase.ObjectAWSListener<Boolean> {
                    override fun onSuccess(
                        data: Boolean,
                        awsCredentials: DomAWSCredentials,
                        m: RepositoryMessages
                    ) {
                        // The credentials are mapped and saved before the retry starts, so the
                        // stored session already holds the refreshed ones when federateLogin runs.
                        SessionManager.setAWSCredentialsItem(
                            AWSCredentialsItemMapper().transform(
                                awsCredentials
                            )
                        )
                        activity.federateLogin(false)
                    }

                    // Typed repository errors end the flow silently, and only undefined errors are
                    // logged to Crashlytics.
                    override fun onError(e: RepositoryErrors) {}
                    override fun onUndefinedError(requestError: String) {
                        CrashlyticsClientManager.setLogException("refreshToken onUndefinedError: $requestError")
                    }
                }
            )
    }
}
