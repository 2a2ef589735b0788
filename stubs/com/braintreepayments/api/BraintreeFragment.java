// Stand-in for Braintree's BraintreeFragment (com.braintreepayments.api), billing that is not rebuilt here.
// Written from PayOrderFragment/ConfirmOrderFragment: newInstance(activity, clientToken) (throws
// InvalidArgumentException), addListener(listener),
// removeListener(listener). A plain holder of the listeners; it shows nothing.
package com.braintreepayments.api;

import androidx.appcompat.app.AppCompatActivity;

import com.braintreepayments.api.exceptions.InvalidArgumentException;
import com.braintreepayments.api.interfaces.BraintreeListener;

import java.util.ArrayList;
import java.util.List;

/** The payment session of an activity, made from a client token. */
public class BraintreeFragment {

    private final List<BraintreeListener> listeners = new ArrayList<>();

    private BraintreeFragment() {
    }

    /** Starts a payment session; an empty or missing client token is refused. */
    public static BraintreeFragment newInstance(AppCompatActivity activity, String authorization)
            throws InvalidArgumentException {
        if (activity == null) {
            throw new InvalidArgumentException("Activity is null");
        }
        if (authorization == null || authorization.trim().isEmpty()) {
            throw new InvalidArgumentException("Authorization is empty");
        }
        // Any non-blank string passes here, whereas the real SDK parses it as a tokenization key
        // or client token and throws InvalidArgumentException when it is neither.
        return new BraintreeFragment();
    }

    public <T extends BraintreeListener> void addListener(T listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public <T extends BraintreeListener> void removeListener(T listener) {
        listeners.remove(listener);
    }

    List<BraintreeListener> listeners() {
        return new ArrayList<>(listeners);
    }
}
