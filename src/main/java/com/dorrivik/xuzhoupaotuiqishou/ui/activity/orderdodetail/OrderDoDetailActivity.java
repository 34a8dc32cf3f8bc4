/*
 * Shows the detail screen for a do order, built on BaseActivity with its own presenter and model.
 * It links them in initPresenter, inflates take_do_order_detail_layout, sets the header title and
 * toolbar text from string resources, and shows errors as short toasts. The loading callbacks do
 * nothing.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.activity.orderdodetail;

import android.view.View;

import com.dorrivik.base_libs.base.BaseActivity;
import com.dorrivik.xuzhoupaotuiqishou.R;

public class OrderDoDetailActivity extends BaseActivity<OrderDoDetailPresenter, OrderDoDetailModel> implements OrderDoDetailContract.View, View.OnClickListener {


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
        return R.layout.take_do_order_detail_layout;
    }

    @Override
    public void initView() {
        setHeadTitle(getResources().getString(R.string.tv_take_do));
        setToolBarViewStubText(getResources().getString(R.string.tv_relation_customer)).setOnClickListener(new View.OnClickListener() {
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
