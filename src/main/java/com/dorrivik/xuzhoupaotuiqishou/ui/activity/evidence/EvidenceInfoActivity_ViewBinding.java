/*
 * Binds EvidenceInfoActivity's two @BindView fields to views from its layout, and clears them
 * again on unbind.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.activity.evidence;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.dorrivik.xuzhoupaotuiqishou.R;

public class EvidenceInfoActivity_ViewBinding implements Unbinder {
    private EvidenceInfoActivity target;

    @UiThread
    public EvidenceInfoActivity_ViewBinding(EvidenceInfoActivity target) {
        // Uses the window's decor view as the root, so the layout must already be set before
        // binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EvidenceInfoActivity_ViewBinding(EvidenceInfoActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType fails immediately if the id is missing or the view has a
        // different type, rather than leaving the field null.
        target.tvEvidence = Utils.findRequiredViewAsType(source, R.id.tv_evidence, "field 'tvEvidence'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", XRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EvidenceInfoActivity target = this.target;
        // A second unbind throws, because the first call has already released the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tvEvidence = null;
        target.recyclerView = null;
    }
}
