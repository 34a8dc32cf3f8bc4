/*
 * Looks up the four views of ApplyRefundActivity by id and stores them in its fields; unbind nulls
 * those fields again. Binding has to happen before the activity touches those fields, and unbind
 * can run only once.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.activity.applyrefund;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.dorrivik.xuzhoupaotuiqishou.R;

public class ApplyRefundActivity_ViewBinding implements Unbinder {
    private ApplyRefundActivity target;

    @UiThread
    public ApplyRefundActivity_ViewBinding(ApplyRefundActivity target) {
        // Uses the window's decor view as the root, so views anywhere in the activity's layout can
        // be found.
        this(target,target.getWindow().getDecorView());
    }

    @UiThread
    public ApplyRefundActivity_ViewBinding(ApplyRefundActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted field name goes into that error message.
        target.tvMoney = Utils.findRequiredViewAsType(source,R.id.tv_money,"field 'tvMoney'",TextView.class);
        target.tvPay = Utils.findRequiredViewAsType(source,R.id.tv_pay,"field 'tvPay'",TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source,R.id.recyclerView,"field 'recyclerView'",XRecyclerView.class);
        target.tvSubmit = Utils.findRequiredViewAsType(source,R.id.tv_submit,"field 'tvSubmit'",TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ApplyRefundActivity target = this.target;
        // A second unbind fails here, because the first one set target to null.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        // target is cleared before the fields, so the guard above trips on any later call.
        this.target=null;

        target.tvMoney = null;
        target.tvPay = null;
        target.recyclerView = null;
        target.tvSubmit = null;
    }
}
