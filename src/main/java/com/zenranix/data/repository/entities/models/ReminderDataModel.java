/*
 * A named reminder tied to an occasion, which is given both as a label and as an id.
 */
package com.zenranix.data.repository.entities.models;

/**
 * A saved reminder. The date is kept as a String, so its format is whatever the backend sends, and
 * nothing here parses it.
 */
public interface ReminderDataModel {
    String getId();
    String getName();
    String getOccasion();
    String getDate();
    String getOccasionId();
}
