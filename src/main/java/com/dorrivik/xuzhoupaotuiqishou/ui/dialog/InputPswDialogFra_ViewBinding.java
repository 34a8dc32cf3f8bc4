/*
 * Connects the InputPswDialogFra fields ivBack and activationCode to views found by id in a given
 * source view, and clears them again later. The constructor runs on the UI thread before either
 * field is used, and unbind then sets both fields to null.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrivik.xuzhoupaotuiqishou.R;
import com.dorrivik.xuzhoupaotuiqishou.widget.ActivationCodeBox;

public class InputPswDialogFra_ViewBinding implements Unbinder {
  private InputPswDialogFra target;

  @UiThread
  public InputPswDialogFra_ViewBinding(InputPswDialogFra target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.activationCode = Utils.findRequiredViewAsType(source, R.id.activationCode, "field 'activationCode'", ActivationCodeBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InputPswDialogFra target = this.target;
    // Because target is set to null first, a second unbind throws here instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.activationCode = null;
  }
}
