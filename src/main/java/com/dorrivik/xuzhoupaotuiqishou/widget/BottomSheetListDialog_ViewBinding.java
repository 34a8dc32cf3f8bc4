/*
 * Fills and clears the ll_view field of BottomSheetListDialog by finding R.id.ll_view under a root
 * view, which is the dialog window's decor view by default. The lookup fails if the view is
 * missing or is not a LinearLayout.
 */
package com.dorrivik.xuzhoupaotuiqishou.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrivik.xuzhoupaotuiqishou.R;

public class BottomSheetListDialog_ViewBinding implements Unbinder {
    private BottomSheetListDialog target;

    @UiThread
    public BottomSheetListDialog_ViewBinding(BottomSheetListDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BottomSheetListDialog_ViewBinding(BottomSheetListDialog target, View source) {
        this.target = target;

        target.ll_view = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'll_view'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BottomSheetListDialog target = this.target;
        // A second unbind throws, since the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_view = null;
    }
}
