// Stand-in for the Braintree SDK (PayPal billing, not served): no client token service here, so newInstance always fails (unpaid).
package com.braintreepayments.api;

import android.app.Activity;

import com.braintreepayments.api.exceptions.InvalidArgumentException;
import com.braintreepayments.api.interfaces.BraintreeListener;

public class BraintreeFragment {
    private BraintreeFragment() {
    }

    public static BraintreeFragment newInstance(Activity activity, String authorization) throws InvalidArgumentException {
        throw new InvalidArgumentException("the payment service is unavailable");
    }

    public void addListener(BraintreeListener listener) {
    }

    public void removeListener(BraintreeListener listener) {
    }
}
