// Stand-in for the Braintree SDK (PayPal billing, not served): the error callback.
package com.braintreepayments.api.interfaces;

public interface BraintreeErrorListener extends BraintreeListener {
    void onError(Exception error);
}
