/*
 * Binds the seven view fields of ResetActivity to views found by id, and unbind clears them again.
 * The constructor looks each id up under the given root, and unbind nulls the fields so the
 * activity no longer holds the views. Unbinding works once: a second unbind throws
 * IllegalStateException.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.activity.reset;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrivik.xuzhoupaotuiqishou.R;

public class ResetActivity_ViewBinding implements Unbinder {
  private ResetActivity target;

  @UiThread
  public ResetActivity_ViewBinding(ResetActivity target) {
    // With no explicit root, the window's decor view is searched, which covers the whole content
    // of the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetActivity_ViewBinding(ResetActivity target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing or the view is not of the given class, and
    // the quoted field name goes into that error message.
    target.tvOldSecret = Utils.findRequiredViewAsType(source, R.id.tv_old_secret, "field 'tvOldSecret'", TextView.class);
    target.etOldSecret = Utils.findRequiredViewAsType(source, R.id.et_old_secret, "field 'etOldSecret'", EditText.class);
    target.tvNewSecret = Utils.findRequiredViewAsType(source, R.id.tv_new_secret, "field 'tvNewSecret'", TextView.class);
    target.etNewSecret = Utils.findRequiredViewAsType(source, R.id.et_new_secret, "field 'etNewSecret'", EditText.class);
    target.tvNewSecretConfirm = Utils.findRequiredViewAsType(source, R.id.tv_new_secret_confirm, "field 'tvNewSecretConfirm'", TextView.class);
    target.etNewSecretConfirm = Utils.findRequiredViewAsType(source, R.id.et_new_secret_confirm, "field 'etNewSecretConfirm'", EditText.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOldSecret = null;
    target.etOldSecret = null;
    target.tvNewSecret = null;
    target.etNewSecret = null;
    target.tvNewSecretConfirm = null;
    target.etNewSecretConfirm = null;
    target.tvConfirm = null;
  }
}
