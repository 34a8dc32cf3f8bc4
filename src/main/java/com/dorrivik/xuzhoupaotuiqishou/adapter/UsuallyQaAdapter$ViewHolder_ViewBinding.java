/*
 * Looks up the holder's tvQa text view in the item view by id, failing if it is missing, and sets
 * that field back to null when unbind is called.
 */
package com.dorrivik.xuzhoupaotuiqishou.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrivik.xuzhoupaotuiqishou.R;

public class UsuallyQaAdapter$ViewHolder_ViewBinding implements Unbinder {
  private UsuallyQaAdapter.ViewHolder target;

  @UiThread
  public UsuallyQaAdapter$ViewHolder_ViewBinding(UsuallyQaAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvQa = Utils.findRequiredViewAsType(source, R.id.tv_qa, "field 'tvQa'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UsuallyQaAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQa = null;
  }
}
