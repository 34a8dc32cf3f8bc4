/*
 * Binds BidNowActivity's two view fields from a view tree and clears them again on unbind. The
 * one-argument constructor uses the window's decor view as the root. findRequiredViewAsType throws
 * if an id is missing or has the wrong type.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.activity.bidnow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrivik.xuzhoupaotuiqishou.R;

public class BidNowActivity_ViewBinding implements Unbinder {
  private BidNowActivity target;

  @UiThread
  public BidNowActivity_ViewBinding(BidNowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BidNowActivity_ViewBinding(BidNowActivity target, View source) {
    this.target = target;

    target.etAdvantage = Utils.findRequiredViewAsType(source, R.id.et_advantage, "field 'etAdvantage'", EditText.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BidNowActivity target = this.target;
    // unbind works once. A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding no longer refers to the activity.
    this.target = null;

    target.etAdvantage = null;
    target.tvSubmit = null;
  }
}
