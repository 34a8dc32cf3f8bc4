/*
 * Fills and clears the three view fields of BankListChoiceDialog by finding views by id under a
 * root view. The one-argument constructor uses the dialog window's decor view as that root, while
 * the two-argument form searches the view it is given. Each lookup fails if the id is missing or
 * the view has the wrong type.
 */
package com.dorrivik.xuzhoupaotuiqishou.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrivik.xuzhoupaotuiqishou.R;

public class BankListChoiceDialog_ViewBinding implements Unbinder {
    private BankListChoiceDialog target;

    @UiThread
    public BankListChoiceDialog_ViewBinding(BankListChoiceDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BankListChoiceDialog_ViewBinding(BankListChoiceDialog target, View source) {
        this.target = target;

        target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
        target.tv_pay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tv_pay'", TextView.class);
        target.tv_commit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tv_commit'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BankListChoiceDialog target = this.target;
        // Bindings can be cleared only once; a second unbind throws because the first call already
        // set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycler_view = null;
        target.tv_pay = null;
        target.tv_commit = null;
    }
}
