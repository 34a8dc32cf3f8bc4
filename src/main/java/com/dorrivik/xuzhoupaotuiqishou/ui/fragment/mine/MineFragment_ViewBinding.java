/*
 * Looks up each view of the profile layout by id and stores it in the matching MineFragment field,
 * then clears every field again in unbind. The constructor must run on the UI thread after the
 * layout is inflated, and unbind may run only once per binding; a second call throws.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.fragment.mine;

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
import com.dorrivik.xuzhoupaotuiqishou.widget.CircleImageView;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Held so unbind can reach the fragment's fields; unbind sets it to null, which marks the
   * binding as cleared.
   */
  private MineFragment target;

  @UiThread
  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType also casts the found view, so a view of another class under this id
    // raises an IllegalStateException carrying the quoted field description.
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    // Bound as CircleImageView, so the layout element with id iv_image must be that widget or a
    // subclass of it.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", CircleImageView.class);
    // Bound with findRequiredView and no cast, so the field only needs to accept a plain View.
    target.vi = Utils.findRequiredView(source, R.id.vi, "field 'vi'");
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvGoodRace = Utils.findRequiredViewAsType(source, R.id.tv_good_race, "field 'tvGoodRace'", TextView.class);
    target.tvWork = Utils.findRequiredViewAsType(source, R.id.tv_work, "field 'tvWork'", TextView.class);
    target.tvHasReceiveNum = Utils.findRequiredViewAsType(source, R.id.tv_has_receive_num, "field 'tvHasReceiveNum'", TextView.class);
    // The containers ll_1, ll_2, ll_3, rl and ll are bound with their layout classes, LinearLayout
    // or RelativeLayout, and the XML elements must be of those classes for the cast to succeed.
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll1'", LinearLayout.class);
    target.tvDealRace = Utils.findRequiredViewAsType(source, R.id.tv_deal_race, "field 'tvDealRace'", TextView.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll2'", LinearLayout.class);
    target.tvMyBill = Utils.findRequiredViewAsType(source, R.id.tv_my_bill, "field 'tvMyBill'", TextView.class);
    target.ll3 = Utils.findRequiredViewAsType(source, R.id.ll_3, "field 'll3'", LinearLayout.class);
    target.tvBasicInfo = Utils.findRequiredViewAsType(source, R.id.tv_basic_info, "field 'tvBasicInfo'", TextView.class);
    target.tvMyWallet = Utils.findRequiredViewAsType(source, R.id.tv_my_wallet, "field 'tvMyWallet'", TextView.class);
    target.tvServiceType = Utils.findRequiredViewAsType(source, R.id.tv_service_type, "field 'tvServiceType'", TextView.class);
    target.tvMyPromote = Utils.findRequiredViewAsType(source, R.id.tv_my_promote, "field 'tvMyPromote'", TextView.class);
    target.tvMyMessage = Utils.findRequiredViewAsType(source, R.id.tv_my_message, "field 'tvMyMessage'", TextView.class);
    target.tvPayment = Utils.findRequiredViewAsType(source, R.id.tv_payment, "field 'tvPayment'", TextView.class);
    target.tvCommonProblem = Utils.findRequiredViewAsType(source, R.id.tv_common_problem, "field 'tvCommonProblem'", TextView.class);
    target.tvMySetting = Utils.findRequiredViewAsType(source, R.id.tv_my_setting, "field 'tvMySetting'", TextView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.ivChangeLanguage = Utils.findRequiredViewAsType(source, R.id.iv_change_language, "field 'ivChangeLanguage'", ImageView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.tvRace = Utils.findRequiredViewAsType(source, R.id.tv_race, "field 'tvRace'", TextView.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.scoreTv = Utils.findRequiredViewAsType(source, R.id.scoreTv, "field 'scoreTv'", TextView.class);
    target.errandFeeTv = Utils.findRequiredViewAsType(source, R.id.errandFeeTv, "field 'errandFeeTv'", TextView.class);
    target.todayOrderCountTv = Utils.findRequiredViewAsType(source, R.id.todayOrderCountTv, "field 'todayOrderCountTv'", TextView.class);
    target.shichangTv = Utils.findRequiredViewAsType(source, R.id.shichangTv, "field 'shichangTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local first so this.target can be cleared before the fields are nulled.
    MineFragment target = this.target;
    // Guards against a double unbind; once cleared, the binding cannot be reused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the fragment's references to these views, so they can be
    // garbage-collected even if the fragment instance lives on; any code that touches these fields
    // after unbind gets null.
    target.tvType = null;
    target.ivImage = null;
    target.vi = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvGoodRace = null;
    target.tvWork = null;
    target.tvHasReceiveNum = null;
    target.ll1 = null;
    target.tvDealRace = null;
    target.ll2 = null;
    target.tvMyBill = null;
    target.ll3 = null;
    target.tvBasicInfo = null;
    target.tvMyWallet = null;
    target.tvServiceType = null;
    target.tvMyPromote = null;
    target.tvMyMessage = null;
    target.tvPayment = null;
    target.tvCommonProblem = null;
    target.tvMySetting = null;
    target.tvLevel = null;
    target.tvArea = null;
    target.ivChangeLanguage = null;
    target.tv = null;
    target.tvRace = null;
    target.rl = null;
    target.ll = null;
    target.scoreTv = null;
    target.errandFeeTv = null;
    target.todayOrderCountTv = null;
    target.shichangTv = null;
  }
}
