/*
 * Collects subscriptions in one CompositeSubscription; clear unsubscribes all of them and, unlike
 * unsubscribe, leaves the manager usable for new adds.
 */
package com.dorrivik.base_libs.baserx;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class RxManager {
    private CompositeSubscription mCompositeSubscription = new CompositeSubscription();

    public void add(Subscription m) {
        mCompositeSubscription.add(m);
    }

    public void clear() {
        mCompositeSubscription.clear();
    }
}
