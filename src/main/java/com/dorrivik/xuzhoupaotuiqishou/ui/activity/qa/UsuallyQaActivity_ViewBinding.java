/*
 * Finds the required XRecyclerView by id, either in the activity's window or in a root it is
 * given, and assigns it to UsuallyQaActivity.recyclerView. unbind clears that field, and a second
 * unbind throws IllegalStateException.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.activity.qa;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.dorrivik.xuzhoupaotuiqishou.R;

public class UsuallyQaActivity_ViewBinding implements Unbinder {
  private UsuallyQaActivity target;

  @UiThread
  public UsuallyQaActivity_ViewBinding(UsuallyQaActivity target) {
    // Searches the decor view, so it must be built after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UsuallyQaActivity_ViewBinding(UsuallyQaActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UsuallyQaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
