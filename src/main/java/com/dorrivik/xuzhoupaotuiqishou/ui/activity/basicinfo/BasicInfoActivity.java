/*
 * Shows a stored basic-info record taken from the launching Intent, lets the driving-licence image
 * be replaced by camera or gallery, and sends car model, plate and image through the presenter.
 * initView asks the presenter to read the intent, and the presenter answers by calling
 * setResult(BaseBean) to fill the views. Tapping the licence image opens a two-item sheet whose
 * choice drives the TakePhoto helper, and takeSuccess previews the picked file. A successful
 * changeHead in the presenter comes back through changeHeadReult, which triggers save, and a
 * successful save calls setResult() to finish with code 200.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.activity.basicinfo;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.dorrivik.base_libs.base.BaseActivity;
import com.dorrivik.xuzhoupaotuiqishou.R;
import com.dorrivik.xuzhoupaotuiqishou.bean.BaseBean;
import com.dorrivik.xuzhoupaotuiqishou.utils.AppUtil;
import com.dorrivik.xuzhoupaotuiqishou.utils.GlideUtil;
import com.dorrivik.xuzhoupaotuiqishou.widget.BottomSheetListDialog;

import java.io.File;
import java.util.ArrayList;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.app.TakePhotoImpl;
import org.devio.takephoto.model.InvokeParam;
import org.devio.takephoto.model.TContextWrap;
import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.permission.InvokeListener;
import org.devio.takephoto.permission.PermissionManager;
import org.devio.takephoto.permission.TakePhotoInvocationHandler;

public class BasicInfoActivity extends BaseActivity<BasicInfoPresenter, BasicInfoModel> implements BasicInfoContract.View, View.OnClickListener, TakePhoto.TakeResultListener, InvokeListener {
    @BindView(R.id.tv_family_name)
    TextView tvFamilyName;
    @BindView(R.id.tv_real_name)
    TextView tvRealName;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_birth_day)
    TextView tvBirthDay;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_id)
    TextView tvId;
    @BindView(R.id.tv_type)
    TextView tv_type;

    @BindView(R.id.iv_company_certificate1)
    ImageView ivCompanyCertificate1;

    @BindView(R.id.et_car_type)
    EditText etCarType;
    @BindView(R.id.et_car_number)
    EditText etCarNumber;

    @BindView(R.id.iv_driving_licence)
    ImageView ivDrivingLicence;

    @BindView(R.id.id_front_image)
    ImageView idFrontImage;
    @BindView(R.id.id_back_image)
    ImageView idBackImage;
    @BindView(R.id.id_hold_image)
    ImageView idHoldImage;


    /**
     * Created lazily by getTakePhoto; reach it only through that method so it is never null when
     * used.
     */
    private TakePhoto takePhoto;
    /**
     * Holds the call that invoke() reported as WAIT, so onRequestPermissionsResult can hand it
     * back to PermissionManager once the user answers.
     */
    private InvokeParam invokeParam;


    /**
     * Original path of the first image from the last successful takeSuccess; it is set even if
     * that file turns out not to exist.
     */
    private String path;

    @Override
    public int getLayoutId() {
        return R.layout.basic_info_layout;
    }

    @Override
    public void initPresenter() {
        // Gives the presenter its view and model; later presenter calls such as getIntent rely on
        // both being set.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        setHeadTitle(getResources().getString(R.string.tv_base_info));
        // Reads the "baseBean" extra; the presenter answers at once by calling setResult(BaseBean)
        // to fill the form.
        mPresenter.getIntent(getIntent());

        // Only the licence image gets this listener, so the single case in onClick is the only one
        // that can fire.
        ivDrivingLicence.setOnClickListener(this);

    }

    /**
     * Called by the presenter after changeHead succeeds, with the object from its reply. The
     * trimmed car fields and that value go to save, which checks the fields first and reads a
     * non-empty msg as an image file path.
     */
    @Override
    public void changeHeadReult(String msg) {
        String carType = etCarType.getText().toString().trim();
        String carNumber = etCarNumber.getText().toString().trim();
        mPresenter.save(carType, carNumber, msg);
    }

    @Override
    public void setResult(BaseBean baseBean) {
        // baseBean must be non-null here, since it is dereferenced for logging before any view is
        // filled.
        Log.e("[Respond]", "[baseBean]" + baseBean.toString());
        Log.e("[Respond]", "[carImage]" + baseBean.getCarImage());

        tvFamilyName.setText(baseBean.getFirstName());
        tvRealName.setText(baseBean.getLastName());
        // Both the real-name field and tv_name show the last name.
        tv_name.setText(baseBean.getLastName());
        tvSex.setText(baseBean.getGander());
        tvBirthDay.setText(baseBean.getBirthday());
        tvAddress.setText(baseBean.getAddress());
        tvId.setText(baseBean.getIdCardNum());

        GlideUtil.showSquarePhoto(BasicInfoActivity.this, baseBean.getIdFrontImage(), idFrontImage);
        GlideUtil.showSquarePhoto(BasicInfoActivity.this, baseBean.getIdBackImage(), idBackImage);
        GlideUtil.showSquarePhoto(BasicInfoActivity.this, baseBean.getIdHoldImage(), idHoldImage);
        GlideUtil.showSquarePhoto(BasicInfoActivity.this, baseBean.getCompanyImage(), ivCompanyCertificate1);
        GlideUtil.showSquarePhoto(BasicInfoActivity.this, baseBean.getCarImage(), ivDrivingLicence);


        // Car fields are only overwritten when the record has a value, so an empty value leaves
        // whatever the layout already shows.
        String carNumber = baseBean.getCarNum();
        if (!TextUtils.isEmpty(carNumber))
            etCarNumber.setText(carNumber);

        String carType = baseBean.getCarModel();
        if (!TextUtils.isEmpty(carType)) {
            etCarType.setText(carType);
            // Places the cursor after the loaded text, e.g. at index 6 for a six-character model.
            etCarType.setSelection(carType.length());
        }
    }

    @Override
    public void setResult() {
        // Result code 200 tells the caller the save succeeded; finish() follows at once.
        setResult(200);
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_driving_licence: // 执照
                // 1 is the limit passed on to onPickMultiple, so at most one gallery photo can be
                // picked.
                showBottomList(1);
                break;
        }
    }

    @Override
    public void showErrorTip(String msg) {
        showShortToast(msg);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets TakePhoto restore its saved state after the activity is recreated; getTakePhoto
        // creates the helper on first use.
        getTakePhoto().onCreate(savedInstanceState);
    }

    @Override
    public void takeSuccess(TResult result) {
        ArrayList<TImage> images = result.getImages();
        // An empty or missing image list is ignored and the preview stays as it was.
        if (images == null || images.size() == 0) {
            return;
        } else {
            // Only the first image is used; with the gallery limit of 1 there is at most one.
            path = images.get(0).getOriginalPath();
            File file = new File(images.get(0).getOriginalPath());
            // A path that no longer points to a file leaves the preview unchanged, although path
            // already holds it.
            if (!file.exists()) {
                return;
            }
            Glide.with(this).load(file).into(ivDrivingLicence);
        }
    }

    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void takeCancel() {

    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // Checks the permissions needed by the TakePhoto method about to run; WAIT means a request
        // is in flight, so the call is parked in invokeParam.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // TakePhoto must see camera and gallery results so it can turn them into takeSuccess,
        // takeFail or takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A capture that waited for the camera permission resumes once it is granted.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    // 获取TakePhoto实例
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // Wrapping TakePhotoImpl in the invocation handler's proxy makes each TakePhoto call
            // pass through invoke() for a permission check first.
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves TakePhoto's state before the activity's, pairing with the restore in onCreate.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    /**
     * size caps how many images the gallery picker allows; position 0 is the camera item and any
     * other position the gallery, matching the order of stringItems.
     */
    private void showBottomList(final int size) {
        String[] stringItems = new String[]{getResources().getString(R.string.tv_took), getResources().getString(R.string.tv_choose_photo)};
        final BottomSheetListDialog dialog = new BottomSheetListDialog(this, stringItems);
        dialog.setBottomListItemClickListener(new BottomSheetListDialog.onBottomListItemClickListener() {
            @Override
            public void onItemClick(int position, String text) {
                if (position == 0) { // 拍摄
                    // The camera writes to the Uri from AppUtil.getTakePhotoUri, and the result
                    // returns through onActivityResult to takeSuccess.
                    getTakePhoto().onPickFromCapture(AppUtil.getTakePhotoUri());
                } else { // 相册
                    getTakePhoto().onPickMultiple(size);
                }
            }
        });
        dialog.show();
    }
}
