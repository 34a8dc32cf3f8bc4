package com.dorrivik.xuzhoupaotuiqishou.ui.activity.register;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrivik.xuzhoupaotuiqishou.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    this.target = target;

    target.phoneEd = Utils.findRequiredViewAsType(source, R.id.phone_ed, "field 'phoneEd'", EditText.class);
    target.yanzhengmaEd = Utils.findRequiredViewAsType(source, R.id.yanzhengma_ed, "field 'yanzhengmaEd'", EditText.class);
    target.huoquTv = Utils.findRequiredViewAsType(source, R.id.huoqu_tv, "field 'huoquTv'", TextView.class);
    target.newPassEd = Utils.findRequiredViewAsType(source, R.id.newPass_ed, "field 'newPassEd'", EditText.class);
    target.moreEd = Utils.findRequiredViewAsType(source, R.id.more_ed, "field 'moreEd'", EditText.class);
    target.etArea = Utils.findRequiredViewAsType(source, R.id.et_area, "field 'etArea'", EditText.class);
    target.yaoqingrenphoneEd = Utils.findRequiredViewAsType(source, R.id.yaoqingrenphone_ed, "field 'yaoqingrenphoneEd'", EditText.class);
    target.xieyiTv = Utils.findRequiredViewAsType(source, R.id.xieyi_tv, "field 'xieyiTv'", TextView.class);
    target.sureTv = Utils.findRequiredViewAsType(source, R.id.sure_tv, "field 'sureTv'", TextView.class);
    target.tvAgree = Utils.findRequiredViewAsType(source, R.id.tv_agree, "field 'tvAgree'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneEd = null;
    target.yanzhengmaEd = null;
    target.huoquTv = null;
    target.newPassEd = null;
    target.moreEd = null;
    target.etArea = null;
    target.yaoqingrenphoneEd = null;
    target.xieyiTv = null;
    target.sureTv = null;
    target.tvAgree = null;
  }
}
