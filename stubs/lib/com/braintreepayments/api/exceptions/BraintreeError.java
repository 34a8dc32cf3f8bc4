// Stand-in for the Braintree SDK (PayPal billing, not served): a field error; it has no nested errors here.
package com.braintreepayments.api.exceptions;

public class BraintreeError {
    public BraintreeError errorFor(String field) {
        return null;
    }
}
