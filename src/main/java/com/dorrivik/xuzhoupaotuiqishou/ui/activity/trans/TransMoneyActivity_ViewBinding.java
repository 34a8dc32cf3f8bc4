/*
 * Finds the two views TransMoneyActivity uses by id under a root view, assigns them to its fields,
 * and nulls them again on unbind.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.activity.trans;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrivik.xuzhoupaotuiqishou.R;

public class TransMoneyActivity_ViewBinding implements Unbinder {
  private TransMoneyActivity target;

  @UiThread
  public TransMoneyActivity_ViewBinding(TransMoneyActivity target) {
    // With no explicit root, the activity's decor view is searched, and it holds the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransMoneyActivity_ViewBinding(TransMoneyActivity target, View source) {
    this.target = target;

    // The lookup throws if the id is missing or the view is of another class; the quoted text
    // names the field in that error.
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransMoneyActivity target = this.target;
    // The first call nulls target, so a second unbind throws here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvConfirm = null;
    target.etAccount = null;
  }
}
