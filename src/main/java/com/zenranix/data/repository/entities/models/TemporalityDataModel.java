/*
 * Four strings: an id, a position, a constraint-fit value and an icon url.
 */
package com.zenranix.data.repository.entities.models;

/**
 * Temporality display data. Position and constraint values are strings taken as sent.
 */
public interface TemporalityDataModel {
    String getId();
    String getPosition();
    String getConstraintFit();
    String getIconUrl();
}
