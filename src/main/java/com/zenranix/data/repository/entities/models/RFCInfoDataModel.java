/*
 * Record keyed by getRFC, with a name, an address split into lines, locality, city, state, zip
 * code, email and contact. City and state each come both as a name and as an id.
 */
package com.zenranix.data.repository.entities.models;

/**
 * Billing identity returned by an RFC lookup. Every field is a non-null String, so an absent value
 * has to arrive as some string, not null.
 */
public interface RFCInfoDataModel {
    String getRFC();
    String getName();
    String getAddress1();
    String getAddress2();
    String getLocality();
    String getCityId();
    String getCity();
    String getState();
    String getStateId();
    String getZipCode();
    String getEmail();
    String getContact();
    String getAddressNumber();
}
