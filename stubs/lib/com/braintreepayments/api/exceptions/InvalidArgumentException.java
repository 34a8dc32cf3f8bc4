// Stand-in for the Braintree SDK (PayPal billing, not served): a bad authorization.
package com.braintreepayments.api.exceptions;

public class InvalidArgumentException extends Exception {
    public InvalidArgumentException(String message) {
        super(message);
    }
}
