/*
 * Binds the refusal screen's reminder text, reason input and submit button into
 * RefuseRefoundActivity, and nulls them on unbind. The one-argument constructor searches from the
 * activity's decor view.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.activity.refuseRefound;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrivik.xuzhoupaotuiqishou.R;

public class RefuseRefoundActivity_ViewBinding implements Unbinder {
  private RefuseRefoundActivity target;

  @UiThread
  public RefuseRefoundActivity_ViewBinding(RefuseRefoundActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefuseRefoundActivity_ViewBinding(RefuseRefoundActivity target, View source) {
    this.target = target;

    // Each required lookup throws when the id is missing or the view has another type, and the
    // message names the field.
    target.tvRemind = Utils.findRequiredViewAsType(source, R.id.tv_remind, "field 'tvRemind'", TextView.class);
    target.etReason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'etReason'", EditText.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefuseRefoundActivity target = this.target;
    // A second unbind throws, because the first call clears target before nulling the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRemind = null;
    target.etReason = null;
    target.tvSubmit = null;
  }
}
