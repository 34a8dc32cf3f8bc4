/*
 * Attaches each view field of OrderManagerAdapter.ViewHolder to the view with the matching
 * resource id inside a row's layout, and detaches them again. The constructor does every lookup at
 * once, so all of the holder's fields are set before the adapter touches them. unbind reverses
 * this a single time: it nulls every field and the stored holder, and a second call throws. A
 * field added to or removed from the holder needs a matching line in both the constructor and
 * unbind.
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

public class OrderManagerAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; it stays set until unbind, and null afterwards marks
   * the bindings as already cleared.
   */
  private OrderManagerAdapter.ViewHolder target;

  /**
   * Each findRequiredViewAsType call searches the source view tree for one id and casts the result
   * to the given class. If the id is absent or the view has another type, the call throws, and the
   * quoted field description appears in the error. For this reason order_manager_item_layout has
   * to contain every id listed here.
   */
  @UiThread
  public OrderManagerAdapter$ViewHolder_ViewBinding(OrderManagerAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvFromAddress = Utils.findRequiredViewAsType(source, R.id.tv_from_address, "field 'tvFromAddress'", TextView.class);
    target.tvToDistance = Utils.findRequiredViewAsType(source, R.id.tv_to_distance, "field 'tvToDistance'", TextView.class);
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
    target.tvRefuse = Utils.findRequiredViewAsType(source, R.id.tv_refuse, "field 'tvRefuse'", TextView.class);
    target.tvReceive = Utils.findRequiredViewAsType(source, R.id.tv_receive, "field 'tvReceive'", TextView.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll1'", LinearLayout.class);
    target.tvRemind = Utils.findRequiredViewAsType(source, R.id.tv_remind, "field 'tvRemind'", TextView.class);
    target.tvRelationCustomer = Utils.findRequiredViewAsType(source, R.id.tv_relation_customer, "field 'tvRelationCustomer'", TextView.class);
    target.tvRefound = Utils.findRequiredViewAsType(source, R.id.tv_refound, "field 'tvRefound'", TextView.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll2'", LinearLayout.class);
    target.tvPingzheng = Utils.findRequiredViewAsType(source, R.id.tv_pingzheng, "field 'tvPingzheng'", TextView.class);
    target.ll3 = Utils.findRequiredViewAsType(source, R.id.ll_3, "field 'll3'", LinearLayout.class);
    target.tvFinish = Utils.findRequiredViewAsType(source, R.id.tv_finish, "field 'tvFinish'", TextView.class);
    target.ll5 = Utils.findRequiredViewAsType(source, R.id.ll_5, "field 'll5'", LinearLayout.class);
    target.tvAgreeRefound = Utils.findRequiredViewAsType(source, R.id.tv_agree_refound, "field 'tvAgreeRefound'", TextView.class);
    target.tvRefuseRefound = Utils.findRequiredViewAsType(source, R.id.tv_refuse_refound, "field 'tvRefuseRefound'", TextView.class);
    target.ll4 = Utils.findRequiredViewAsType(source, R.id.ll_4, "field 'll4'", LinearLayout.class);
    target.llDetail = Utils.findRequiredViewAsType(source, R.id.ll_detail, "field 'llDetail'", LinearLayout.class);
    target.llBuy = Utils.findRequiredViewAsType(source, R.id.ll_buy, "field 'llBuy'", LinearLayout.class);
    target.llFrom = Utils.findRequiredViewAsType(source, R.id.ll_from, "field 'llFrom'", LinearLayout.class);
    target.llTo = Utils.findRequiredViewAsType(source, R.id.ll_to, "field 'llTo'", LinearLayout.class);
    target.tvFrom = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'tvFrom'", TextView.class);
    target.tvTo = Utils.findRequiredViewAsType(source, R.id.tv_to, "field 'tvTo'", TextView.class);
    // The two navigation icons are the only ImageView fields, so their lookups cast to ImageView
    // rather than TextView.
    target.iv_navi_from = Utils.findRequiredViewAsType(source, R.id.iv_navi_from, "field 'iv_navi_from'", ImageView.class);
    target.iv_navi_to = Utils.findRequiredViewAsType(source, R.id.iv_navi_to, "field 'iv_navi_to'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderManagerAdapter.ViewHolder target = this.target;
    // The local copy is checked before the field is cleared, so a second unbind fails here instead
    // of nulling fields on a holder that is already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each field to null drops the holder's references to the row's views, so the holder
    // no longer keeps them reachable after unbinding.
    target.tvType = null;
    target.tvName = null;
    target.tvState = null;
    target.tvDistance = null;
    target.tvFromAddress = null;
    target.tvToDistance = null;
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
    target.tvRefuse = null;
    target.tvReceive = null;
    target.ll1 = null;
    target.tvRemind = null;
    target.tvRelationCustomer = null;
    target.tvRefound = null;
    target.ll2 = null;
    target.tvPingzheng = null;
    target.ll3 = null;
    target.tvFinish = null;
    target.ll5 = null;
    target.tvAgreeRefound = null;
    target.tvRefuseRefound = null;
    target.ll4 = null;
    target.llDetail = null;
    target.llBuy = null;
    target.llFrom = null;
    target.llTo = null;
    target.tvFrom = null;
    target.tvTo = null;
    target.iv_navi_from = null;
    target.iv_navi_to = null;
  }
}
