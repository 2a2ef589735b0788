/*
 * Three strings: a ticket id, a complaint id and a notification text.
 */
package com.zenranix.data.repository.entities.models;

/**
 * Result of creating a ticket. The ids and the notification text are read through getters.
 */
public interface TicketDataModel {
    String getTicketId();
    String getComplaintId();
    String getNotification();
}
