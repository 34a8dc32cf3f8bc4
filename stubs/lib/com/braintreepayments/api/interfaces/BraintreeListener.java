// Stand-in for the Braintree SDK (PayPal billing, not served): the common type of its listeners.
package com.braintreepayments.api.interfaces;

public interface BraintreeListener {
}
