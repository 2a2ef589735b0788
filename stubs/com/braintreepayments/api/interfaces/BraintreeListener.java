// Stand-in for Braintree's BraintreeListener (com.braintreepayments.api.interfaces), billing that is not rebuilt
// here: the common type of the listeners that BraintreeFragment.addListener takes.
package com.braintreepayments.api.interfaces;

/** A listener of BraintreeFragment events. */
public interface BraintreeListener {
}
