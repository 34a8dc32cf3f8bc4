/*
 * Fills MyPromoteActivity's tvShare and tvPhone fields by looking up their ids under a root view,
 * and clears them again in unbind. A lookup throws if an id is missing or the view there is of
 * another type.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.activity.mypromote;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrivik.xuzhoupaotuiqishou.R;

public class MyPromoteActivity_ViewBinding implements Unbinder {
  private MyPromoteActivity target;

  @UiThread
  public MyPromoteActivity_ViewBinding(MyPromoteActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyPromoteActivity_ViewBinding(MyPromoteActivity target, View source) {
    this.target = target;

    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPromoteActivity target = this.target;
    // A second unbind throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShare = null;
    target.tvPhone = null;
  }
}
