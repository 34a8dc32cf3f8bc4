/*
 * Splash screen that collects runtime permissions, stays up for at least one second, then routes
 * the user by stored state. initView requests the permission set on API 23 and above, or starts
 * the timer at once below that. Once permissions are granted it records mStartTime and sends
 * message 1 to mHandler, which runs goToMainActivity after whatever remains of SHOW_TIME_MIN. That
 * runnable sends a first launch or a missing UID to login; otherwise checkDriverWorkState asks the
 * server for the rider's state and the returned type picks the next screen. finish and onResume
 * both force the app language to Simplified Chinese, and onDestroy clears the pending request.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.gson.Gson;
import com.dorrivik.base_libs.base.BaseActivity;
import com.dorrivik.base_libs.baserx.RxManager;
import com.dorrivik.base_libs.baserx.RxSchedulers;
import com.dorrivik.xuzhoupaotuiqishou.AppConfig;
import com.dorrivik.xuzhoupaotuiqishou.R;
import com.dorrivik.xuzhoupaotuiqishou.api.Api;
import com.dorrivik.xuzhoupaotuiqishou.api.RxSubscriber;
import com.dorrivik.xuzhoupaotuiqishou.bean.BaseBean;
import com.dorrivik.xuzhoupaotuiqishou.ui.activity.checkid.CheckIdActivity;
import com.dorrivik.xuzhoupaotuiqishou.ui.activity.login.LoginActivity;
import com.dorrivik.xuzhoupaotuiqishou.ui.activity.orderreceiving.ReceOrderTypeActivity;
import com.dorrivik.xuzhoupaotuiqishou.ui.activity.result.ResultActivity;
import com.dorrivik.xuzhoupaotuiqishou.utils.Contants;
import com.dorrivik.xuzhoupaotuiqishou.utils.PermissionUtil;
import com.dorrivik.xuzhoupaotuiqishou.utils.SpUtil;
import com.dorrivik.xuzhoupaotuiqishou.utils.Utils;

import java.util.HashMap;
import java.util.Locale;

import rx.Observable;

/**
 * 欢迎页
 */
public class WelcomeActivity extends BaseActivity {
    private ImageView iv_spash;
    private boolean isFirst;

    private LinearLayout view;

    /**
     * Start of the minimum display period; it is set just before each message 1, so the wait is
     * measured from permission grant rather than from activity creation.
     */
    private long mStartTime;
    /**
     * Minimum time in milliseconds the splash stays visible before navigation.
     */
    private static final int SHOW_TIME_MIN = 1000;
    private static final int REQUEST_CODE_PICK_CITY = 233;
    private boolean IsFirst;
    private static Context context;

