// Stand-in for Braintree's ConfigurationListener (com.braintreepayments.api.interfaces), billing that is not
// rebuilt here; PayOrderFragment/ConfirmOrderFragment implement it.
package com.braintreepayments.api.interfaces;

import com.braintreepayments.api.models.Configuration;

/** Told when the payment configuration is ready. */
public interface ConfigurationListener extends BraintreeListener {
    void onConfigurationFetched(Configuration configuration);
}
