// Stand-in for Braintree's InvalidArgumentException (com.braintreepayments.api.exceptions), billing that is not
// rebuilt here. BraintreeFragment.newInstance throws it for an unusable authorization.
package com.braintreepayments.api.exceptions;

/** An argument the SDK cannot use. */
public class InvalidArgumentException extends Exception {

    public InvalidArgumentException(String message) {
        super(message);
    }
}
