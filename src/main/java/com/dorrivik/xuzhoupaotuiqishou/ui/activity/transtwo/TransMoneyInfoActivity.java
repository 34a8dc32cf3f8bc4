/*
 * Shows the recipient found by the lookup screen (photo, name, account), takes an amount, and runs
 * a transfer in two steps. A payment-password dialog is verified through the presenter first, and
 * only after that check passes is the transfer request sent. A successful transfer sets result 200
 * and closes, and the lookup screen answers by closing too. The caller must supply the "bean",
 * "account" and "money" extras; the bean is dereferenced without a check.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.activity.transtwo;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dorrivik.base_libs.base.BaseActivity;
import com.dorrivik.xuzhoupaotuiqishou.R;
import com.dorrivik.xuzhoupaotuiqishou.bean.BaseBean;
import com.dorrivik.xuzhoupaotuiqishou.utils.GlideUtil;
import com.dorrivik.xuzhoupaotuiqishou.widget.CustomDialog2;

public class TransMoneyInfoActivity extends BaseActivity<TransMoneyInfoPresenter, TransMoneyInfoModel> implements TransMoneyInfoContract.View, View.OnClickListener {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    /**
     * Not part of the binding; it is looked up by hand in initView, so it is null until initView
     * runs.
     */
    TextView tvConfirm;
    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.et_money)
    EditText etMoney;

    /**
     * The "money" extra from the lookup screen, passed as the third argument of transMoney.
     */
    String money;
    BaseBean baseBean;
    String account;

    @Override
    public int getLayoutId() {
        return R.layout.trans_money_info_layout;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        setHeadTitle(getResources().getString(R.string.tv_trans_account));
        // Without a "bean" extra, baseBean is null and the following lines throw.
        baseBean = (BaseBean) getIntent().getSerializableExtra("bean");
        account = getIntent().getStringExtra("account");
        money = getIntent().getStringExtra("money");
        tvConfirm = findViewById(R.id.tv_confirm);
        GlideUtil.showPhoto(this, baseBean.getOtherImage(), ivImage);
        tvName.setText(baseBean.getOtherName());
        tvAccount.setText(account);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPayDialog();
            }
        });
    }
    private void showPayDialog() {
        CustomDialog2 dialog = new CustomDialog2(this, R.layout.pay_pas_dialog_layout, new int[]{R.id.tv_confirm, R.id.tv_cancel}, R.id.et_money, true);
        dialog.show();
        dialog.setOnCustomItemClickListener((dialog1, v) -> {
            switch (v.getId()) {
                case R.id.tv_cancel:
                    break;
                case R.id.tv_confirm:
                    // An empty password shows a toast and sends nothing.
                    if (TextUtils.isEmpty(dialog1.getText())) {
                        showShortToast(this.getResources().getString(R.string.toast40));
                        return;
                    }
                    // This only starts the password check; the transfer waits for setCheckResult.
                    mPresenter.checkPass(dialog1.getText());
                    break;
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_confirm:

                break;
        }
    }

    @Override
    public void showLoading(String message) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        showShortToast(msg);
    }

    @Override
    public void setResult() {
        setResult(200);
        finish();
    }

    @Override
    public void setCheckResult() {
        mPresenter.transMoney(baseBean.getOtherId(),etMoney.getText().toString().trim(),money);
    }
}
