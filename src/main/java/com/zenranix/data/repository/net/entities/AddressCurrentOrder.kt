/*
 * Describes one order attached to an address, read by Gson from the entries of
 * Address.current_orders. Plain text fields fall back to "" and the total to "0". The nested
 * OrderState, OrderDetail list and SelfService objects are handed out as their data-model
 * interfaces.
 */
package com.zenranix.data.repository.net.entities

import com.zenranix.data.repository.entities.models.AddressCurrentOrderDataModel
import com.zenranix.data.repository.entities.models.OrderDetailDataModel
import com.zenranix.data.repository.entities.models.OrderStateDataModel
import com.zenranix.data.repository.entities.models.SelfServiceDataModel
import com.google.gson.annotations.SerializedName

class AddressCurrentOrder : AddressCurrentOrderDataModel {
    @SerializedName("id")
    var mId: String? = ""
    var fecha: String? = ""
    var horario: String? = ""
    @SerializedName("total")
    var mTotal: String? = "0"
    var envio_nombre: String? = ""
    var pestado_id: String? = ""
    var address_book_id: String? = ""
    @SerializedName("OrderState")
    private var orderState: OrderState? = null
    @SerializedName("OrderDetail")
    private var orderDetail: MutableList<OrderDetail> = mutableListOf()
    @SerializedName("SelfService")
    private var selfService: SelfService = SelfService()

    override fun getId(): String {
        return mId ?: ""
    }

    override fun getDate(): String {
        return fecha ?: ""
    }

    override fun getSchedule(): String {
        return horario ?: ""
    }

    override fun getTotal(): String {
        return mTotal ?: "0"
    }

    override fun getShippingName(): String {
        return envio_nombre ?: ""
    }

    override fun getPestadoId(): String {
        return pestado_id ?: ""
    }

    override fun getAddressBookId(): String {
        return address_book_id ?: ""
    }

    /**
     * When no OrderState was parsed, this builds a new empty one on every call, so changes made to
     * it are not kept.
     */
    override fun getOrderState(): OrderStateDataModel {
        return orderState ?: OrderState()
    }

    /**
     * Returns the backing list itself, typed as a read-only List.
     */
    override fun getOrderDetail(): List<OrderDetailDataModel> {
        return orderDetail
    }

    override fun getSelfService(): SelfServiceDataModel {
        return selfService
    }
}