    /**
     * Request code matched in onRequestPermissionsResult to recognise the answer to this
     * activity's permission request.
     */
    private static final int REQUEST_PERMISSIONS = 1000;
    /**
     * All four are requested together even when only one is missing; showSetPermission checks the
     * same four.
     */
    private static final String[] PERMISSIONS = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE};

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    long mDelayTime = System.currentTimeMillis() - mStartTime;
                    if (mDelayTime < SHOW_TIME_MIN) {
                        mHandler.postDelayed(goToMainActivity, SHOW_TIME_MIN - mDelayTime);
                    } else {
                        mHandler.post(goToMainActivity);
                    }
                    break;
            }
        }
    };
    Runnable goToMainActivity = new Runnable() {
        public void run() {

            // A default of true means a missing key counts as a first run; the flag is set to
            // false right after login is launched, so later starts take the else branch.
            IsFirst = (boolean) SpUtil.get("isFirst", true);
            if (IsFirst) { //第一次运行进入登录页
                startActivity(new Intent(WelcomeActivity.this, LoginActivity.class));
                SpUtil.put("isFirst", false);
                finish();
            } else {
                //未登录进入登录页，已登录则查询骑手状态
                String UID = (String) SpUtil.get(Contants.UID, "");
                String type = (String) SpUtil.get(Contants.USERTYPE, "");

                // A missing UID reads back as the default "", which counts as not logged in.
                if (TextUtils.isEmpty(UID)) {
                    startActivity(new Intent(WelcomeActivity.this, LoginActivity.class));
                    finish();
                } else {
                    // A logged-in user stays on the splash until the server replies, and that
                    // reply decides where to go.
                    checkDriverWorkState();
                }
            }

        }
    };

    @Override
    public void finish() {
        super.finish();
        saveTag();
        Utils.changeAppLanguage(this, Locale.SIMPLIFIED_CHINESE, true);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Removes the pending runnable so a delayed navigation cannot open another screen after
        // the user has backed out.
        mHandler.removeCallbacks(goToMainActivity);
    }

    @Override
    public int getLayoutId() {
        return R.layout.welcome_layout;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        iv_spash = findViewById(R.id.iv_splash);
        view = findViewById(R.id.linear_main_layout_content);

        // Runtime permissions exist only from Android 6.0 (API 23); below that they are granted at
        // install time, so the timer starts right away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 6.0及以上需要运行时权限
            showSetPermission();
        } else {
            mStartTime = System.currentTimeMillis();
            mHandler.sendEmptyMessage(1);
        }
    }

    private void showSetPermission() {

        int ACCESS_COARSE_LOCATION = ActivityCompat.checkSelfPermission(WelcomeActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION);
        int ACCESS_FINE_LOCATION = ActivityCompat.checkSelfPermission(WelcomeActivity.this, Manifest.permission.ACCESS_FINE_LOCATION);
        int WRITE_EXTERNAL_STORAGE = ActivityCompat.checkSelfPermission(WelcomeActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int READ_PHONE_STATE = ActivityCompat.checkSelfPermission(WelcomeActivity.this, Manifest.permission.READ_PHONE_STATE);

        // If any one of the four is missing, all four are requested.
        if (ACCESS_COARSE_LOCATION != PackageManager.PERMISSION_GRANTED ||
                ACCESS_FINE_LOCATION != PackageManager.PERMISSION_GRANTED ||
                WRITE_EXTERNAL_STORAGE != PackageManager.PERMISSION_GRANTED ||
                READ_PHONE_STATE != PackageManager.PERMISSION_GRANTED) {

            requestSetPermissions(view);
        } else {
            mStartTime = System.currentTimeMillis();
            mHandler.sendEmptyMessage(1);
        }
    }

    private void requestSetPermissions(View view) {
        // Permission has not been granted and must be requested.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_COARSE_LOCATION) ||
                ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION) ||
                ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) ||
                ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_PHONE_STATE)) {
            // The Snackbar is anchored to the layout looked up in initView, so initView must find
            // that view before this runs.
            Snackbar.make(view, "permission_contacts_rationale",
                    Snackbar.LENGTH_INDEFINITE).setAction("ok", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActivityCompat.requestPermissions(WelcomeActivity.this,
                            PERMISSIONS,
                            REQUEST_PERMISSIONS);
                }
            }).show();
        } else {
            // Permissions have not been granted yet. Request them directly.
            ActivityCompat.requestPermissions(this, PERMISSIONS, REQUEST_PERMISSIONS);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == REQUEST_PERMISSIONS) {
            // The timer starts only when PermissionUtil accepts the results; otherwise a toast is
            // shown and no navigation is scheduled, so the splash stays open.
            if (PermissionUtil.verifyPermissions(grantResults)) {
                mStartTime = System.currentTimeMillis();
                mHandler.sendEmptyMessage(1);
            } else {
                Toast.makeText(getApplicationContext(), "获取位置权限失败，请手动开启", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void saveTag() {
        SpUtil.get("isFirst", false);
    }


    @Override
    protected boolean hasHeadTitle() {
        return false;
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The language is forced again on every resume, as well as in finish.
        Utils.changeAppLanguage(this, Locale.SIMPLIFIED_CHINESE, true);

    }

    private RxManager mRxManager;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mRxManager is still null when checkDriverWorkState never ran, such as on a first launch
        // or with no stored UID; clearing it otherwise drops the subscription if the request is
        // still pending.
        if (mRxManager != null) mRxManager.clear();
    }

    private void checkDriverWorkState() {
        // The request body is a JSON object with the keys cmd and uid, where uid comes from
        // AppConfig.UID.
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("cmd", "driverworkstate");
        paramsMap.put("uid", AppConfig.UID);
        String strEntity = new Gson().toJson(paramsMap);

        Log.e("[Request]", "[json]" + strEntity);
        Observable observable = Api.getInstance().service.getBaseRemote(strEntity).compose(RxSchedulers.<BaseBean>io_main());

        mRxManager = new RxManager();
        mRxManager.add(observable.subscribe(new RxSubscriber<BaseBean>(this, false) {
            @Override
            protected void _onNext(BaseBean baseBean) {
                Log.e("[driverworkstate]", "[Type]" + baseBean.getType());
                // The returned type is saved under USERTYPE before the switch, so it is stored
                // whichever branch follows.
                SpUtil.put(Contants.USERTYPE, baseBean.getType());
                // Types 2, 4, 5, 6 and 7 open a screen and finish the splash. Type 2 opens
                // ResultActivity with the extra type "1", and 4 shows a toast and then goes to
                // identity checking just as 5 does. Types 1 and 3 only show a toast, while 0 and
                // any unlisted value do nothing, so the splash stays open.
                switch (baseBean.getType()) {
                    case "1":
                        showShortToast(getResources().getString(R.string.toast13));
                        break;
                    case "2":
                        Intent intent = new Intent(WelcomeActivity.this, ResultActivity.class);
                        intent.putExtra("type", "1");
                        startActivity(intent);
                        finish();
                        break;
                    case "3":
                        showShortToast(getResources().getString(R.string.toast14));
                        break;
                    case "4":
                        showShortToast(getResources().getString(R.string.toast12));
                        startActivity(CheckIdActivity.class);
                        finish();
                        break;
                    case "5":
                        startActivity(CheckIdActivity.class);
                        finish();
                        break;
                    case "6":
                        startActivity(MainActivity.class);
                        finish();
                        break;
                    case "7":
                        startActivity(ReceOrderTypeActivity.class);
                        finish();
                        break;
                    case "0":
                        break;
                }
            }

            @Override
            protected void _onError(String message) {
                Log.e("[driverworkstate]", "[message]" + message);
                showShortToast(message);
                startActivity(LoginActivity.class);
                finish();
            }
        }));
    }

}
