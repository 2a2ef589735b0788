/*
 * Records where a request came from, as a client id and an IP address.
 */
package com.zenranix.data.repository.entities.models;

/**
 * Interface for Origin class
 */
public interface OriginDataModel {
    /**
     * Both values are strings.
     */
    String getClientId();
    String getOriginIp();
}
