/*
 * Holds a presenter's view, model, context and subscriptions; setVM wires the view and model, and
 * onDestroy unsubscribes everything added to mRxManage.
 */
package com.dorrivik.base_libs.base;

import android.content.Context;

import com.dorrivik.base_libs.baserx.RxManager;

public abstract class BasePresenter<V, E> {
    public Context mContext;
    public V mView;
    public E mModel;
    public RxManager mRxManage = new RxManager();

    public void setVM(V v, E m) {
        this.mView = v;
        this.mModel = m;
    }

    public void onDestroy() {
        mRxManage.clear();
    }
}
