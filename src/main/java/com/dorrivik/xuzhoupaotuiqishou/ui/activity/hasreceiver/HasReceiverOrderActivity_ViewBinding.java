/*
 * Binds the activity's view fields by id and clears them again. The one-argument constructor
 * searches the activity's decor view. The two-argument one looks up each id in the given root and
 * casts it, failing if a required view is absent or of another type. unbind sets those same fields
 * back to null.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.activity.hasreceiver;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.dorrivik.xuzhoupaotuiqishou.R;

public class HasReceiverOrderActivity_ViewBinding implements Unbinder {
  private HasReceiverOrderActivity target;

  @UiThread
  public HasReceiverOrderActivity_ViewBinding(HasReceiverOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HasReceiverOrderActivity_ViewBinding(HasReceiverOrderActivity target, View source) {
    this.target = target;

    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    target.tvBeginTime = Utils.findRequiredViewAsType(source, R.id.tv_begin_time, "field 'tvBeginTime'", TextView.class);
    target.tvFinishTime = Utils.findRequiredViewAsType(source, R.id.tv_finish_time, "field 'tvFinishTime'", TextView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HasReceiverOrderActivity target = this.target;
    // A second unbind throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvBeginTime = null;
    target.tvFinishTime = null;
    target.tvSearch = null;
    target.recyclerView = null;
  }
}
