/*
 * Read-only view of an order attached to an address, exposing its state, self-service data and
 * detail lines as other data-model interfaces.
 */
package com.zenranix.data.repository.entities.models;

import java.util.List;

/**
 * Interface for AddressCurrentOrder class
 */
public interface AddressCurrentOrderDataModel {
    /**
     * Total, date and schedule are kept as strings rather than numeric or date types.
     */
    String getId();
    String getDate();
    String getTotal();
    OrderStateDataModel getOrderState();
    String getSchedule();
    SelfServiceDataModel getSelfService();
    /**
     * Nested values are interfaces too, so implementers must supply their concrete types.
     */
    List<OrderDetailDataModel> getOrderDetail();
    String getShippingName();
    String getPestadoId();
    String getAddressBookId();
}
