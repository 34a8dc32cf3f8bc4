// Stand-in for the Braintree SDK (PayPal billing, not served): a gateway error; none carries field errors here.
package com.braintreepayments.api.exceptions;

public class ErrorWithResponse extends Exception {
    public BraintreeError errorFor(String field) {
        return null;
    }
}
