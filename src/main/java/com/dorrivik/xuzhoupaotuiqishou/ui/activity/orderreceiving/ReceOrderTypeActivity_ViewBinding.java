/*
 * Binds the five @BindView fields of ReceOrderTypeActivity to their views and clears them again.
 * Each constructor looks up every id under a root view and assigns the result to the field. unbind
 * nulls the same fields and the stored target, so one binding can be cleared only once.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.activity.orderreceiving;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.dorrivik.xuzhoupaotuiqishou.R;

public class ReceOrderTypeActivity_ViewBinding implements Unbinder {
  private ReceOrderTypeActivity target;

  @UiThread
  public ReceOrderTypeActivity_ViewBinding(ReceOrderTypeActivity target) {
    // Uses the window's decor view as the root, so the lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReceOrderTypeActivity_ViewBinding(ReceOrderTypeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view is not a FlexboxLayout, and
    // the quoted field name goes into that error.
    target.flTakeBuy = Utils.findRequiredViewAsType(source, R.id.fl_take_buy, "field 'flTakeBuy'", FlexboxLayout.class);
    target.flTakeGet = Utils.findRequiredViewAsType(source, R.id.fl_take_get, "field 'flTakeGet'", FlexboxLayout.class);
    target.flTakeSend = Utils.findRequiredViewAsType(source, R.id.fl_take_send, "field 'flTakeSend'", FlexboxLayout.class);
    target.flTakeDo = Utils.findRequiredViewAsType(source, R.id.fl_take_do, "field 'flTakeDo'", FlexboxLayout.class);
    target.tvFinish = Utils.findRequiredViewAsType(source, R.id.tv_finish, "field 'tvFinish'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceOrderTypeActivity target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flTakeBuy = null;
    target.flTakeGet = null;
    target.flTakeSend = null;
    target.flTakeDo = null;
    target.tvFinish = null;
  }
}
