/*
 * Binds each view of an order row to the holder's fields by resource id, requiring every view to
 * exist with the expected type; unbind sets all those fields back to null. The fields set here
 * match one-for-one the fields unbind clears, so a view added to the holder needs a line in both
 * places.
 */
package com.dorrivik.xuzhoupaotuiqishou.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrivik.xuzhoupaotuiqishou.R;

public class FightOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FightOrderAdapter.ViewHolder target;

  @UiThread
  public FightOrderAdapter$ViewHolder_ViewBinding(FightOrderAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from the row or the view is not of the
    // given class, and the quoted field name goes into that error message.
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvRunningFee = Utils.findRequiredViewAsType(source, R.id.tv_running_fee, "field 'tvRunningFee'", TextView.class);
    target.tvFromAddress = Utils.findRequiredViewAsType(source, R.id.tv_from_address, "field 'tvFromAddress'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.ivNaviFrom = Utils.findRequiredViewAsType(source, R.id.iv_navi_from, "field 'ivNaviFrom'", ImageView.class);
    target.llTo = Utils.findRequiredViewAsType(source, R.id.ll_to, "field 'llTo'", LinearLayout.class);
    target.tvToAddress = Utils.findRequiredViewAsType(source, R.id.tv_to_address, "field 'tvToAddress'", TextView.class);
    target.tvToDistance = Utils.findRequiredViewAsType(source, R.id.tv_to_distance, "field 'tvToDistance'", TextView.class);
    target.ivNaviTo = Utils.findRequiredViewAsType(source, R.id.iv_navi_to, "field 'ivNaviTo'", ImageView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.llCountDown = Utils.findRequiredViewAsType(source, R.id.ll_count_down, "field 'llCountDown'", LinearLayout.class);
    target.tvCountDown = Utils.findRequiredViewAsType(source, R.id.tv_count_down, "field 'tvCountDown'", TextView.class);
    target.tvGrab = Utils.findRequiredViewAsType(source, R.id.tv_grab, "field 'tvGrab'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FightOrderAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws here, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvType = null;
    target.tvRunningFee = null;
    target.tvFromAddress = null;
    target.tvDistance = null;
    target.ivNaviFrom = null;
    target.llTo = null;
    target.tvToAddress = null;
    target.tvToDistance = null;
    target.ivNaviTo = null;
    target.tvMessage = null;
    target.tvOrderTime = null;
    target.llCountDown = null;
    target.tvCountDown = null;
    target.tvGrab = null;
  }
}
