/*
 * View of a model-view-presenter trio. Submit passes the order number and the trimmed advantage
 * text to the presenter, which checks and sends them. setResult closes the screen after success,
 * and showErrorTip toasts the hint or the error.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.activity.bidnow;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.dorrivik.base_libs.base.BaseActivity;
import com.dorrivik.xuzhoupaotuiqishou.R;

/** Opened after a bid (extra "orderNumber"): the rider sends the advantage text for the bid. */
public class BidNowActivity extends BaseActivity<BidNowPresenter, BidNowModel> implements BidNowContract.View, View.OnClickListener {
    String orderNumber;
    @BindView(R.id.et_advantage)
    EditText etAdvantage;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    @Override
    public int getLayoutId() {
        return R.layout.bid_now_layout;
    }

    @Override
    public void initPresenter() {
        // Links this view and the model to the presenter. This must happen before a click reaches
        // mPresenter.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        setHeadTitle(getResources().getString(R.string.tv_advantage_introduce));
        // Null when the starter passed no extra. It is forwarded unchanged into the request.
        orderNumber = getIntent().getStringExtra("orderNumber");
        tvSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Trimming here means whitespace-only input arrives empty and is rejected by the
        // presenter.
        mPresenter.bidAdvantage(orderNumber, etAdvantage.getText().toString().trim());
    }

    @Override
    public void setResult() {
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
