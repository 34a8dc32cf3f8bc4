package com.dorrivik.xuzhoupaotuiqishou.ui.activity.register;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.dorrivik.base_libs.base.BaseActivity;
import com.dorrivik.xuzhoupaotuiqishou.App;
import com.dorrivik.xuzhoupaotuiqishou.AppConfig;
import com.dorrivik.xuzhoupaotuiqishou.R;
import com.dorrivik.xuzhoupaotuiqishou.ui.WebActivity;
import com.dorrivik.xuzhoupaotuiqishou.utils.Contants;
import com.dorrivik.xuzhoupaotuiqishou.utils.SpUtil;
import com.dorrivik.xuzhoupaotuiqishou.utils.TimerUtil;

/*
 * 注册
 * */
public class RegisterActivity extends BaseActivity<RegisterPresenter, RegisterModel> implements RegisterContract.View, View.OnClickListener {

    @BindView(R.id.phone_ed)
    EditText phoneEd;
    @BindView(R.id.yanzhengma_ed)
    EditText yanzhengmaEd;
    @BindView(R.id.huoqu_tv)
    TextView huoquTv;
    @BindView(R.id.newPass_ed)
    EditText newPassEd;
    @BindView(R.id.more_ed)
    EditText moreEd;
    @BindView(R.id.et_area)
    EditText etArea;
    @BindView(R.id.yaoqingrenphone_ed)
    EditText yaoqingrenphoneEd;
    @BindView(R.id.xieyi_tv)
    TextView xieyiTv;
    @BindView(R.id.sure_tv)
    TextView sureTv;
    @BindView(R.id.tv_agree)
    TextView tvAgree;
    private String lat, lon;

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        setHeadTitle(getResources().getString(R.string.tv_register1));
        sureTv.setOnClickListener(this);
        huoquTv.setOnClickListener(this);
        tvAgree.setOnClickListener(this);
        xieyiTv.setOnClickListener(this);
        updateLocation();
    }

    private void updateLocation() {
        // 1.获取位置管理器
        LocationManager locationManager = (LocationManager) App.getInstance()
                .getSystemService(App.getInstance().LOCATION_SERVICE);
        // 2.获取位置提供者，GPS或是NetWork
        Criteria criteria = new Criteria();
        criteria.setAccuracy(Criteria.ACCURACY_FINE);// 设置为精确模式
        criteria.setSpeedRequired(true);
        criteria.setCostAllowed(false);// 设置为可以不付费
        criteria.setBearingRequired(false);
        criteria.setAltitudeRequired(false);
        criteria.setPowerRequirement(Criteria.POWER_LOW);// 设置耗电级别为低
        locationManager.getBestProvider(criteria, true);
        // 4. 需要检查权限哦
        if (ActivityCompat.checkSelfPermission(App.getInstance(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat
                .checkSelfPermission(App.getInstance(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        Location location;
        if (locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER) != null) {// 获取gps
            location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        } else {
            location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
        //5. 得到经纬度
        if (location != null) {
            lat = String.valueOf(location.getLatitude());
            lon = String.valueOf(location.getLongitude());
            SpUtil.put(Contants.LATITUDE, location.getLatitude() + "");
            SpUtil.put(Contants.LONGITUDE, location.getLongitude() + "");
            Log.e("[RegisterActivity]", "[updateLocation][lat]" + lat + "[lon]" + lon);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.huoqu_tv:
                mPresenter.sendCode("1", phoneEd.getText().toString().trim());
                break;
            case R.id.xieyi_tv:
                Intent intent = new Intent(this, WebActivity.class);
                intent.putExtra("url", AppConfig.urlE);
                intent.putExtra("title", "协议");
                startActivity(intent);
                break;
            case R.id.sure_tv:
                if (!tvAgree.isSelected()) {
                    showShortToast(getResources().getString(R.string.tv_xieyi));
                    return;
                }
                mPresenter.registerWithLocation(phoneEd.getText().toString().trim(), yanzhengmaEd.getText().toString().trim(),
                        newPassEd.getText().toString().trim(), moreEd.getText().toString().trim(),
                        etArea.getText().toString().trim(), yaoqingrenphoneEd.getText().toString().trim(), lat, lon);
                break;
            case R.id.tv_agree:
                if (tvAgree.isSelected()) {
                    tvAgree.setSelected(false);
                } else {
                    tvAgree.setSelected(true);

                }
                break;
        }
    }

    @Override
    public void sendCodeSuccess() {
        TimerUtil timeC = new TimerUtil(huoquTv);
        timeC.setText(getResources().getString(R.string.toast28), getResources().getString(R.string.toast29));
        timeC.timers();
    }

    @Override
    public void setResult() {
        finish();
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        showShortToast(msg);
    }

}
