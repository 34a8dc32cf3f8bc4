/*
 * Fills MyWalletActivity's four button fields and its balance text field by id under a root view,
 * and sets them back to null in unbind.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.activity.mywallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrivik.xuzhoupaotuiqishou.R;

public class MyWalletActivity_ViewBinding implements Unbinder {
  private MyWalletActivity target;

  @UiThread
  public MyWalletActivity_ViewBinding(MyWalletActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyWalletActivity_ViewBinding(MyWalletActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent under the root or the view is not a TextView, so the
    // layout must hold all five ids.
    target.tvRecharge = Utils.findRequiredViewAsType(source, R.id.tv_recharge, "field 'tvRecharge'", TextView.class);
    target.tvApplyRefund = Utils.findRequiredViewAsType(source, R.id.tv_apply_refund, "field 'tvApplyRefund'", TextView.class);
    target.tvTransAccount = Utils.findRequiredViewAsType(source, R.id.tv_trans_account, "field 'tvTransAccount'", TextView.class);
    target.tvMyBill = Utils.findRequiredViewAsType(source, R.id.tv_my_bill, "field 'tvMyBill'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWalletActivity target = this.target;
    // Guards against a second unbind; the target reference is dropped before the fields are
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRecharge = null;
    target.tvApplyRefund = null;
    target.tvTransAccount = null;
    target.tvMyBill = null;
    target.tvBalance = null;
  }
}
