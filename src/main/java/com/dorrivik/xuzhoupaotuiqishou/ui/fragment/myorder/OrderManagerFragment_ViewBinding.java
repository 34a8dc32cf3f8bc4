/*
 * Binds the tab bar, the ViewPager and the left header icon of OrderManagerFragment from the
 * inflated layout, and clears them in unbind; a missing id or a wrong view class throws
 * IllegalStateException in the constructor.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.fragment.myorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.dorrivik.xuzhoupaotuiqishou.R;

public class OrderManagerFragment_ViewBinding implements Unbinder {
  private OrderManagerFragment target;

  @UiThread
  public OrderManagerFragment_ViewBinding(OrderManagerFragment target, View source) {
    this.target = target;

    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", XTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderManagerFragment target = this.target;
    // A second unbind throws, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the fragment must not touch tab, viewPager or ivLeft.
    target.tab = null;
    target.viewPager = null;
    target.ivLeft = null;
  }
}
