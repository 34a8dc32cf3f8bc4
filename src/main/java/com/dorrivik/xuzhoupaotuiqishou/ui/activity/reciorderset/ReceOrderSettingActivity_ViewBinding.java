/*
 * Binds and clears the recyclerView field of ReceOrderSettingActivity under ButterKnife's Unbinder
 * contract. The one-argument constructor searches from the activity's decor view, and unbind nulls
 * the field and can succeed only once.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.activity.reciorderset;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.dorrivik.xuzhoupaotuiqishou.R;

public class ReceOrderSettingActivity_ViewBinding implements Unbinder {
  private ReceOrderSettingActivity target;

  @UiThread
  public ReceOrderSettingActivity_ViewBinding(ReceOrderSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReceOrderSettingActivity_ViewBinding(ReceOrderSettingActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not an
    // XRecyclerView, so the layout must declare it with that type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceOrderSettingActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
