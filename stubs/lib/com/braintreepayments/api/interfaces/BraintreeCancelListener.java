// Stand-in for the Braintree SDK (PayPal billing, not served): the cancel callback.
package com.braintreepayments.api.interfaces;

public interface BraintreeCancelListener extends BraintreeListener {
    void onCancel(int requestCode);
}
