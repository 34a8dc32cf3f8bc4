// Stand-in for the Braintree SDK (PayPal billing, not served): a payment nonce.
package com.braintreepayments.api.models;

public abstract class PaymentMethodNonce {
    public abstract String getNonce();
}
