/*
 * ButterKnife binding for UpLoadCerActivity: it looks up the grid, submit button and note field by
 * id and stores them in the activity's fields, and unbind clears them.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.activity.uploadcertificate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrivik.xuzhoupaotuiqishou.R;

public class UpLoadCerActivity_ViewBinding implements Unbinder {
  private UpLoadCerActivity target;

  @UiThread
  public UpLoadCerActivity_ViewBinding(UpLoadCerActivity target) {
    // Passing the decor view searches the activity's whole window for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpLoadCerActivity_ViewBinding(UpLoadCerActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view is of another type. The text
    // names the field in that failure.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.etCotent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etCotent'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpLoadCerActivity target = this.target;
    // A second unbind throws, because the target reference was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.tvSubmit = null;
    target.etCotent = null;
  }
}
