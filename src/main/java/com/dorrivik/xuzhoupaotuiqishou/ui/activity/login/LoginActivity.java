/*
 * Login screen that toggles between password mode and SMS-code mode, sends codes, and routes on
 * the type field of the login response. The codeLogin flag, flipped by the mode link, decides both
 * which inputs are visible and which arguments go to login. setThirdResult reuses the same routing
 * as setResult.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.activity.login;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dorrivik.base_libs.base.BaseActivity;
import com.dorrivik.xuzhoupaotuiqishou.R;
import com.dorrivik.xuzhoupaotuiqishou.bean.BaseBean;
import com.dorrivik.xuzhoupaotuiqishou.ui.MainActivity;
import com.dorrivik.xuzhoupaotuiqishou.ui.activity.checkid.CheckIdActivity;
import com.dorrivik.xuzhoupaotuiqishou.ui.activity.forget.ForgetPasswordActivity;
import com.dorrivik.xuzhoupaotuiqishou.ui.activity.orderreceiving.ReceOrderTypeActivity;
import com.dorrivik.xuzhoupaotuiqishou.ui.activity.register.RegisterActivity;
import com.dorrivik.xuzhoupaotuiqishou.ui.activity.result.ResultActivity;
import com.dorrivik.xuzhoupaotuiqishou.utils.TimerUtil;

/**
 * 登录：密码登录或验证码登录
 */
public class LoginActivity extends BaseActivity<LoginPresenter, LoginModel> implements LoginContract.View, View.OnClickListener {
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.ll_code)
    LinearLayout llCode;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_send_code)
    TextView tvSendCode;
    @BindView(R.id.tv_login_type)
    TextView tvLoginType;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.tv_forget)
    TextView tvForget;
    /**
     * Starts false, so the screen is in password mode until the mode link is tapped.
     */
    private boolean codeLogin;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected boolean hasHeadTitle() {
        return false;
    }

    @Override
    public void initView() {
        tvSendCode.setOnClickListener(this);
        tvLoginType.setOnClickListener(this);
        tvLogin.setOnClickListener(this);
        tvRegister.setOnClickListener(this);
        tvForget.setOnClickListener(this);
        // Requested once as the screen is built, before any click.
        mPresenter.getAboutAs();
    }

    @Override
    public void onClick(View v) {
        // Read on every click, even where it goes unused. Trimming keeps surrounding spaces out of
        // the presenter calls.
        String phone = etPhone.getText().toString().trim();
        switch (v.getId()) {
            case R.id.tv_login_type:
                // One flag drives three views. Code mode hides the password field, shows the code
                // row, and sets the link text to offer the other mode.
                codeLogin = !codeLogin;
                etPassword.setVisibility(codeLogin ? View.GONE : View.VISIBLE);
                llCode.setVisibility(codeLogin ? View.VISIBLE : View.GONE);
                tvLoginType.setText(getResources().getString(codeLogin ? R.string.tv_login_psw : R.string.tv_login_code));
                break;
            case R.id.tv_send_code:
                // The countdown starts only when the presenter reports success through
                // sendCodeSuccess.
                mPresenter.sendCode(phone, "sendSmsCode");
                break;
            case R.id.tv_login:
                // Code mode sends "1" with the code as both the third and fourth arguments.
                // Password mode sends "0", the password, and an empty fourth argument.
                if (codeLogin) {
                    String code = etCode.getText().toString().trim();
                    mPresenter.login("1", phone, code, code);
                } else {
                    mPresenter.login("0", phone, etPassword.getText().toString().trim(), "");
                }
                break;
            case R.id.tv_register:
                startActivity(RegisterActivity.class);
                break;
            case R.id.tv_forget:
                startActivity(ForgetPasswordActivity.class);
                break;
        }
    }

    /**
     * 按骑手状态跳转，同欢迎页
     */
    @Override
    public void setResult(BaseBean bean) {
        // getType() must be non-null, because a switch on a null String throws
        // NullPointerException. For example, "6" opens MainActivity and closes login, while "1"
        // only shows a toast.
        switch (bean.getType()) {
            case "1":
                showShortToast(getResources().getString(R.string.toast13));
                // Types "1" and "3" and unknown values return early, so the login screen stays
                // open. Only the cases that break reach finish().
                return;
            case "2":
                Intent intent = new Intent(this, ResultActivity.class);
                // ResultActivity is opened with type "1".
                intent.putExtra("type", "1");
                startActivity(intent);
                break;
            case "3":
                showShortToast(getResources().getString(R.string.toast14));
                return;
            case "4":
                // Type "4" shows a toast and then opens CheckIdActivity, whereas "5" opens it
                // without a toast.
                showShortToast(getResources().getString(R.string.toast12));
                startActivity(CheckIdActivity.class);
                break;
            case "5":
                startActivity(CheckIdActivity.class);
                break;
            case "6":
                startActivity(MainActivity.class);
                break;
            case "7":
                startActivity(ReceOrderTypeActivity.class);
                break;
            default:
                return;
        }
        // Closes login after navigating for types "2", "4", "5", "6" and "7".
        finish();
    }

    @Override
    public void sendCodeSuccess() {
        // A new TimerUtil is created on each successful send. It counts down on tvSendCode using
        // the toast28 and toast29 strings.
        TimerUtil timer = new TimerUtil(tvSendCode);
        timer.setText(getResources().getString(R.string.toast28), getResources().getString(R.string.toast29));
        timer.timers();
    }

    @Override
    public void setThirdResult(BaseBean bean) {
        // Third-party login results follow the same routing by type.
        setResult(bean);
    }

    @Override
    public void showErrorTip(String msg) {
        showShortToast(msg);
    }

    @Override
    public void showLoading(String title) {
    }

    @Override
    public void stopLoading() {
    }
}
