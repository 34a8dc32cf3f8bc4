/*
 * Screen for changing the login password: it reads the old, new and confirmation fields, hands
 * them to ResetPresenter for checking and sending, and closes itself once the presenter reports
 * success. mPresenter and mModel come from BaseActivity, and initPresenter joins them. Tips from
 * the presenter arrive through showErrorTip as short toasts.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.activity.reset;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.dorrivik.base_libs.base.BaseActivity;
import com.dorrivik.xuzhoupaotuiqishou.R;

public class ResetActivity extends BaseActivity<ResetPresenter, ResetModel>
        implements ResetContract.View, View.OnClickListener {


    @BindView(R.id.tv_old_secret)
    TextView tvOldSecret;
    @BindView(R.id.et_old_secret)
    EditText etOldSecret;
    @BindView(R.id.tv_new_secret)
    TextView tvNewSecret;
    @BindView(R.id.et_new_secret)
    EditText etNewSecret;
    @BindView(R.id.tv_new_secret_confirm)
    TextView tvNewSecretConfirm;
    @BindView(R.id.et_new_secret_confirm)
    EditText etNewSecretConfirm;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    @Override
    public int getLayoutId() {
        return R.layout.reset_login_secret_layout;
    }

    @Override
    public void initPresenter() {
        // Hands the presenter this view and the model that its resetPass later uses.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        setHeadTitle(getResources().getString(R.string.tv_modify_login_new_secret_confirm));
        tvConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                // Each field is trimmed, so input of only spaces reaches the presenter as an empty
                // string and fails its emptiness check; for example, "  " in the old field gives
                // the toast37 tip.
                mPresenter.resetPass(etOldSecret.getText().toString().trim(),
                        etNewSecret.getText().toString().trim(),
                        etNewSecretConfirm.getText().toString().trim());
                break;
            default:
                break;
        }
    }

    @Override
    public void showErrorTip(String msg) {
        showShortToast(msg);
    }

    @Override
    public void setResult() {
        // Reached only from the presenter's success path, after the success tip is shown.
        finish();
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

}
