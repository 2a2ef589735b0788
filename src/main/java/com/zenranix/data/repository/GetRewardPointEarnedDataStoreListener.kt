package com.zenranix.data.repository

import com.zenranix.data.repository.entities.models.AWSCredentialsDataModel
import com.zenranix.data.repository.entities.models.RewardPointEarnedDataModel
import com.zenranix.data.repository.stores.DataStoreV3
import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomRewardPointEarned
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

/**
 * Manejador asincrónico que resuelve el mapeo y los callbacks del resultado de la solicitud de
 * puntos de recompensa para un usuario particular
 */
class GetRewardPointEarnedDataStoreListener(private val doAsyncContext: AnkoAsyncContext<RepositoryV3Impl>,
                                         private val listener: RepositoryV3.ObjectAWSListener<DomRewardPointEarned>) :
        DataStoreV3.ObjectAWSListener<RewardPointEarnedDataModel> {

    /*
    * Cuando ocurre un error al solicitar al data store los puntos de recompensa para un usuario
    * en particular
    *
    * @param e [RepositoryErrors] Error obtenido al realizar la solicitud
    * */
    override fun onError(e: RepositoryErrors) {
        // Errors are moved to the main thread through uiThread; if the RepositoryV3Impl held by
        // the context has been collected, the listener gets no call at all.
        doAsyncContext.uiThread(
                RewardPointEarnedOnError(
                        listener,
                        e
                )
        )
    }

    /*
    * Cuando la solicitud exitosa al data store y devuelve los puntos de recompensa de un usuario
    * en particular
    *
    * @param data [RewardPointEarnedDataModel] Data modelo que contiene la información de los
    * puntos de recompensas de un usuario en particular
    *
    * @param awsCredentialsModel [AWSCredentialsDataModel] Credenciales de acceso para los
    * recurso solicitado para la operación
    *
    * @param repositoryMessages [RepositoryMessages] Instancia con los mensajes resultante de
    * la operación
    * */
    override fun onSuccess(data: RewardPointEarnedDataModel,
                           awsCredentialsModel: AWSCredentialsDataModel,
                           repositoryMessages: RepositoryMessages) {
        // The reward data model and the credentials cross threads still in their data form.
        // RewardPointEarnedOnSuccess maps both on the main thread, so any cost or exception from
        // the mappers happens there, not in the background.
        doAsyncContext.uiThread(
                RewardPointEarnedOnSuccess(
                        listener,
                        data,
                        awsCredentialsModel,
                        repositoryMessages
                )
        )
    }

    /*
    * Cuando ocurre un error indefinido al solicitar el recurso del data store
    *
    * @param requestError [String] Nombre del error ocurrido al solicitar el
    * recurso al data store
    * */
    override fun onUndefinedError(requestError: String) {
        // The undefined error name from the data store is forwarded unchanged to the main thread.
        doAsyncContext.uiThread(
                RewardPointEarnedOnUndefinedError(
                        listener,
                        requestError
                )
        )
    }
}
