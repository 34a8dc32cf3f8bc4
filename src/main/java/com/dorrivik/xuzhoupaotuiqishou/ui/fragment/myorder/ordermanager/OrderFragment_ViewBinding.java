/*
 * There is no one-argument constructor, so the caller must pass the root view to search, such as
 * the fragment's inflated layout. A missing or wrongly typed recyclerView throws during
 * construction, and a second unbind throws IllegalStateException.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.fragment.myorder.ordermanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.dorrivik.xuzhoupaotuiqishou.R;

/**
 * Binds recyclerView from the tab's layout into OrderFragment and clears it again on unbind.
 */
public class OrderFragment_ViewBinding implements Unbinder {
  private OrderFragment target;

  @UiThread
  public OrderFragment_ViewBinding(OrderFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
