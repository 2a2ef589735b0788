/*
 * One coupon code with its status, creation and expiry times, and a linked order id.
 */
package com.zenranix.data.repository.entities.models;

/**
 * A coupon granted through rewards. Dates and status are raw strings, not parsed values.
 */
public interface RewardCouponDataModel {
    String getCoupon();
    String getStatus();
    String getCreationDate();
    String getExpirationDate();
    String getOrderId();
}
