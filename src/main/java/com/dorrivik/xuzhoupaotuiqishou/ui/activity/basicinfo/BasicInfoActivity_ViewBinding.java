/*
 * Connects each annotated view field of BasicInfoActivity to the view with the matching id and
 * clears them again. The one-argument constructor searches under the window's decor view, the
 * two-argument one under any given root, and unbind reverses the binding exactly once.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.activity.basicinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrivik.xuzhoupaotuiqishou.R;

public class BasicInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind uses it to detect a second call.
   */
  private BasicInfoActivity target;

  @UiThread
  public BasicInfoActivity_ViewBinding(BasicInfoActivity target) {
    // Uses the decor view as the search root, so views anywhere in the activity's content are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BasicInfoActivity_ViewBinding(BasicInfoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted field name appears in that error.
    target.tvFamilyName = Utils.findRequiredViewAsType(source, R.id.tv_family_name, "field 'tvFamilyName'", TextView.class);
    target.tvRealName = Utils.findRequiredViewAsType(source, R.id.tv_real_name, "field 'tvRealName'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvBirthDay = Utils.findRequiredViewAsType(source, R.id.tv_birth_day, "field 'tvBirthDay'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.ivCompanyCertificate1 = Utils.findRequiredViewAsType(source, R.id.iv_company_certificate1, "field 'ivCompanyCertificate1'", ImageView.class);
    target.etCarType = Utils.findRequiredViewAsType(source, R.id.et_car_type, "field 'etCarType'", EditText.class);
    target.etCarNumber = Utils.findRequiredViewAsType(source, R.id.et_car_number, "field 'etCarNumber'", EditText.class);
    target.ivDrivingLicence = Utils.findRequiredViewAsType(source, R.id.iv_driving_licence, "field 'ivDrivingLicence'", ImageView.class);
    target.idFrontImage = Utils.findRequiredViewAsType(source, R.id.id_front_image, "field 'idFrontImage'", ImageView.class);
    target.idBackImage = Utils.findRequiredViewAsType(source, R.id.id_back_image, "field 'idBackImage'", ImageView.class);
    target.idHoldImage = Utils.findRequiredViewAsType(source, R.id.id_hold_image, "field 'idHoldImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local and clears the field first, so a second unbind throws
    // IllegalStateException instead of touching the activity again.
    BasicInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to the views once unbinding is done.
    target.tvFamilyName = null;
    target.tvRealName = null;
    target.tv_name = null;
    target.tvSex = null;
    target.tvBirthDay = null;
    target.tvAddress = null;
    target.tvId = null;
    target.tv_type = null;
    target.ivCompanyCertificate1 = null;
    target.etCarType = null;
    target.etCarNumber = null;
    target.ivDrivingLicence = null;
    target.idFrontImage = null;
    target.idBackImage = null;
    target.idHoldImage = null;
  }
}
