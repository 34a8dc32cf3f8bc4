/*
 * Binds the identity check screen's views into CheckIdInfoActivity's fields and releases them
 * again. Either constructor finds each field's view by resource id under a source view, the
 * window's decor view by default, and writes it straight into the activity. The activity's fields
 * hold these views from construction until unbind. unbind detaches the activity first and then
 * nulls each field, so this object works once: a second call throws. Every lookup is required, so
 * the activity's layout must contain every id listed here.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.activity.checkidinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrivik.xuzhoupaotuiqishou.R;

public class CheckIdInfoActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; it becomes null once unbind has run, which is how a repeated unbind is
     * detected.
     */
    private CheckIdInfoActivity target;

    @UiThread
    public CheckIdInfoActivity_ViewBinding(CheckIdInfoActivity target) {
        // Searches from the activity's window decor view, so the content view must already be set
        // before this runs, or the required lookups find nothing and throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CheckIdInfoActivity_ViewBinding(CheckIdInfoActivity target, View source) {
        // Kept so unbind can later clear the fields of this same activity.
        this.target = target;

        // findRequiredViewAsType searches source for the id and casts the view to the given class;
        // a missing id or a view of another class throws IllegalStateException, and the quoted
        // text names the field in that message.
        target.tvTypePerson = Utils.findRequiredViewAsType(source, R.id.tv_type_person, "field 'tvTypePerson'", TextView.class);
        target.tvTypeCompany = Utils.findRequiredViewAsType(source, R.id.tv_type_company, "field 'tvTypeCompany'", TextView.class);
        // Name inputs are EditText, but the sex choices and birth day are plain TextViews, so the
        // layout must declare matching widget classes for these ids.
        target.etFamilyName = Utils.findRequiredViewAsType(source, R.id.et_family_name, "field 'etFamilyName'", EditText.class);
        target.etRealName = Utils.findRequiredViewAsType(source, R.id.et_real_name, "field 'etRealName'", EditText.class);
        target.tvSexBoy = Utils.findRequiredViewAsType(source, R.id.tv_sex_boy, "field 'tvSexBoy'", TextView.class);
        target.tvSexGirl = Utils.findRequiredViewAsType(source, R.id.tv_sex_girl, "field 'tvSexGirl'", TextView.class);
        target.tvBirthDay = Utils.findRequiredViewAsType(source, R.id.tv_birth_day, "field 'tvBirthDay'", TextView.class);
        // evAddress keeps its own prefix; the id ev_address must match the layout exactly or
        // binding throws.
        target.evAddress = Utils.findRequiredViewAsType(source, R.id.ev_address, "field 'evAddress'", EditText.class);
        target.etId = Utils.findRequiredViewAsType(source, R.id.et_id, "field 'etId'", EditText.class);
        target.etCarType = Utils.findRequiredViewAsType(source, R.id.et_car_type, "field 'etCarType'", EditText.class);
        target.etCarNumber = Utils.findRequiredViewAsType(source, R.id.et_car_number, "field 'etCarNumber'", EditText.class);
        target.tvAgree = Utils.findRequiredViewAsType(source, R.id.tv_agree, "field 'tvAgree'", TextView.class);
        target.tvUserProtocol = Utils.findRequiredViewAsType(source, R.id.tv_user_protocol, "field 'tvUserProtocol'", TextView.class);
        target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
        target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'etCompanyName'", EditText.class);
        target.etCompanyAddress = Utils.findRequiredViewAsType(source, R.id.et_company_address, "field 'etCompanyAddress'", EditText.class);
        target.etCompanyUrl = Utils.findRequiredViewAsType(source, R.id.et_company_url, "field 'etCompanyUrl'", EditText.class);
        // llMain and llCompany must be LinearLayout (or subclass) views in the layout, or the cast
        // check fails here.
        target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
        target.llCompany = Utils.findRequiredViewAsType(source, R.id.ll_company, "field 'llCompany'", LinearLayout.class);
        // Each of the three ID photo views has a paired delete icon bound just below, and all six
        // ids must exist.
        target.ivIdFront = Utils.findRequiredViewAsType(source, R.id.iv_id_front, "field 'ivIdFront'", ImageView.class);
        target.ivIdBack = Utils.findRequiredViewAsType(source, R.id.iv_id_back, "field 'ivIdBack'", ImageView.class);
        target.ivHandCertificate = Utils.findRequiredViewAsType(source, R.id.iv_hand_certificate, "field 'ivHandCertificate'", ImageView.class);
        target.ivIdFrontDelete = Utils.findRequiredViewAsType(source, R.id.iv_id_front_delete, "field 'ivIdFrontDelete'", ImageView.class);
        target.ivIdBackDelete = Utils.findRequiredViewAsType(source, R.id.iv_id_back_delete, "field 'ivIdBackDelete'", ImageView.class);
        target.ivHandCertificateDelete = Utils.findRequiredViewAsType(source, R.id.iv_hand_certificate_delete, "field 'ivHandCertificateDelete'", ImageView.class);
        target.ivCompanyInfo = Utils.findRequiredViewAsType(source, R.id.iv_company_info, "field 'ivCompanyInfo'", ImageView.class);
        target.ivCarInfo = Utils.findRequiredViewAsType(source, R.id.iv_car_info, "field 'ivCarInfo'", ImageView.class);
        // Lookup order has no effect on the result; each field is set independently from its own
        // id.
        target.etPayPass = Utils.findRequiredViewAsType(source, R.id.et_pay_pass, "field 'etPayPass'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying to a local and nulling this.target before clearing fields makes a second unbind
        // find null and throw instead of clearing twice.
        CheckIdInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, any access to these fields on the activity sees null rather than the old
        // view.
        target.tvTypePerson = null;
        target.tvTypeCompany = null;
        target.etFamilyName = null;
        target.etRealName = null;
        target.tvSexBoy = null;
        target.tvSexGirl = null;
        target.tvBirthDay = null;
        target.evAddress = null;
        target.etId = null;
        target.etCarType = null;
        target.etCarNumber = null;
        target.tvAgree = null;
        target.tvUserProtocol = null;
        target.tvSubmit = null;
        target.etEmail = null;
        target.etCompanyName = null;
        target.etCompanyAddress = null;
        target.etCompanyUrl = null;
        target.llMain = null;
        target.llCompany = null;
        target.ivIdFront = null;
        target.ivIdBack = null;
        target.ivHandCertificate = null;
        target.ivIdFrontDelete = null;
        target.ivIdBackDelete = null;
        target.ivHandCertificateDelete = null;
        target.ivCompanyInfo = null;
        target.ivCarInfo = null;
        target.etPayPass = null;
    }
}
