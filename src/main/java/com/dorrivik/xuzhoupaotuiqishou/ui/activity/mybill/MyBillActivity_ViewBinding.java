/*
 * Binds MyBillActivity's recyclerView field to the view with id recyclerView, searching the
 * window's decor view unless another root is passed in. unbind clears the field again.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.activity.mybill;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.dorrivik.xuzhoupaotuiqishou.R;

public class MyBillActivity_ViewBinding implements Unbinder {
  private MyBillActivity target;

  @UiThread
  public MyBillActivity_ViewBinding(MyBillActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBillActivity_ViewBinding(MyBillActivity target, View source) {
    this.target = target;

    // Throws if the layout has no such view or the view is not an XRecyclerView, so the field is
    // never left null or of the wrong type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBillActivity target = this.target;
    // target is nulled by the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
