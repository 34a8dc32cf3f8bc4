/*
 * Looks up each required text view of a bill row by id and stores it on the holder, failing if one
 * is missing or of the wrong type; unbind sets those fields back to null.
 */
package com.dorrivik.xuzhoupaotuiqishou.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrivik.xuzhoupaotuiqishou.R;

public class ApplyRefundAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ApplyRefundAdapter.ViewHolder target;

  @UiThread
  public ApplyRefundAdapter$ViewHolder_ViewBinding(ApplyRefundAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyRefundAdapter.ViewHolder target = this.target;
    // A second unbind throws here, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so this binding keeps no reference to the holder
    // afterwards.
    this.target = null;

    target.tvType = null;
    target.tvState = null;
    target.tvTime = null;
    target.tvMoney = null;
  }
}
