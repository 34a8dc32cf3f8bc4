/*
 * Security settings screen with two links: one opens the withdrawal-password reset screen, the
 * other the login-password reset screen. It registers with its presenter like the other screens,
 * but its loading, error and result callbacks have empty bodies, so nothing the presenter sends is
 * shown here.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.activity.safesetting;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dorrivik.base_libs.base.BaseActivity;
import com.dorrivik.xuzhoupaotuiqishou.R;
import com.dorrivik.xuzhoupaotuiqishou.ui.activity.reset.ResetActivity;
import com.dorrivik.xuzhoupaotuiqishou.ui.activity.resetsecret.ResetSecretActivity;

/**
 * 修改密码
 */
public class SafeSettingActivity extends BaseActivity<SafeSettingPresenter, SafeSettingModel> implements SafeSettingContract.View, View.OnClickListener {
    @BindView(R.id.tv_reset_withdraw_secret)
    TextView tvResetWithdrawSecret;
    @BindView(R.id.tv_reset_login_secret)
    TextView tvResetLoginSecret;

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.safe_setting_layout;
    }

    @Override
    public void showLoading(String title) {
    }

    @Override
    public void stopLoading() {
    }

    @Override
    public void showErrorTip(String msg) {
    }

    @Override
    public void initView() {
        setHeadTitle(getResources().getString(R.string.tv_safe_setting));
        tvResetWithdrawSecret.setOnClickListener(this);
        tvResetLoginSecret.setOnClickListener(this);
    }

    @Override
    public void setResult(String result) {
    }

    @Override
    public void onClick(View v) {
        // Only the two links registered in initView lead here, so any other id falls through
        // without action.
        switch (v.getId()) {
            case R.id.tv_reset_withdraw_secret:
                startActivity(ResetSecretActivity.class);
                break;
            case R.id.tv_reset_login_secret:
                // Unlike the withdrawal link, this builds the Intent itself; neither launch passes
                // any extras.
                startActivity(new Intent(this, ResetActivity.class));
                break;
        }
    }

}
