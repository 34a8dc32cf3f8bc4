package com.dorrivik.xuzhoupaotuiqishou.ui.activity.refuseresaon;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrivik.xuzhoupaotuiqishou.R;

public class RefuseReasonActivity_ViewBinding implements Unbinder {
  private RefuseReasonActivity target;

  @UiThread
  public RefuseReasonActivity_ViewBinding(RefuseReasonActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefuseReasonActivity_ViewBinding(RefuseReasonActivity target, View source) {
    this.target = target;

    target.tvRemind = Utils.findRequiredViewAsType(source, R.id.tv_remind, "field 'tvRemind'", TextView.class);
    target.etReason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'etReason'", EditText.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefuseReasonActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRemind = null;
    target.etReason = null;
    target.tvSubmit = null;
  }
}
