/*
 * Read-only view of one placed order, reached only through getters, with nothing computed here:
 * amounts, payment details, delivery address and schedule, line items and deferred payments. Line
 * items, the self-service view and deferred payments are further interfaces, so one order pulls in
 * a tree of models. Only the double and boolean getters are certain to yield a value. Every
 * String, List and interface getter is a reference type that the language lets an implementer
 * return as null.
 */
package com.zenranix.data.repository.entities.models;

import java.util.List;

/**
 * Interface for Order class
 */
public interface OrderDataModel {
    /**
     * Money fields here are Double, while the Address order uses strings for the same kind of
     * data.
     */
    String getId();
    String getPaymentProvider();
    double getSubtotal();
    String getPaymentMethod();
    String getPaymentMethodId();
    String getPaymentProviderId();
    String getDate();
    double getTotal();
    String getMessage();
    List<OrderDetailDataModel> getOrderDetail();
    String getDeliveryAddress();
    SelfServiceDataModel getSelfService();
    String getDeliveryAddress2();
    String getDeliveryCity();
    String getDeliveryZipCode();
    String getDeliveryName();
    String getSha1uid();
    String getDeliveryPhone();
    double getScheduleCost();
    /**
     * Only scheduleCostOriginal is nullable; specialScheduleCost is required here, unlike in
     * DeliveryTime.
     */
    Double getScheduleCostOriginal();
    String getDeliveryState();
    boolean getEditable();
    /**
     * The payment-kind checks are functions that implementers must provide.
     */
    boolean getIsOfflinePayment();
    String getReference();
    String getValidUntil();
    double getDiscountValue();
    String getDeliveryAddressNumber();
    /**
     * Coordinates arrive as Strings, so a caller must parse them before doing any distance or map
     * arithmetic.
     */
    String getDeliveryLongitude();
    String getDeliveryLatitude();
    String getDeliveryCityId();
    String getDeliveryStateId();
    String getDeliveryAddressTypeId();
    String getCoupon();
    String getDeliveryComments();
    String getSchedule();
    String getAddressBookId();
    String getSpecialSchedule();
    double getSpecialScheduleCost();
    String getBankName();
    String getPaymentsNumber();
    String getPaymentMethodData();
    boolean getIsCard();
    boolean getIsBankDeposit();
    String getSignature();
    String getClientId();
    String getPhone();
    List<DeferredPaymentDataModel> getDeferredPayment();
    /**
     * This amount stands on its own, and nothing in this interface ties it to the sum of
     * getDeferredPayment.
     */
    double getTotalDeferredPayment();
    String getFelId();
    String getFlagHasRescheduled();
    String getPaymentDate();
}
