/*
 * Shows the detail screen for a get order, built on BaseActivity with its own presenter and model.
 * It links them in initPresenter, inflates take_get_order_detail_layout, sets the header and
 * toolbar text, and shows errors as short toasts. The loading callbacks do nothing.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.activity.ordergetdetail;

import android.view.View;

import com.dorrivik.base_libs.base.BaseActivity;
import com.dorrivik.xuzhoupaotuiqishou.R;

public class OrderGetDetailActivity extends BaseActivity<OrderGetDetailPresenter, OrderGetDetailModel> implements OrderGetDetailContract.View, View.OnClickListener {


    @Override
    public void initPresenter() {
        // Gives the presenter this activity as its view and mModel as its model.
        mPresenter.setVM(this, mModel);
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

    @Override
    public int getLayoutId() {
        return R.layout.take_get_order_detail_layout;
    }

    @Override
    public void initView() {
        // The title and toolbar text here are literal strings, not string resources.
        setHeadTitle("代取");
        setToolBarViewStubText("联系客户").setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            default:
                break;
        }
    }
}
