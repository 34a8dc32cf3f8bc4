/*
 * Reads the account holder's name and number from two fields and hands them, trimmed, to the
 * presenter when the submit text is tapped. The presenter's setResult callback closes the screen.
 * No check is made here, so empty fields reach the presenter as empty strings.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.activity.refund;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.dorrivik.base_libs.base.BaseActivity;
import com.dorrivik.xuzhoupaotuiqishou.R;

/**
 * Deposit refund request: holder's name and account number. Returns 100 on success.
 */
public class RefundActivity extends BaseActivity<RefundPresenter, RefundModel> implements RefundContract.View, View.OnClickListener {
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_number)
    EditText etNumber;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    @Override
    public int getLayoutId() {
        return R.layout.refund_layout;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        setHeadTitle(getResources().getString(R.string.tv_apply_refund));
        tvSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The number is passed before the name.
        mPresenter.applyRefund(etNumber.getText().toString().trim(), etName.getText().toString().trim());
    }

    @Override
    public void showErrorTip(String msg) {
        showShortToast(msg);
    }

    @Override
    public void setResult() {
        // The result is set before finish so that the calling activity receives it.
        setResult(100);
        finish();
    }
}
