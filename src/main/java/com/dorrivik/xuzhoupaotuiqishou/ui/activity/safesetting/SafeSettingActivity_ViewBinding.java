/*
 * Binds the two reset-link TextViews of SafeSettingActivity by id, searching the decor view when
 * no root view is passed, and nulls them on unbind so the activity holds no view references
 * afterwards. A missing id or a mismatched view type makes findRequiredViewAsType fail at bind
 * time.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.activity.safesetting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrivik.xuzhoupaotuiqishou.R;

public class SafeSettingActivity_ViewBinding implements Unbinder {
  private SafeSettingActivity target;

  @UiThread
  public SafeSettingActivity_ViewBinding(SafeSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SafeSettingActivity_ViewBinding(SafeSettingActivity target, View source) {
    this.target = target;

    target.tvResetWithdrawSecret = Utils.findRequiredViewAsType(source, R.id.tv_reset_withdraw_secret, "field 'tvResetWithdrawSecret'", TextView.class);
    target.tvResetLoginSecret = Utils.findRequiredViewAsType(source, R.id.tv_reset_login_secret, "field 'tvResetLoginSecret'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SafeSettingActivity target = this.target;
    // Unbinding twice throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvResetWithdrawSecret = null;
    target.tvResetLoginSecret = null;
  }
}
