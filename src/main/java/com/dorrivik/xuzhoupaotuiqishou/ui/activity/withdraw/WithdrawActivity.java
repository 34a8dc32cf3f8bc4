/*
 * Lets the user apply to withdraw money to a bank card. The screen shows the withdrawable amount
 * from the launching bean and pre-fills the card holder and number from the server. Submit opens a
 * pay-password dialog. The presenter checks the password first, and only a passing check calls
 * setCheckResult, which sends the withdrawal request. Success opens ResultActivity, and when it
 * returns with code 100 this screen finishes with result 300.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.activity.withdraw;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.dorrivik.base_libs.base.BaseActivity;
import com.dorrivik.xuzhoupaotuiqishou.R;
import com.dorrivik.xuzhoupaotuiqishou.bean.BaseBean;
import com.dorrivik.xuzhoupaotuiqishou.ui.activity.result.ResultActivity;
import com.dorrivik.xuzhoupaotuiqishou.utils.Contants;
import com.dorrivik.xuzhoupaotuiqishou.widget.CustomDialog2;

import java.text.DecimalFormat;

public class WithdrawActivity extends BaseActivity<WithdrawPresenter, WithdrawModel> implements WithdrawContract.View, View.OnClickListener {
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_number)
    EditText etNumber;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.tv_can_withdraw_money)
    TextView tvCanWithdrawMoney;
    @BindView(R.id.et_message)
    EditText etMessage;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * Comes from the "bean" extra. It supplies the withdrawable amount for display and for apply.
     */
    BaseBean baseBean;

    @Override
    public int getLayoutId() {
        return R.layout.withdraw_layout;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        setHeadTitle(getResources().getString(R.string.tv_recharge));
        baseBean = (BaseBean) getIntent().getSerializableExtra("bean");
        tvSubmit.setOnClickListener(this);
        // The amount must parse as a number, or parseDouble throws. For example "12.5" is shown as
        // the CN prefix followed by 12.50.
        tvCanWithdrawMoney.setText(Contants.CN + new DecimalFormat("0.00").format(Double.parseDouble(baseBean.getCanWhithdrawMoney())));
        // The card fields are filled in once the response arrives. Until then they hold whatever
        // the user has typed.
        mPresenter.getBank();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_submit:
                // The withdrawal is applied for only after the pay password checks out (setCheckResult).
                showPayDialog();
                break;
        }
    }

    private void showPayDialog() {
        CustomDialog2 pas_dialog = new CustomDialog2(WithdrawActivity.this, R.layout.pay_pas_dialog_layout, new int[]{R.id.tv_confirm, R.id.tv_cancel}, R.id.et_money, true);
        pas_dialog.show();
        pas_dialog.setOnCustomItemClickListener(new CustomDialog2.OnCustomItemClickListener() {
            @Override
            public void OnCustomItemClick(CustomDialog2 dialog, View view) {
                switch (view.getId()) {
                    case R.id.tv_cancel:

                        break;
                    case R.id.tv_confirm:
                        // An empty password shows toast34 and leaves the dialog open without
                        // calling the server.
                        if (TextUtils.isEmpty(pas_dialog.getText())) {
                            showShortToast(getResources().getString(R.string.toast34));
                            return;
                        }
                        mPresenter.checkPass(pas_dialog.getText());
                        break;
                }
            }
        });

    }

    @Override
    public void setCheckResult() {
        // The form is read at this moment, so edits made while the dialog was open are included.
        mPresenter.apply(etName.getText().toString().trim(), etNumber.getText().toString().trim(), etMoney.getText().toString().trim(), etMessage.getText().toString().trim(), baseBean.getCanWhithdrawMoney());
    }

    @Override
    public void setResult() {
        Intent intent = new Intent(WithdrawActivity.this, ResultActivity.class);
        intent.putExtra("type", "2");
        // Request code 100 pairs with the check in onActivityResult; type "2" is the extra
        // ResultActivity receives.
        startActivityForResult(intent, 100);
    }

    @Override
    public void setBank(BaseBean baseBean) {
        // Empty or missing holder and card values leave the fields as they are rather than
        // clearing them.
        if (baseBean != null) {
            if (!TextUtils.isEmpty(baseBean.getCardholder())) {
                etName.setText(baseBean.getCardholder());
            }
            if (!TextUtils.isEmpty(baseBean.getBankcardnum())) {
                etNumber.setText(baseBean.getBankcardnum());
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request and result codes must be 100. Any other return leaves this screen open.
        if (requestCode == 100 && resultCode == 100) {
            setResult(300);
            finish();
        }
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
