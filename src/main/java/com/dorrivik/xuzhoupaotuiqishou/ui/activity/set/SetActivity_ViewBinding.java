/*
 * Connects each view field of SetActivity to the view with the matching id under a root view, and
 * disconnects them again in unbind. Each lookup fails when the id is missing or the view has a
 * different type, so the layout must contain all thirteen ids, including the ones onClick never
 * uses. Binding has to happen before initView touches the fields.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.activity.set;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrivik.xuzhoupaotuiqishou.R;

public class SetActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind runs. After that it is null, which is what marks the
   * bindings as cleared.
   */
  private SetActivity target;

  @UiThread
  public SetActivity_ViewBinding(SetActivity target) {
    // Uses the window's decor view as the root, so ids are looked up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetActivity_ViewBinding(SetActivity target, View source) {
    this.target = target;

    target.tvSafeSetting = Utils.findRequiredViewAsType(source, R.id.tv_safe_setting, "field 'tvSafeSetting'", TextView.class);
    target.tvReceiveOrderSetting = Utils.findRequiredViewAsType(source, R.id.tv_receive_order_setting, "field 'tvReceiveOrderSetting'", TextView.class);
    target.tvRelationUs = Utils.findRequiredViewAsType(source, R.id.tv_relation_us, "field 'tvRelationUs'", TextView.class);
    target.tvClearRom = Utils.findRequiredViewAsType(source, R.id.tv_clear_rom, "field 'tvClearRom'", TextView.class);
    target.tvAboutUs = Utils.findRequiredViewAsType(source, R.id.tv_about_us, "field 'tvAboutUs'", TextView.class);
    target.tvSuggestFeedback = Utils.findRequiredViewAsType(source, R.id.tv_suggest_feedback, "field 'tvSuggestFeedback'", TextView.class);
    target.tvSafeBack = Utils.findRequiredViewAsType(source, R.id.tv_safe_back, "field 'tvSafeBack'", TextView.class);
    target.tvChoose = Utils.findRequiredViewAsType(source, R.id.tv_choose, "field 'tvChoose'", TextView.class);
    target.llRece = Utils.findRequiredViewAsType(source, R.id.ll_rece, "field 'llRece'", LinearLayout.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.llRela = Utils.findRequiredViewAsType(source, R.id.ll_rela, "field 'llRela'", LinearLayout.class);
    target.tvCache = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'tvCache'", TextView.class);
    target.llClear = Utils.findRequiredViewAsType(source, R.id.ll_clear, "field 'llClear'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetActivity target = this.target;
    // A second unbind fails here, because the first one already set target to null. This makes
    // unbinding a one-time step.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field stops the activity from keeping references to views after unbinding.
    target.tvSafeSetting = null;
    target.tvReceiveOrderSetting = null;
    target.tvRelationUs = null;
    target.tvClearRom = null;
    target.tvAboutUs = null;
    target.tvSuggestFeedback = null;
    target.tvSafeBack = null;
    target.tvChoose = null;
    target.llRece = null;
    target.tvPhone = null;
    target.llRela = null;
    target.tvCache = null;
    target.llClear = null;
  }
}
