/*
 * Finds the five views TransMoneyInfoActivity binds by id under a root view, assigns them to its
 * fields, and nulls them again on unbind. The confirm button is not among them because the
 * activity looks it up itself.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.activity.transtwo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrivik.xuzhoupaotuiqishou.R;

public class TransMoneyInfoActivity_ViewBinding implements Unbinder {
  private TransMoneyInfoActivity target;

  @UiThread
  public TransMoneyInfoActivity_ViewBinding(TransMoneyInfoActivity target) {
    // With no explicit root, the activity's decor view is searched, covering the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransMoneyInfoActivity_ViewBinding(TransMoneyInfoActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the stated
    // class; the quoted text names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransMoneyInfoActivity target = this.target;
    // target is cleared on the first call, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivImage = null;
    target.tvName = null;
    target.tvAccount = null;
    // Only these five fields are reset; tvConfirm keeps its view.
    target.etMoney = null;
  }
}
