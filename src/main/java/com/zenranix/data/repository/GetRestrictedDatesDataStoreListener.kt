package com.zenranix.data.repository

import com.zenranix.data.repository.entities.models.AWSCredentialsDataModel
import com.zenranix.data.repository.stores.DataStoreV3
import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.messages.RepositoryMessages
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

/**
 * Manejador resultante de la solicitud de obtener el listado de días restrictivos
 */
class GetRestrictedDatesDataStoreListener(private val doAsyncContext: AnkoAsyncContext<RepositoryV3Impl>,
                                       private val listener: RepositoryV3.ObjectAWSListener<List<String>>) :
        DataStoreV3.ObjectAWSListener<List<String>> {

    /*
    * Cuando obtiene un error al solicitar el listado de días de fecha restrictivo
    *
    * @param e [RepositoryErrors] Error resultado de la solicitud del recurso
    * */
    override fun onError(e: RepositoryErrors) {
        // Posted through Anko's uiThread so the domain listener runs on the main thread; skipped
        // entirely if the RepositoryV3Impl reference was collected.
        doAsyncContext.uiThread(
                RestrictedDatesOnError(
                        listener,
                        e
                )
        )
    }

    /*
    * Cuando obtiene respuesta exitosa
    *
    * @param data [List<String>] Listado de días de fechas restrictivos
    *
    * @param awsCredentialsModel [AWSCredentialsDataModel] Credenciales de acceso del recurso
    * solicitado a AWS
    *
    * @param repositoryMessages [RepositoryMessages] Mensaje resultando de la solicitud de acciones
    * sobre los datos del recurso solicitado a AWS
    * */
    override fun onSuccess(data: List<String>,
                           awsCredentialsModel: AWSCredentialsDataModel,
                           repositoryMessages: RepositoryMessages) {
        // The list of dates needs no mapping and is forwarded as is; only the credentials are
        // converted, inside RestrictedDatesOnSuccess on the main thread.
        doAsyncContext.uiThread(
                RestrictedDatesOnSuccess(
                        listener,
                        data,
                        awsCredentialsModel,
                        repositoryMessages
                )
        )
    }

    /*
    * Cuando obtiene un error indefinido al consumir el recurso
    *
    * @param requestError [String] Nombre del error resultado de la solicitud del recurso.
    * */
    override fun onUndefinedError(requestError: String) {
        // Forwards the raw error name to the main thread; no translation into RepositoryErrors
        // happens here.
        doAsyncContext.uiThread(
                RestrictedDatesOnUndefinedError(
                        listener,
                        requestError
                )
        )
    }
}
