/*
 * Connects CheckIdActivity's two text views to its fields, and later releases them. The
 * one-argument constructor looks the views up in the activity's decor view. Each lookup is
 * required and typed as TextView.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.activity.checkid;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrivik.xuzhoupaotuiqishou.R;

public class CheckIdActivity_ViewBinding implements Unbinder {
  private CheckIdActivity target;

  @UiThread
  public CheckIdActivity_ViewBinding(CheckIdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckIdActivity_ViewBinding(CheckIdActivity target, View source) {
    this.target = target;

    target.tvCheck = Utils.findRequiredViewAsType(source, R.id.tv_check, "field 'tvCheck'", TextView.class);
    target.tvSwitch = Utils.findRequiredViewAsType(source, R.id.tv_switch, "field 'tvSwitch'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckIdActivity target = this.target;
    // A second call finds target already null and throws, so bindings can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCheck = null;
    target.tvSwitch = null;
  }
}
