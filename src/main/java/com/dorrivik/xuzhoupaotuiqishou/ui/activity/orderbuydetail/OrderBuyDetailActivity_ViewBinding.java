/*
 * Looks up each view the order detail activity needs from a view hierarchy and assigns it to a
 * field of that activity, then sets those same fields back to null on unbind. The two-argument
 * constructor does every lookup. The one-argument constructor only picks the window's decor view
 * as the root and hands off to it. Each lookup is required, so a layout that lacks any id, or
 * holds a view of another class under it, makes construction throw an exception that names the
 * field. unbind may run only once after construction, because it clears the stored target and
 * rejects a second call.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.activity.orderbuydetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrivik.xuzhoupaotuiqishou.R;

/**
 * Implementing the library's Unbinder interface lets a holder release these bindings through
 * unbind without depending on this class.
 */
public class OrderBuyDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. It is non-null from construction until unbind and null
   * afterwards, which is how a repeated unbind is detected.
   */
  private OrderBuyDetailActivity target;

  @UiThread
  public OrderBuyDetailActivity_ViewBinding(OrderBuyDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderBuyDetailActivity_ViewBinding(OrderBuyDetailActivity target, View source) {
    // Stored before the lookups so that unbind can later read back which activity to clear.
    this.target = target;

    // Each call searches source for the id, casts the found view to the given class, and throws
    // IllegalStateException if the view is absent or of another type. The quoted description is
    // used only in that exception message, so it should track the field name.
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    target.tvEvidence = Utils.findRequiredViewAsType(source, R.id.tv_evidence, "field 'tvEvidence'", TextView.class);
    // Row containers are bound as LinearLayout or RelativeLayout. If the layout file changes a
    // row's root to a different layout class, the cast fails here even though the id is still
    // present.
    target.llRefundReason = Utils.findRequiredViewAsType(source, R.id.ll_refund_reason, "field 'llRefundReason'", LinearLayout.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvWhereBuy = Utils.findRequiredViewAsType(source, R.id.tv_where_buy, "field 'tvWhereBuy'", TextView.class);
    target.rlMai = Utils.findRequiredViewAsType(source, R.id.rl_mai, "field 'rlMai'", RelativeLayout.class);
    target.tvAddressSend = Utils.findRequiredViewAsType(source, R.id.tv_address_send, "field 'tvAddressSend'", TextView.class);
    target.tvWhereSend = Utils.findRequiredViewAsType(source, R.id.tv_where_send, "field 'tvWhereSend'", TextView.class);
    target.rlSong = Utils.findRequiredViewAsType(source, R.id.rl_song, "field 'rlSong'", RelativeLayout.class);
    target.tvAddressDo = Utils.findRequiredViewAsType(source, R.id.tv_address_do, "field 'tvAddressDo'", TextView.class);
    target.tvWhereDo = Utils.findRequiredViewAsType(source, R.id.tv_where_do, "field 'tvWhereDo'", TextView.class);
    target.rlWhereDo = Utils.findRequiredViewAsType(source, R.id.rl_where_do, "field 'rlWhereDo'", RelativeLayout.class);
    target.tvWhereGet = Utils.findRequiredViewAsType(source, R.id.tv_where_get, "field 'tvWhereGet'", TextView.class);
    target.rlWhereGet = Utils.findRequiredViewAsType(source, R.id.rl_where_get, "field 'rlWhereGet'", RelativeLayout.class);
    target.tvWhereReceive = Utils.findRequiredViewAsType(source, R.id.tv_where_receive, "field 'tvWhereReceive'", TextView.class);
    target.rlWhereReceiver = Utils.findRequiredViewAsType(source, R.id.rl_where_receiver, "field 'rlWhereReceiver'", RelativeLayout.class);
    target.tvSendPhone = Utils.findRequiredViewAsType(source, R.id.tv_send_phone, "field 'tvSendPhone'", TextView.class);
    target.tvSendPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_send_phone_num, "field 'tvSendPhoneNum'", TextView.class);
    target.llSendPhone = Utils.findRequiredViewAsType(source, R.id.ll_send_phone, "field 'llSendPhone'", LinearLayout.class);
    target.tvReceiverPhone = Utils.findRequiredViewAsType(source, R.id.tv_receiver_phone, "field 'tvReceiverPhone'", TextView.class);
    target.tvReceiverPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_receiver_phone_number, "field 'tvReceiverPhoneNumber'", TextView.class);
    target.llReceiverPhone = Utils.findRequiredViewAsType(source, R.id.ll_receiver_phone, "field 'llReceiverPhone'", LinearLayout.class);
    target.tvOrderInfo = Utils.findRequiredViewAsType(source, R.id.tv_order_info, "field 'tvOrderInfo'", TextView.class);
    target.tvGoodsType = Utils.findRequiredViewAsType(source, R.id.tv_goods_type, "field 'tvGoodsType'", TextView.class);
    target.llGoodsTypes = Utils.findRequiredViewAsType(source, R.id.ll_goods_types, "field 'llGoodsTypes'", LinearLayout.class);
    target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tvGoodsNum'", TextView.class);
    target.llGoodsNum = Utils.findRequiredViewAsType(source, R.id.ll_goods_num, "field 'llGoodsNum'", LinearLayout.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.llGoodsPrice = Utils.findRequiredViewAsType(source, R.id.ll_goods_price, "field 'llGoodsPrice'", LinearLayout.class);
    target.tvGoodsHeavy = Utils.findRequiredViewAsType(source, R.id.tv_goods_heavy, "field 'tvGoodsHeavy'", TextView.class);
    target.llGoodsHeavy = Utils.findRequiredViewAsType(source, R.id.ll_goods_heavy, "field 'llGoodsHeavy'", LinearLayout.class);
    target.tvTakeThings = Utils.findRequiredViewAsType(source, R.id.tv_take_things, "field 'tvTakeThings'", TextView.class);
    target.llTakeThings = Utils.findRequiredViewAsType(source, R.id.ll_take_things, "field 'llTakeThings'", LinearLayout.class);
    target.tvLeaveMessage = Utils.findRequiredViewAsType(source, R.id.tv_leave_message, "field 'tvLeaveMessage'", TextView.class);
    target.tvBeginTime = Utils.findRequiredViewAsType(source, R.id.tv_begin_time, "field 'tvBeginTime'", TextView.class);
    target.tvBeginTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_begin_time_title, "field 'tvBeginTimeTitle'", TextView.class);
    target.llBeginTime = Utils.findRequiredViewAsType(source, R.id.ll_begin_time, "field 'llBeginTime'", LinearLayout.class);
    target.tvFinishTime = Utils.findRequiredViewAsType(source, R.id.tv_finish_time, "field 'tvFinishTime'", TextView.class);
    target.tvFinishTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_finish_time_title, "field 'tvFinishTimeTitle'", TextView.class);
    target.llFinishTime = Utils.findRequiredViewAsType(source, R.id.ll_finish_time, "field 'llFinishTime'", LinearLayout.class);
    target.tvRunningFee = Utils.findRequiredViewAsType(source, R.id.tv_running_fee, "field 'tvRunningFee'", TextView.class);
    target.llRunningFee = Utils.findRequiredViewAsType(source, R.id.ll_running_fee, "field 'llRunningFee'", LinearLayout.class);
    target.tvGiveInvoice = Utils.findRequiredViewAsType(source, R.id.tv_give_invoice, "field 'tvGiveInvoice'", TextView.class);
    target.llGiveInvoice = Utils.findRequiredViewAsType(source, R.id.ll_give_invoice, "field 'llGiveInvoice'", LinearLayout.class);
    target.tvDownTime = Utils.findRequiredViewAsType(source, R.id.tv_down_time, "field 'tvDownTime'", TextView.class);
    target.llDownTime = Utils.findRequiredViewAsType(source, R.id.ll_down_time, "field 'llDownTime'", LinearLayout.class);
    target.tvReceiverTime = Utils.findRequiredViewAsType(source, R.id.tv_receiver_time, "field 'tvReceiverTime'", TextView.class);
    target.llReceiverTime = Utils.findRequiredViewAsType(source, R.id.ll_receiver_time, "field 'llReceiverTime'", LinearLayout.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
    target.llPayTime = Utils.findRequiredViewAsType(source, R.id.ll_pay_time, "field 'llPayTime'", LinearLayout.class);
    target.tvSubmitRefundTime = Utils.findRequiredViewAsType(source, R.id.tv_submit_refund_time, "field 'tvSubmitRefundTime'", TextView.class);
    target.llSubmitRefundTime = Utils.findRequiredViewAsType(source, R.id.ll_submit_refund_time, "field 'llSubmitRefundTime'", LinearLayout.class);
    target.tvHasFinishTime = Utils.findRequiredViewAsType(source, R.id.tv_has_finish_time, "field 'tvHasFinishTime'", TextView.class);
    target.llHasFinishTime = Utils.findRequiredViewAsType(source, R.id.ll_has_finish_time, "field 'llHasFinishTime'", LinearLayout.class);
    target.tvEvaluateTime = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_time, "field 'tvEvaluateTime'", TextView.class);
    target.llEvaluateTime = Utils.findRequiredViewAsType(source, R.id.ll_evaluate_time, "field 'llEvaluateTime'", LinearLayout.class);
    target.tvBidTime = Utils.findRequiredViewAsType(source, R.id.tv_bid_time, "field 'tvBidTime'", TextView.class);
    target.llBidTime = Utils.findRequiredViewAsType(source, R.id.ll_bid_time, "field 'llBidTime'", LinearLayout.class);
    target.tvCheckTime = Utils.findRequiredViewAsType(source, R.id.tv_check_time, "field 'tvCheckTime'", TextView.class);
    target.llCheckTime = Utils.findRequiredViewAsType(source, R.id.ll_check_time, "field 'llCheckTime'", LinearLayout.class);
    target.tvAdvantageIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_advantage_introduce, "field 'tvAdvantageIntroduce'", TextView.class);
    target.llAdvantageIntroduce = Utils.findRequiredViewAsType(source, R.id.ll_advantage_introduce, "field 'llAdvantageIntroduce'", LinearLayout.class);
    target.tvBidingSuccess = Utils.findRequiredViewAsType(source, R.id.tv_biding_success, "field 'tvBidingSuccess'", TextView.class);
    target.llBidingSuccess = Utils.findRequiredViewAsType(source, R.id.ll_biding_success, "field 'llBidingSuccess'", LinearLayout.class);
    // This lookup checks only that the id exists and does no cast, so any view class is accepted
    // and the field receives a plain View.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.tvWhereFa = Utils.findRequiredViewAsType(source, R.id.tv_where_fa, "field 'tvWhereFa'", TextView.class);
    target.rlWhereFa = Utils.findRequiredViewAsType(source, R.id.rl_where_fa, "field 'rlWhereFa'", RelativeLayout.class);
    target.tvRefundReason = Utils.findRequiredViewAsType(source, R.id.tv_refund_reason, "field 'tvRefundReason'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.llCode = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'llCode'", LinearLayout.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    // Cast to ImageView, so the view under this id must be an ImageView or a subclass of it.
    target.ivImgSend = Utils.findRequiredViewAsType(source, R.id.iv_img_send, "field 'ivImgSend'", ImageView.class);
    target.tvRefuseRefundReason = Utils.findRequiredViewAsType(source, R.id.tv_refuse_refund_reason, "field 'tvRefuseRefundReason'", TextView.class);
    target.llRefuseRefundReason = Utils.findRequiredViewAsType(source, R.id.ll_refuse_refund_reason, "field 'llRefuseRefundReason'", LinearLayout.class);
    target.llType = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'llType'", LinearLayout.class);
    // The snake_case field names are used exactly as the activity declares them. Renaming either
    // field in the activity means changing both the assignment and its description string here.
    target.ll_rider_finish_time = Utils.findRequiredViewAsType(source, R.id.ll_rider_finish_time, "field 'll_rider_finish_time'", LinearLayout.class);
    target.tv_rider_finish_time = Utils.findRequiredViewAsType(source, R.id.tv_rider_finish_time, "field 'tv_rider_finish_time'", TextView.class);
    target.tvUploadTime = Utils.findRequiredViewAsType(source, R.id.tv_upload_time, "field 'tvUploadTime'", TextView.class);
    target.llUploadTime = Utils.findRequiredViewAsType(source, R.id.ll_upload_time, "field 'llUploadTime'", LinearLayout.class);
    target.tvPayFee = Utils.findRequiredViewAsType(source, R.id.tv_pay_fee, "field 'tvPayFee'", TextView.class);
    // After this last lookup, every listed field on the activity holds a view from source. The
    // same fields are reset in unbind, so a lookup added here needs a matching null assignment
    // there.
    target.llPayFee = Utils.findRequiredViewAsType(source, R.id.ll_pay_fee, "field 'llPayFee'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local so the instance field can be cleared first while the activity's fields
    // are still reachable.
    OrderBuyDetailActivity target = this.target;
    // A second unbind, or any call after the target was cleared, fails here rather than silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the view fields, so even partway through this method the binding already
    // counts as released.
    this.target = null;

    // Each view field is reset to null. Activity code that runs after unbind, such as a late
    // callback, reads null from these fields and must not dereference them.
    target.tvComment = null;
    target.tvEvidence = null;
    target.llRefundReason = null;
    target.tvAddress = null;
    target.tvWhereBuy = null;
    target.rlMai = null;
    target.tvAddressSend = null;
    target.tvWhereSend = null;
    target.rlSong = null;
    target.tvAddressDo = null;
    target.tvWhereDo = null;
    target.rlWhereDo = null;
    target.tvWhereGet = null;
    target.rlWhereGet = null;
    target.tvWhereReceive = null;
    target.rlWhereReceiver = null;
    target.tvSendPhone = null;
    target.tvSendPhoneNum = null;
    target.llSendPhone = null;
    target.tvReceiverPhone = null;
    target.tvReceiverPhoneNumber = null;
    target.llReceiverPhone = null;
    target.tvOrderInfo = null;
    target.tvGoodsType = null;
    target.llGoodsTypes = null;
    target.tvGoodsNum = null;
    target.llGoodsNum = null;
    target.tvGoodsPrice = null;
    target.llGoodsPrice = null;
    target.tvGoodsHeavy = null;
    target.llGoodsHeavy = null;
    target.tvTakeThings = null;
    target.llTakeThings = null;
    target.tvLeaveMessage = null;
    target.tvBeginTime = null;
    target.tvBeginTimeTitle = null;
    target.llBeginTime = null;
    target.tvFinishTime = null;
    target.tvFinishTimeTitle = null;
    target.llFinishTime = null;
    target.tvRunningFee = null;
    target.llRunningFee = null;
    target.tvGiveInvoice = null;
    target.llGiveInvoice = null;
    target.tvDownTime = null;
    target.llDownTime = null;
    target.tvReceiverTime = null;
    target.llReceiverTime = null;
    target.tvPayTime = null;
    target.llPayTime = null;
    target.tvSubmitRefundTime = null;
    target.llSubmitRefundTime = null;
    target.tvHasFinishTime = null;
    target.llHasFinishTime = null;
    target.tvEvaluateTime = null;
    target.llEvaluateTime = null;
    target.tvBidTime = null;
    target.llBidTime = null;
    target.tvCheckTime = null;
    target.llCheckTime = null;
    target.tvAdvantageIntroduce = null;
    target.llAdvantageIntroduce = null;
    target.tvBidingSuccess = null;
    target.llBidingSuccess = null;
    // The untyped view field is cleared like the typed ones.
    target.view = null;
    target.tvWhereFa = null;
    target.rlWhereFa = null;
    target.tvRefundReason = null;
    target.tvOrderNumber = null;
    target.tvState = null;
    target.llCode = null;
    target.tvCode = null;
    target.ivImgSend = null;
    target.tvRefuseRefundReason = null;
    target.llRefuseRefundReason = null;
    target.llType = null;
    target.ll_rider_finish_time = null;
    target.tv_rider_finish_time = null;
    target.tvUploadTime = null;
    target.llUploadTime = null;
    target.tvPayFee = null;
    // This list mirrors the constructor's assignments, so a field added there and forgotten here
    // keeps its view after unbind.
    target.llPayFee = null;
  }
}
