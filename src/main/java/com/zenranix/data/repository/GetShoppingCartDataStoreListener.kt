package com.zenranix.data.repository

import com.zenranix.data.repository.entities.models.AWSCredentialsDataModel
import com.zenranix.data.repository.entities.models.ShoppingCartDataModel
import com.zenranix.data.repository.stores.DataStoreV3
import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomShoppingCart
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

/**
 * Manejador que resuelve la transformación de datos con la data resultante de la solicitud de
 * consultar el carrito de compras
 */
class GetShoppingCartDataStoreListener(private val doAsyncContext: AnkoAsyncContext<RepositoryV3Impl>,
                                    private val listener: RepositoryV3.ObjectAWSListener<DomShoppingCart>) :
        DataStoreV3.ObjectAWSListener<ShoppingCartDataModel> {

    /*
    * Cuando ocurre un error al solicitar los datos del carrito de compras
    *
    * @param e [RepositoryErrors] Error ocurrido al solicitar el carrito de compras.
    * */
    override fun onError(e: RepositoryErrors) {
        // Runs the error callback on the main thread through uiThread; it is dropped if the
        // RepositoryV3Impl has been collected.
        doAsyncContext.uiThread(
                ShoppingCartOnError(
                        listener,
                        e
                )
        )
    }

    /*
    * Cuando la solicitud de obtención del carrito de compras devuelve información exitosa
    *
    * @param data [ShoppingCartDataModel] Data Model con la información del carrito de compras
    *
    * @param awsCredentialsModel [AWSCredentialsDataModel] Data model con las credenciales
    * obtenidas al solicitar el carrito de compras
    *
    * @param repositoryMessages [RepositoryMessages] Mensajes de información al momento de consultar
    * el carrito de compras
    * */
    override fun onSuccess(data: ShoppingCartDataModel,
                           awsCredentialsModel: AWSCredentialsDataModel,
                           repositoryMessages: RepositoryMessages) {
        // The cart model is mapped only later, on the main thread inside ShoppingCartOnSuccess,
        // together with the credentials.
        doAsyncContext.uiThread(
                ShoppingCartOnSuccess(
                        listener,
                        data,
                        awsCredentialsModel,
                        repositoryMessages
                )
        )
    }

    /*
    * Cuando ocurre un error indefinido la solicitud del carrito de compras.
    *
    * @param requestError [String] Error ocurrido al solicitar el carrito de compras.
    * */
    override fun onUndefinedError(requestError: String) {
        // Forwards the raw error text to the main thread with no conversion.
        doAsyncContext.uiThread(
                ShoppingCartOnUndefinedError(
                        listener,
                        requestError
                )
        )
    }
}
