/*
 * Connects the confirm button and the feedback text box of SuggestFeedBakActivity to views found
 * by id, and clears them in unbind. A missing id or a wrong view type makes binding fail.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.activity.suggestfeedback;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrivik.xuzhoupaotuiqishou.R;

public class SuggestFeedBakActivity_ViewBinding implements Unbinder {
  private SuggestFeedBakActivity target;

  @UiThread
  public SuggestFeedBakActivity_ViewBinding(SuggestFeedBakActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SuggestFeedBakActivity_ViewBinding(SuggestFeedBakActivity target, View source) {
    this.target = target;

    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    target.etSuggest = Utils.findRequiredViewAsType(source, R.id.et_suggest, "field 'etSuggest'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuggestFeedBakActivity target = this.target;
    // Unbinding twice fails here, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvConfirm = null;
    target.etSuggest = null;
  }
}
