package com.zenranix.data.repository

import com.zenranix.data.repository.entities.models.AWSCredentialsDataModel
import com.zenranix.data.repository.entities.models.ReminderDataModel
import com.zenranix.data.repository.stores.DataStoreV3
import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomReminder
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

/**
 * Manejador asincrónico resultante de la solicitud a DataStorev3 para devolver una lista de
 * recordatorios
 */
class GetRemindersDataStoreListener(private val doAsyncContext: AnkoAsyncContext<RepositoryV3Impl>,
                                 private val listener: RepositoryV3.ObjectAWSListener<List<DomReminder>>) :
        DataStoreV3.ObjectAWSListener<List<ReminderDataModel>> {

    /*
    * Cuando ocurre un error al solicitar a DataStorev3 el listado de recordatorios
    *
    * @param e [RepositoryErrors] Error obtenido al solicitar el listado de recordatorios
    * */
    override fun onError(e: RepositoryErrors) {
        // The error is not delivered on the calling thread; Anko's uiThread posts it to the main
        // thread, so the domain listener can touch views. Anko skips the post if the
        // RepositoryV3Impl it holds weakly has been collected, so the listener may never hear
        // back.
        doAsyncContext.uiThread(
                RemindersOnError(
                        listener,
                        e
                )
        )
    }

    /*
    * Cuando DataStorev3 envía el listado de recordatorios
    *
    * @param data [List<ReminderDataModel>] listado de recordatorios enviado desde DataStorev3
    *
    * @param awsCredentialsModel [AWSCredentialsDataModel] Credenciales para consumir el recurso
    * de AWS
    *
    * @param repositoryMessages [RepositoryMessages] Mensajes de las acciones sobre los datos
    * solicitados al recursos de AWS
    * */
    override fun onSuccess(data: List<ReminderDataModel>,
                           awsCredentialsModel: AWSCredentialsDataModel,
                           repositoryMessages: RepositoryMessages) {
        // Raw data models and credentials are handed over unmapped; RemindersOnSuccess converts
        // them on the main thread before calling the domain listener. If the RepositoryV3Impl is
        // gone, nothing is delivered.
        doAsyncContext.uiThread(
                RemindersOnSuccess(
                        listener,
                        data,
                        awsCredentialsModel,
                        repositoryMessages
                )
        )
    }

    /*
    * Cuando ocurre un error indefinido al obtener el listado de recordatorios
    *
    * @param requestError [String] Nombre del error enviado desde AWS
    * */
    override fun onUndefinedError(requestError: String) {
        // The raw error name from AWS is passed through unchanged, posted to the main thread like
        // the other two outcomes.
        doAsyncContext.uiThread(
                RemindersOnUndefinedError(
                        listener,
                        requestError
                )
        )
    }
}
