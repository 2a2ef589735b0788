/*
 * Both values are plain strings, so the action is interpreted by whoever consumes it.
 */
package com.zenranix.data.repository.entities.models;

/**
 * A button offered for a self-service order, with a display title and an action string.
 */
public interface SelfServiceActionDataModel {
    String getTitle();
    String getAction();
}
