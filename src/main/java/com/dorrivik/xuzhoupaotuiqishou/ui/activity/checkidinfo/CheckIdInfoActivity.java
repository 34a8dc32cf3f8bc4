/*
 * Collects a driver's registration details and sends them through the presenter's register call.
 * The details are type, name, sex, birthday, contact data, identity and vehicle photos, a face
 * image and a payment password. onClick routes each tap. A photo tile records its slot in whichId
 * and opens a camera/gallery sheet. TakePhoto hands the picture to takeSuccess, which stores its
 * path and previews it for that same slot. The face tile starts a liveness screen, and onRestart
 * later decodes a base64 session value into faceBitmap. A register outcome reaches setResult,
 * which opens the result screen.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.activity.checkidinfo;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.baidu.idl.face.platform.FaceStatusEnum;
import com.baidu.idl.face.platform.ILivenessStrategyCallback;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.baidu.idl.face.platform.utils.Base64Utils;
import com.bumptech.glide.Glide;
import com.dorrivik.base_libs.base.BaseActivity;
import com.dorrivik.xuzhoupaotuiqishou.App;
import com.dorrivik.xuzhoupaotuiqishou.AppConfig;
import com.dorrivik.xuzhoupaotuiqishou.R;
import com.dorrivik.xuzhoupaotuiqishou.adapter.ImageRecyclerAdapter;
import com.dorrivik.xuzhoupaotuiqishou.bean.BaseBean;
import com.dorrivik.xuzhoupaotuiqishou.face.FaceDetectExpActivity;
import com.dorrivik.xuzhoupaotuiqishou.face.SPTool;
import com.dorrivik.xuzhoupaotuiqishou.face.bean.RegResult;
import com.dorrivik.xuzhoupaotuiqishou.face.exception.FaceError;
import com.dorrivik.xuzhoupaotuiqishou.face.listener.OnResultListener;
import com.dorrivik.xuzhoupaotuiqishou.face.service.APIService;
import com.dorrivik.xuzhoupaotuiqishou.face.util.Base64RequestBody;
import com.dorrivik.xuzhoupaotuiqishou.face.util.ImageSaveUtil;
import com.dorrivik.xuzhoupaotuiqishou.ui.WebActivity;
import com.dorrivik.xuzhoupaotuiqishou.ui.activity.login.LoginActivity;
import com.dorrivik.xuzhoupaotuiqishou.ui.activity.result.ResultActivity;
import com.dorrivik.xuzhoupaotuiqishou.utils.AppUtil;
import com.dorrivik.xuzhoupaotuiqishou.widget.BottomSheetListDialog;
import com.dorrivik.xuzhoupaotuiqishou.widget.wheel.ChangeDatePopwindow;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.app.TakePhotoImpl;
import org.devio.takephoto.model.InvokeParam;
import org.devio.takephoto.model.TContextWrap;
import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.permission.InvokeListener;
import org.devio.takephoto.permission.PermissionManager;
import org.devio.takephoto.permission.TakePhotoInvocationHandler;

/**
 * 功能： 注册完善信息
 */
