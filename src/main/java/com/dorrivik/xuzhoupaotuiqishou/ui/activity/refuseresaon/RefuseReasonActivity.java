package com.dorrivik.xuzhoupaotuiqishou.ui.activity.refuseresaon;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.dorrivik.base_libs.base.BaseActivity;
import com.dorrivik.xuzhoupaotuiqishou.R;

public class RefuseReasonActivity extends BaseActivity<RefuseReasonPresenter, RefuseReasonModel> implements RefuseReasonContract.View, View.OnClickListener {
    String orderNumber;
    @BindView(R.id.tv_remind)
    TextView tvRemind;
    @BindView(R.id.et_reason)
    EditText etReason;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    @Override
    public int getLayoutId() {
        return R.layout.refuse_reason_layout;

    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);

    }

    @Override
    public void initView() {
        setHeadTitle(getResources().getString(R.string.refuse_reason));
        orderNumber = getIntent().getStringExtra("orderNumber");
        tvSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                mPresenter.refuse(orderNumber, etReason.getText().toString().trim());
                break;
            default:
                break;
        }
    }

    @Override
    public void setResult() {
        setResult(200);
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
