// Stand-in for Braintree's Configuration (com.braintreepayments.api.models), billing that is not rebuilt here.
// The app's ConfigurationListener receives it and reads nothing from it.
package com.braintreepayments.api.models;

/** The payment configuration of the merchant. */
public final class Configuration {

    /**
     * Holds no settings; the real configuration is parsed from the gateway's JSON.
     */
    public Configuration() {
    }
}
