/*
 * Mutable holder for one order's address, state, detail lines and self-service data. It has a
 * field-by-field copy method and a static helper that XORs alternate characters with two
 * constants.
 */
package com.zenranix.android.entities

class AddressCurrentOrder(
    var id: String = "",
    var date: String = "",
    var schedule: String = "",
    var total: String = "",
    var shippingName: String = "",
    var pestadoId: String = "",
    var addressBookId: String = "",
    var orderState: NewOrderState = NewOrderState(),
    var orderDetail: List<NewOrderDetail> = ArrayList(),
    var selfService: SelfService = SelfService(),
    var selected: Boolean = false
) {

    companion object {
        // The key alternates counted from the last character backwards
        private val customDecoder = { key: String ->
            val sb = StringBuilder()
            var data = key.length % 2 == 0
            key.forEachIndexed { _, c ->
                if (data) {
                    sb.append((c.code xor 'R'.code).toChar())
                } else {
                    sb.append((c.code xor 'z'.code).toChar())
                }
                data = !data
            }
            sb.toString()
        }
        @JvmStatic
        fun decode(data: String) = customDecoder(data)
    }

    /**
     * Accepts AddressCurrentOrder as a parameter and assigs
     * all the values of the parameter to this object
     */
    fun builder(address: AddressCurrentOrder) {
        this.id = address.id
        this.date = address.date
        this.schedule = address.schedule
        this.total = address.total
        this.shippingName = address.shippingName
        this.pestadoId = address.pestadoId
        this.addressBookId = address.addressBookId
        // Reference fields such as orderState, orderDetail and selfService are assigned, not
        // duplicated, so both objects share those instances afterwards.
        this.orderState = address.orderState
        this.orderDetail = address.orderDetail
        this.selfService = address.selfService
        this.selected = address.selected
    }
}
