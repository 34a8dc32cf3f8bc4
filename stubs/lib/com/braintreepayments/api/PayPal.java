// Stand-in for the Braintree SDK (PayPal billing, not served): no PayPal service, so authorizing does nothing.
package com.braintreepayments.api;

public class PayPal {
    public static void authorizeAccount(BraintreeFragment fragment) {
    }
}
