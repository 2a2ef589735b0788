/*
 * Read-only contract exposing only an id and a name, both strings.
 */
package com.zenranix.data.repository.entities.models;

/**
 * Interface for Generic class
 */
public interface GenericDataModel {
    /**
     * Minimal id and name pair.
     */
    String getId();
    String getName();
}
