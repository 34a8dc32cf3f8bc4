/*
 * Shows a screen with two actions: one opens the identity-information form, the other logs the
 * user out. BaseActivity supplies the layout, presenter and model. initView routes both text views
 * to onClick, which branches on the id of the tapped view.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.activity.checkid;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dorrivik.base_libs.base.AppManager;
import com.dorrivik.base_libs.base.BaseActivity;
import com.dorrivik.xuzhoupaotuiqishou.App;
import com.dorrivik.xuzhoupaotuiqishou.R;
import com.dorrivik.xuzhoupaotuiqishou.ui.LocationService;
import com.dorrivik.xuzhoupaotuiqishou.ui.activity.checkidinfo.CheckIdInfoActivity;
import com.dorrivik.xuzhoupaotuiqishou.ui.activity.login.LoginActivity;
import com.dorrivik.xuzhoupaotuiqishou.utils.Contants;
import com.dorrivik.xuzhoupaotuiqishou.utils.ServiceUtils;
import com.dorrivik.xuzhoupaotuiqishou.utils.SpUtil;

public class CheckIdActivity extends BaseActivity<CheckIdPresenter, CheckIdModel> implements CheckIdContract.View, View.OnClickListener {


    @BindView(R.id.tv_check)
    TextView tvCheck;
    @BindView(R.id.tv_switch)
    TextView tvSwitch;

    @Override
    public int getLayoutId() {
        return R.layout.check_id_layout;
    }

    @Override
    public void initPresenter() {
        // Hands this view and the model to the presenter, so the presenter can reach both.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        setHeadTitle(getResources().getString(R.string.tv_check));

        tvCheck.setOnClickListener(this);
        tvSwitch.setOnClickListener(this);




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
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_check:
                // Opens the identity form, CheckIdInfoActivity, where the driver's registration
                // details are entered.
                startActivity(CheckIdInfoActivity.class);
                break;
            case R.id.tv_switch:
                // Logout overwrites the stored UID with an empty string and then calls
                // App.initUID(). The location service is stopped only when ServiceUtils reports it
                // as running.
                SpUtil.put(Contants.UID, "");
                App.initUID();
                //关闭轨迹服务
                if (ServiceUtils.isServiceRunning(this, LocationService.class.getName()))
                    stopService(new Intent(this, LocationService.class));
                // All activities tracked by AppManager are finished before login is started. This
                // order keeps the new login screen out of the set being finished.
                AppManager.finishAllActivity();

                startActivity(LoginActivity.class);


                break;
        }
    }

}
