/*
 * Collects the recipient's account, has the presenter look it up, and on success opens
 * TransMoneyInfoActivity with the lookup result, the incoming "money" extra and the typed account.
 * The info screen is started with request code 200. When it returns result 200, this screen sets
 * result 300 and closes, so its own caller learns that a transfer finished.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.activity.trans;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.dorrivik.base_libs.base.BaseActivity;
import com.dorrivik.xuzhoupaotuiqishou.R;
import com.dorrivik.xuzhoupaotuiqishou.bean.BaseBean;
import com.dorrivik.xuzhoupaotuiqishou.ui.activity.transtwo.TransMoneyInfoActivity;

public class TransMoneyActivity extends BaseActivity<TransMoneyPresenter, TransMoneyModel> implements TransMoneyContract.View, View.OnClickListener {

    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.et_account)
    EditText etAccount;

    /**
     * Copied unchanged from the launching intent's "money" extra and forwarded to the info screen;
     * it is null if the extra was absent.
     */
    String money;
    @Override
    public int getLayoutId() {
        return R.layout.trans_money_layout;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        setHeadTitle(getResources().getString(R.string.tv_trans_account));
        money = getIntent().getStringExtra("money");
        tvConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_confirm:
                // The text is trimmed, so an account of only spaces reaches the presenter as empty
                // and is rejected there.
                mPresenter.getInfo(etAccount.getText().toString().trim());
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match. Any other return from the info screen leaves this screen open so
        // that another account can be tried.
        if(requestCode==200&&resultCode==200){
            setResult(300);
            finish();
        }
    }
    @Override
    public void setResult(BaseBean t) {
        Intent intent = new Intent(this,TransMoneyInfoActivity.class);
        intent.putExtra("bean",t);
        intent.putExtra("money",money);
        intent.putExtra("account",etAccount.getText().toString().trim());
        startActivityForResult(intent,200);
    }
}
