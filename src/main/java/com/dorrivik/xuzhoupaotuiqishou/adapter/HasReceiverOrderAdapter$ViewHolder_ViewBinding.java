/*
 * Wires twenty views of one HasReceiverOrderAdapter row into the fields of its ViewHolder, and
 * later releases them. ButterKnife.bind, called from the ViewHolder constructor, finds this class
 * by name and calls its constructor with the holder and the row's root view. The constructor fills
 * every field in one pass. unbind nulls the same fields and marks the binding as spent, so it can
 * run only once.
 */
package com.dorrivik.xuzhoupaotuiqishou.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrivik.xuzhoupaotuiqishou.R;

public class HasReceiverOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private HasReceiverOrderAdapter.ViewHolder target;

  @UiThread
  public HasReceiverOrderAdapter$ViewHolder_ViewBinding(HasReceiverOrderAdapter.ViewHolder target,
      View source) {
    // Kept so that unbind can reach the same holder later.
    this.target = target;

    // Each lookup searches source for the id and casts the view to the given class. ButterKnife
    // throws IllegalStateException when the id is absent, naming the field from the description
    // string, so every id here must exist in the row layout the adapter inflates.
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvFromAddress = Utils.findRequiredViewAsType(source, R.id.tv_from_address, "field 'tvFromAddress'", TextView.class);
    target.tvFrom = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'tvFrom'", TextView.class);
    target.tvToDistance = Utils.findRequiredViewAsType(source, R.id.tv_to_distance, "field 'tvToDistance'", TextView.class);
    target.tvTo = Utils.findRequiredViewAsType(source, R.id.tv_to, "field 'tvTo'", TextView.class);
    target.tvToAddress = Utils.findRequiredViewAsType(source, R.id.tv_to_address, "field 'tvToAddress'", TextView.class);
    target.tvRunningFee = Utils.findRequiredViewAsType(source, R.id.tv_running_fee, "field 'tvRunningFee'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvBuyTime = Utils.findRequiredViewAsType(source, R.id.tv_buy_time, "field 'tvBuyTime'", TextView.class);
    target.tvBuy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    target.tvBeginTime = Utils.findRequiredViewAsType(source, R.id.tv_begin_time, "field 'tvBeginTime'", TextView.class);
    target.llBegin = Utils.findRequiredViewAsType(source, R.id.ll_begin, "field 'llBegin'", LinearLayout.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.llEnd = Utils.findRequiredViewAsType(source, R.id.ll_end, "field 'llEnd'", LinearLayout.class);
    target.llBuy = Utils.findRequiredViewAsType(source, R.id.ll_buy, "field 'llBuy'", LinearLayout.class);
    target.llWhereBuy = Utils.findRequiredViewAsType(source, R.id.ll_where_buy, "field 'llWhereBuy'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HasReceiverOrderAdapter.ViewHolder target = this.target;
    // A binding can be cleared only once. A second call throws instead of nulling a holder that
    // was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, and the fields are then nulled
    // through the local copy.
    this.target = null;

    // After this the holder's view fields are null, so onBindViewHolder must not run on this
    // holder again.
    target.tvType = null;
    target.tvState = null;
    target.tvName = null;
    target.tvDistance = null;
    target.tvFromAddress = null;
    target.tvFrom = null;
    target.tvToDistance = null;
    target.tvTo = null;
    target.tvToAddress = null;
    target.tvRunningFee = null;
    target.tvMessage = null;
    target.tvOrderTime = null;
    target.tvBuyTime = null;
    target.tvBuy = null;
    target.tvBeginTime = null;
    target.llBegin = null;
    target.tvEndTime = null;
    target.llEnd = null;
    target.llBuy = null;
    target.llWhereBuy = null;
  }
}
