/*
 * Read-only contract for an identity string paired with an AWS token.
 */
package com.zenranix.data.repository.entities.models;

/**
 * Interface for AWSCredentials class
 */
public interface AWSCredentialsDataModel {
    /**
     * Both values are non-null strings that implementers must supply.
     */
    String getIdentity();
    String getAWSToken();
}
