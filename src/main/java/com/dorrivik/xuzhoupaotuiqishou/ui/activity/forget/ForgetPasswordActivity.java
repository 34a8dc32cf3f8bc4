/*
 * Password-reset screen: the user enters a phone number, requests an SMS code, then submits the
 * code with a new password typed twice. Button clicks pass trimmed field text to the presenter.
 * The presenter reports results through showErrorTip (always a toast here), setCodeSuccess after
 * the code is sent, and setResult after the reset succeeds, which closes the screen.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.activity.forget;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.dorrivik.base_libs.base.BaseActivity;
import com.dorrivik.xuzhoupaotuiqishou.R;
import com.dorrivik.xuzhoupaotuiqishou.utils.TimerUtil;

public class ForgetPasswordActivity extends BaseActivity<ForgetPasswordPresenter, ForgetPasswordModel> implements ForgetPasswordContract.View, View.OnClickListener {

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
    @BindView(R.id.sure_tv)
    TextView sureTv;


    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        setHeadTitle(getResources().getString(R.string.tv_login_check));
        // Only these two views get click handling; onClick routes them by view id.
        huoquTv.setOnClickListener(this);
        sureTv.setOnClickListener(this);
    }


    @Override
    public void showLoading(String content) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        showShortToast(msg);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_forget_pass;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.huoqu_tv:
                // The phone is checked here before sending a code. The submit path leaves all its
                // checks to the presenter.
                if (TextUtils.isEmpty(phoneEd.getText().toString().trim())) {
                    ToastUtils.showShort(getResources().getString(R.string.et_phone_hint));
                    return;
                }
                // The fixed type value "2" goes through unchanged to the request's type field.
                mPresenter.sendCode("2", phoneEd.getText().toString().trim());
                break;
            case R.id.sure_tv:
                // All four fields are passed raw (only trimmed); empty values and password
                // mismatches are caught in ForgetPasswordPresenter.forget.
                mPresenter.forget(phoneEd.getText().toString().trim(), yanzhengmaEd.getText().toString().trim(), newPassEd.getText().toString().trim(), moreEd.getText().toString().trim());
                break;
        }
    }

    @Override
    public void setResult() {
        // Called only after the server accepts the reset, so the user returns to the previous
        // screen.
        finish();
    }

    @Override
    public void setCodeSuccess() {
        // A new TimerUtil is created on the code button for each successful send, given two string
        // resources, and started with timers().
        TimerUtil timerUtil = new TimerUtil(huoquTv);
        timerUtil.setText(getResources().getString(R.string.toast28), getResources().getString(R.string.toast29));
        timerUtil.timers();
    }
}