public class CheckIdInfoActivity extends BaseActivity<CheckIdInfoPresenter, CheckIdInfoModel>
        implements CheckIdInfoContract.View, View.OnClickListener, TakePhoto.TakeResultListener, InvokeListener, ILivenessStrategyCallback {

    private static final String TAG = "CheckIdInfoActivity";


    @BindView(R.id.ll_main)
    LinearLayout llMain;
    @BindView(R.id.tv_agree)
    TextView tvAgree;
    @BindView(R.id.tv_user_protocol)
    TextView tvUserProtocol;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_birth_day)
    TextView tvBirthDay;
    @BindView(R.id.tv_sex_boy)
    TextView tvSexBoy;
    @BindView(R.id.tv_sex_girl)
    TextView tvSexGirl;
    @BindView(R.id.iv_car_info)
    ImageView ivCarInfo;
    @BindView(R.id.iv_id_front)
    ImageView ivIdFront;
    @BindView(R.id.iv_id_back)
    ImageView ivIdBack;
    @BindView(R.id.iv_hand_certificate)
    ImageView ivHandCertificate;
    @BindView(R.id.iv_id_front_delete)
    ImageView ivIdFrontDelete;
    @BindView(R.id.tv_type_person)
    TextView tvTypePerson;
    @BindView(R.id.tv_type_company)
    TextView tvTypeCompany;
    @BindView(R.id.iv_id_back_delete)
    ImageView ivIdBackDelete;
    @BindView(R.id.iv_hand_certificate_delete)
    ImageView ivHandCertificateDelete;
    @BindView(R.id.ll_company)
    LinearLayout llCompany;
    @BindView(R.id.et_real_name)
    EditText etRealName;
    @BindView(R.id.et_family_name)
    EditText etFamilyName;
    @BindView(R.id.et_id)
    EditText etId;
    @BindView(R.id.et_car_type)
    EditText etCarType;
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.ev_address)
    EditText evAddress;
    @BindView(R.id.et_company_name)
    EditText etCompanyName;
    @BindView(R.id.et_company_address)
    EditText etCompanyAddress;
    @BindView(R.id.et_company_url)
    EditText etCompanyUrl;
    @BindView(R.id.et_car_number)
    EditText etCarNumber;
    @BindView(R.id.et_pay_pass)
    EditText etPayPass;
    @BindView(R.id.iv_company_info)
    ImageView ivCompanyInfo;


    private ImageRecyclerAdapter adapter_img_id;


    //头像，身份证正反面，手持证件，车辆信息，公司信息

    //头像百度
    private Bitmap faceBitmap;
    /**
     * Local paths of the chosen photos, filled by takeSuccess according to whichId. Each stays
     * null until its slot gets a picture, and each is passed to register as it stands.
     */
    private String idFrontPath;
    private String idBackPath;
    private String idHoldPath;
    private String carPath;
    private String companyPath;
    // 当前点击的是哪个ID
    private int whichId;
    /**
     * Preview for the face image; onRestart puts the decoded faceBitmap here.
     */
    private ImageView ivIdFront0;
    private RelativeLayout layFace;

    private boolean mIsCompletion = false;

    /**
     * 拍照类
     *
     */
    private TakePhoto takePhoto;
    /**
     * TakePhoto call saved by invoke while a permission is still awaited.
     * onRequestPermissionsResult hands it back to PermissionManager.
     */
    private InvokeParam invokeParam;

    @Override
    public int getLayoutId() {
        return R.layout.check_info_layout;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // TakePhoto restores its own saved state here; getTakePhoto creates the instance on first
        // use.
        getTakePhoto().onCreate(savedInstanceState);
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        setHeadTitle(getResources().getString(R.string.tv_login_check));


        // Defaults are personal type and male. Agreement starts unselected, so submit is refused
        // until tv_agree is tapped.
        tvTypePerson.setSelected(true);
        tvSexBoy.setSelected(true);
        tvSubmit.setOnClickListener(this);
        tvBirthDay.setOnClickListener(this);
        tvTypePerson.setOnClickListener(this);
        tvTypeCompany.setOnClickListener(this);
        // The face tile and its preview have no @BindView fields, so they are looked up here by
        // id.
        layFace = findViewById(R.id.LayFace);
        layFace.setOnClickListener(this);


        ivIdFront0 = findViewById(R.id.iv_id_front0);




        ivIdFront.setOnClickListener(this);
        ivIdBack.setOnClickListener(this);
        ivHandCertificate.setOnClickListener(this);
        ivCarInfo.setOnClickListener(this);
        ivCompanyInfo.setOnClickListener(this);
        tvUserProtocol.setOnClickListener(this);
        tvSexBoy.setOnClickListener(this);
        tvSexGirl.setOnClickListener(this);
        tvAgree.setOnClickListener(this);

    }

    /**
     * Requests one permission at runtime under the given code. Nothing happens for a null or empty
     * name, below API 23, or when the permission is already granted. Any exception is only
     * printed.
     */
    public void requestPermissions(int code, String permissionName) {
        if (permissionName != null && permissionName.length() > 0) {

            try {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    // not supported below api23
                } else {
                    int hasPermission = this.checkSelfPermission(permissionName);
                    if (hasPermission != PackageManager.PERMISSION_GRANTED) {
                        this.shouldShowRequestPermissionRationale(permissionName);
                        this.requestPermissions(new String[]{permissionName}, code);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @TargetApi(23)
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // TakePhoto sees every result first, so a capture that waited for the camera resumes.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
        // anyGranted becomes true once any result is granted. The camera is asked for with code
        // 99 only when none is granted, which includes an empty result array, and not again after
        // the camera's own request (code 99) is denied.
        boolean anyGranted = false;
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                anyGranted = true;
            }
        }
        if (anyGranted == false && requestCode != 99) {
            // request CAMERA
            requestPermissions(99, Manifest.permission.CAMERA);
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.LayFace://人脸识别认证

                // App.livenessList is shared state. It is cleared before the seven actions are
                // added, so repeated taps do not duplicate entries.
                App.livenessList.clear();
                App.livenessList.add(LivenessTypeEnum.Eye);
                App.livenessList.add(LivenessTypeEnum.Mouth);
                App.livenessList.add(LivenessTypeEnum.HeadUp);
                App.livenessList.add(LivenessTypeEnum.HeadDown);
                App.livenessList.add(LivenessTypeEnum.HeadLeft);
                App.livenessList.add(LivenessTypeEnum.HeadRight);
                App.livenessList.add(LivenessTypeEnum.HeadLeftOrRight);
                // 提示申请权限，如果已允许可注释
                requestPermissions(99, Manifest.permission.CAMERA);
                // The face screen starts at once and does not wait for the outcome of the camera
                // request above.
                startItemActivity(FaceDetectExpActivity.class);
                break;
            case R.id.tv_birth_day:
                showPoupo();
                break;
            case R.id.iv_id_front:
                // whichId picks the slot that takeSuccess fills: 1 is the ID front, 2 the ID back,
                // 3 the hand-held certificate, 4 the car and 5 the company. Every tile asks for
                // one picture.
                whichId = 1;
                showBottomList(1);
                break;
            case R.id.iv_id_back:
                whichId = 2;
                showBottomList(1);
                break;
            case R.id.iv_hand_certificate:
                showBottomList(1);
                whichId = 3;
                break;
            case R.id.iv_car_info:
                whichId = 4;
                showBottomList(1);
                break;
            case R.id.iv_company_info:
                showBottomList(1);
                whichId = 5;
                break;
            case R.id.tv_submit:
                //提交
                if (!tvAgree.isSelected()) {
                    showShortToast(getResources().getString(R.string.toast8));
                    return;
                }

                //司机类型
                String driverType = "";
                // Driver type is sent as "0" for personal and "1" for company.
                if (tvTypePerson.isSelected()) {
                    driverType = "0";
                } else {
                    driverType = "1";
                }
                //名字
                String name = etRealName.getText().toString().trim();
                //真实姓名
                String surname = etFamilyName.getText().toString().trim();
                //性别
                String sex = "1";
                // Sex is sent as the visible label of the selected button. One branch always runs,
                // so the initial "1" is always replaced.
                if (tvSexBoy.isSelected()) {
                    sex = tvSexBoy.getText().toString().trim();
                } else {
                    sex = tvSexGirl.getText().toString().trim();
                }
                //出生年月
                String brithday = tvBirthDay.getText().toString().trim();
                //住址
                String location = evAddress.getText().toString().trim();
                //邮箱
                String email = etEmail.getText().toString().trim();
                //身份证号码
                String idCard = etId.getText().toString().trim();
                //公司名称
                String companyName = etCompanyName.getText().toString().trim();

                //公司地址
                String companyLocation = etCompanyAddress.getText().toString().trim();

                //公司url
                String website = etCompanyUrl.getText().toString().trim();

                //车辆型号
                String carTypes = etCarType.getText().toString().trim();

                //车牌号码
                String licensePlate = etCarNumber.getText().toString().trim();

                String payPass = etPayPass.getText().toString().trim();

                // Values go to the presenter without checks here. Photo paths and faceBitmap are
                // null for any image never chosen.
                mPresenter.register(driverType, name, surname, sex, brithday, location,
                        email, idCard, faceBitmap, companyName, companyLocation, website, carTypes, licensePlate, idFrontPath, idBackPath, idHoldPath, companyPath, carPath,payPass);

                break;
            case R.id.tv_type_person://个人

                // Personal and company exclude each other: selection, backgrounds and the company
                // section's visibility switch together.
                tvTypePerson.setSelected(true);
                tvTypeCompany.setSelected(false);
                tvTypeCompany.setBackground(getResources().getDrawable(R.drawable.bg_button_stroke));
                tvTypePerson.setBackground(getResources().getDrawable(R.drawable.bg_button));
                llCompany.setVisibility(View.GONE);
                break;
            case R.id.tv_type_company://公司

                tvTypePerson.setSelected(false);
                tvTypeCompany.setSelected(true);
                tvTypePerson.setBackground(getResources().getDrawable(R.drawable.bg_button_stroke));
                tvTypeCompany.setBackground(getResources().getDrawable(R.drawable.bg_button));
                llCompany.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_sex_boy:
                tvSexBoy.setSelected(true);
                tvSexGirl.setSelected(false);
                break;
            case R.id.tv_sex_girl:

                tvSexBoy.setSelected(false);
                tvSexGirl.setSelected(true);
                break;
            case R.id.tv_agree:

                // Toggles agreement; the submit branch reads this selected state.
                if (tvAgree.isSelected()) {
                    tvAgree.setSelected(false);
                } else {
                    tvAgree.setSelected(true);
                }
                break;
            case R.id.tv_user_protocol:

                // Shows the protocol page in WebActivity, passing AppConfig.urlD as "url" along
                // with a title.
                Intent intent = new Intent(this, WebActivity.class);
                intent.putExtra("url", AppConfig.urlD);
                intent.putExtra("title", "协议");
                startActivity(intent);
                break;
        }
    }

    /**
     * 跳转到对应的Face Activity
     *
     * @param activity_class 对应的Face Activity
     */
    private void startItemActivity(Class activity_class) {
        // Every face screen started here receives the extra "type" set to "1".
        Intent intent = new Intent(this, activity_class);
        intent.putExtra("type", "1");

        startActivity(intent);
    }

    @Override
    public void setResult(BaseBean baseBean) {

        // baseBean is not read here, and the result screen always opens with "type" set to "1".
        Intent intent = new Intent(this, ResultActivity.class);
        intent.putExtra("type", "1");
        startActivity(intent);

    }

    /**
     * 人脸验证
     *
     * @param file
     */
    private void verifyFace(File file) {
        // Face registration needs the session's userID. When it is empty, a toast is shown, login
        // is started and this screen finishes.
        String userID = SPTool.getSessionValue("userID");
        if (TextUtils.isEmpty(userID)) {
            Toast.makeText(this, "人脸识别异常，请重新登录", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
            finish();
            return;
        }
        // userID fills both of the last two arguments of reg. Success opens the result screen with
        // "type" "1"; an error is only printed.
        APIService.getInstance().reg(new OnResultListener<RegResult>() {
            @Override
            public void onResult(RegResult result) {
                Intent intent = new Intent(CheckIdInfoActivity.this, ResultActivity.class);
                intent.putExtra("type", "1");
                startActivity(intent);

            }

            @Override
            public void onError(FaceError error) {
                error.printStackTrace();
            }
        }, file, userID, userID);
    }


    /**
     * 保存人脸结果图、转存图片地址
     *
     * @param bmp
     */
    private File saveFaceBmp(Bitmap bmp) {
        // A null bitmap skips saving, so whatever head_tmp.jpg already holds is returned. Null
        // comes back only when that file does not exist. A read error is printed and the file is
        // still returned.
        if (bmp != null) {
            ImageSaveUtil.saveCameraBitmap(this, bmp, "head_tmp.jpg");
        }
        String filename = ImageSaveUtil.loadCameraBitmapPath(this, "head_tmp.jpg");
        File file = new File(filename);
        if (!file.exists()) {
            return null;
        }
        try {
            Base64RequestBody.readFile(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }


    //生日选择器
    public void showPoupo() {
        // Only slot 0 of this array is shown in tvBirthDay.
        final String[] birthday = new String[10];

        ChangeDatePopwindow mChangeBirthDialog = new ChangeDatePopwindow(this);

        mChangeBirthDialog.showAtLocation(llMain, Gravity.BOTTOM, 0, 0);


        mChangeBirthDialog
                .setBirthdayListener(new ChangeDatePopwindow.OnBirthListener() {


                    @Override
                    public void onClick(String year, String month, String day) {
                        // year and month each lose their last character here, but the text shown
                        // is the untouched year-month-day form.
                        String substring = year.substring(0, year.length() - 1);
                        String substring1 = month.substring(0, month.length() - 1);

                        // 返回的是选定日期
                        birthday[0] = year + "-" + month + "-" + day;
                        birthday[1] = substring + "-" + substring1 + "-" + day;
                        tvBirthDay.setText(birthday[0]);

                    }
                });
    }


    /**
     * 此方法用来设置popupwindow出现的时候界面的透明程度
     */
    public void backgroundAlpha(float bgAlpha) {
        // Sets the whole window's alpha to dim or restore it; 1.0 is fully opaque and 0.0 fully
        // transparent.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }


    @Override
    public void showErrorTip(String msg) {
        showShortToast(msg);
    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void stopLoading() {

    }


    @Override
    public void takeSuccess(TResult result) {
        // Only the first image is used. When the list is null or empty, or its file is missing, no
        // field or preview changes.
        ArrayList<TImage> images = result.getImages();
        if (images == null || images.size() == 0) {
            return;
        }
        for (TImage img : images) {
        }
        File file = new File(images.get(0).getOriginalPath());
        if (!file.exists()) {
            return;
        }
        // whichId is 0 before any tile is tapped, which matches no case, so such a picture is
        // dropped.
        switch (whichId) {
            case 1:
                idFrontPath = images.get(0).getOriginalPath();
                Glide.with(this).load(file).into(ivIdFront);
                break;
            case 2:
                idBackPath = images.get(0).getOriginalPath();
                Glide.with(this).load(file).into(ivIdBack);

                break;
            case 3:
                idHoldPath = images.get(0).getOriginalPath();
                Glide.with(this).load(file).into(ivHandCertificate);
                break;
            case 4:
                carPath = images.get(0).getOriginalPath();
                Glide.with(this).load(file).into(ivCarInfo);
                break;
            case 5:
                companyPath = images.get(0).getOriginalPath();
                Glide.with(this).load(file).into(ivCompanyInfo);
                break;
        }
    }

    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void takeCancel() {

    }


    //Base64转bitmap
    private static Bitmap base64ToBitmap(String base64) {
        // Decodes the string with NO_WRAP, then builds a Bitmap from the bytes. BitmapFactory
        // returns null when the bytes are not an image it can read.
        byte[] byteArray = Base64Utils.decode(base64, Base64.NO_WRAP);
        return BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
    }


    /**
     * 活体检测回调
     *
     * @param status         检测结果状态码
     * @param message        检测结果信息
     * @param base64ImageMap 检测结果数据
     */
    @Override
    public void onLivenessCompletion(FaceStatusEnum status, String message,
                                     HashMap<String, String> base64ImageMap) {
        // 当活体完成，图像采集走完整个流程时，则为true
        if (status == FaceStatusEnum.OK && mIsCompletion) {
            // Only status OK with mIsCompletion true is logged. The timeout statuses reach an
            // empty branch, and every other status does nothing.
            Log.i(TAG, "onDetectCompletion: 人脸图像采集2222" + status + message + "----" + base64ImageMap);
        } else if (status == FaceStatusEnum.Error_DetectTimeout ||
                status == FaceStatusEnum.Error_LivenessTimeout ||
                status == FaceStatusEnum.Error_Timeout) {
            // 超时不做处理
        }
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // TakePhoto asks here before each call. On WAIT the call is kept in invokeParam, so that
        // it can be resumed after the permission result.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // TakePhoto gets the camera or gallery result first and reports it through takeSuccess,
        // takeFail or takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    protected void onRestart() {
        super.onRestart();
        // A non-empty base64 string under "BaiDuFace" is decoded into faceBitmap and shown in the
        // preview. The key is then emptied, so the same image is not decoded again on the next
        // restart.
        String bFaceStr = SPTool.getSessionValue("BaiDuFace");
        if (!TextUtils.isEmpty(bFaceStr)) {
            Log.i(TAG, "onRestart: 百度头像");
            faceBitmap = base64ToBitmap(bFaceStr);

            ivIdFront0.setImageBitmap(faceBitmap);
            SPTool.addSessionMap("BaiDuFace", "");
        }
    }

    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // Created once, on first use, and wrapped by TakePhotoInvocationHandler, so each call
            // goes through invoke for a permission check first.
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // TakePhoto writes its own state into outState before the activity's state is saved.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }


    /**
     * 拍照或从相册选取
     *
     * @param size 可选图片数量
     */
    private void showBottomList(final int size) {
        // The sheet has two items. Position 0 captures with the camera to
        // AppUtil.getTakePhotoUri(). Any other position picks up to size images from the gallery.
        BottomSheetListDialog sheetListDialog = new BottomSheetListDialog(this, new String[]{getResources().getString(R.string.tv_took), getResources().getString(R.string.tv_choose_photo)});
        sheetListDialog.setBottomListItemClickListener(new BottomSheetListDialog.onBottomListItemClickListener() {
            @Override
            public void onItemClick(int position, String menuName) {
                if (position == 0) {

                    getTakePhoto().onPickFromCapture(AppUtil.getTakePhotoUri());

                } else {
                    getTakePhoto().onPickMultiple(size);

                }
            }
        });
        sheetListDialog.show();
    }
}
