/*
 * Attaches the seven MainFragment fields to views found by id in a source view, and releases them
 * later. Each lookup goes through Butterknife's findRequiredViewAsType, which throws an exception
 * naming the field when the id is absent or the view has a different type. unbind sets every field
 * to null and clears its own target, so no view stays referenced after unbinding.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.fragment.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.dorrivik.xuzhoupaotuiqishou.R;

public class MainFragment_ViewBinding implements Unbinder {
  private MainFragment target;

  @UiThread
  public MainFragment_ViewBinding(MainFragment target, View source) {
    this.target = target;

    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivIsWorking = Utils.findRequiredViewAsType(source, R.id.iv_is_working, "field 'ivIsWorking'", ImageView.class);
    target.ivChangeLanguage = Utils.findRequiredViewAsType(source, R.id.iv_change_language, "field 'ivChangeLanguage'", ImageView.class);
    target.tvIsWorking = Utils.findRequiredViewAsType(source, R.id.tv_is_working, "field 'tvIsWorking'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", XRecyclerView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_noData, "field 'tvNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainFragment target = this.target;
    // A second unbind throws here, so each binding can be unbound at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddress = null;
    target.tvTitle = null;
    target.ivIsWorking = null;
    target.ivChangeLanguage = null;
    target.tvIsWorking = null;
    target.recyclerView = null;
    target.tvNoData = null;
  }
}
