/*
 * Wallet screen: on start it asks the presenter for the balance, and setResult(BaseBean) stores
 * the reply and shows it with two decimals. The stored bean gates the recharge and transfer
 * buttons, which open their screens with request code 300; when one of them returns result 300 the
 * balance is fetched again. The activity also sets its own result to 300 at start, so whatever
 * opened it sees that code when it closes, while the refund and bill screens are opened without
 * expecting a result.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.activity.mywallet;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dorrivik.base_libs.base.BaseActivity;
import com.dorrivik.xuzhoupaotuiqishou.R;
import com.dorrivik.xuzhoupaotuiqishou.bean.BaseBean;
import com.dorrivik.xuzhoupaotuiqishou.ui.activity.applyrefund.ApplyRefundActivity;
import com.dorrivik.xuzhoupaotuiqishou.ui.activity.mybill.MyBillActivity;
import com.dorrivik.xuzhoupaotuiqishou.ui.activity.trans.TransMoneyActivity;
import com.dorrivik.xuzhoupaotuiqishou.ui.activity.withdraw.WithdrawActivity;
import com.dorrivik.xuzhoupaotuiqishou.utils.Contants;

import java.text.DecimalFormat;

public class MyWalletActivity extends BaseActivity<MyWalletPresenter,MyWalletModel>
        implements MyWalletContract.View,View.OnClickListener{


    /**
     * Null until the first successful balance reply, and replaced on every later reply.
     */
    BaseBean baseBean;
    @BindView(R.id.tv_recharge)
    TextView tvRecharge;
    @BindView(R.id.tv_apply_refund)
    TextView tvApplyRefund;
    @BindView(R.id.tv_trans_account)
    TextView tvTransAccount;
    @BindView(R.id.tv_my_bill)
    TextView tvMyBill;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @Override
    public void initPresenter() {
        mPresenter.setVM(this,mModel);
    }

    @Override
    public void initView() {
        setHeadTitle(getResources().getString(R.string.tv_my_wallet));

        mPresenter.getBalance();
        tvRecharge.setOnClickListener(this);
        tvApplyRefund.setOnClickListener(this);
        tvTransAccount.setOnClickListener(this);
        tvMyBill.setOnClickListener(this);

        // This is Activity.setResult(int), not the view callback below; it marks this screen's
        // result as 300 from the start, whatever the user does.
        setResult(300);
    }

    @Override
    public int getLayoutId() {
        return R.layout.my_wallet_layout;
    }

    @Override
    public void showErrorTip(String message) {
        showShortToast(message);
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()){
            case R.id.tv_recharge:
                // Taps are ignored while no balance has arrived yet, whether the first fetch is
                // still pending or failed.
                if(null == baseBean)
                    return;
                intent = new Intent(this, WithdrawActivity.class);
                // Hands the whole bean to the next screen, so BaseBean must be storable in an
                // Intent extra.
                intent.putExtra("bean",baseBean);
                startActivityForResult(intent,300);
                break;

            case R.id.tv_apply_refund:
                startActivity(ApplyRefundActivity.class);
                break;
            case R.id.tv_trans_account:
                if(null == baseBean)
                    return;
                intent = new Intent(this,TransMoneyActivity.class);
                // Passes only the transferable amount from the bean, not the whole bean as the
                // recharge path does.
                intent.putExtra("money",baseBean.getCanTransMoney());
                startActivityForResult(intent,300);
                break;
            case R.id.tv_my_bill:
                startActivity(MyBillActivity.class);
                break;
        }
    }

    @Override
    public void setResult(BaseBean baseBean) {
        this.baseBean = baseBean;
        // Parses the balance string and formats it with two fixed decimals after the Contants.CN
        // prefix, e.g. "12.5" becomes "12.50" and "3" becomes "3.00"; a null or non-numeric
        // balance makes parseDouble throw.
        tvBalance.setText(Contants.CN+new DecimalFormat("0.00").format(Double.parseDouble(baseBean.getBalance())));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The balance is refetched only when the recharge or transfer screen returns result 300.
        // Any other result keeps the shown value.
        if(requestCode == 300 && resultCode == 300){
            mPresenter.getBalance();
        }
    }
}
