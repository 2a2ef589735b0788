/*
 * Besides the text and its type, two booleans tell whether presale applies and whether the item is
 * kept available. A nested AvailableDatesDataModel holds the open dates.
 */
package com.zenranix.data.repository.entities.models;

/**
 * Restriction notice attached to a cart or a cart product. The flags and available dates travel
 * with the text, so a caller can read all of it without another request.
 */
public interface RestrictedMessageDataModel {
    String getId();
    String getText();
    String getType();
    boolean getHasPresale();
    boolean getKeepAvailable();
    /**
     * The property name is spelled this way in the interface, and implementers must match it
     * exactly.
     */
    AvailableDatesDataModel getAvaialbeDates();
}
