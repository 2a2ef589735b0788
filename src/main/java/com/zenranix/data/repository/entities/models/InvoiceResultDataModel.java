/*
 * Read-only result of an invoice request: an id and an email-sent flag.
 */
package com.zenranix.data.repository.entities.models;

/**
 * Interface for Invoice class
 */
public interface InvoiceResultDataModel {
    /**
     * The id is a string and the send result is a Boolean.
     */
    String getFelId();
    boolean getEmailSent();
}
