/*
 * Asks the model for an order's detail and forwards the outcome to the view: the result on success
 * and the error message on failure.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.activity.orderbuydetail;

import com.dorrivik.xuzhoupaotuiqishou.api.RxSubscriber;
import com.dorrivik.xuzhoupaotuiqishou.bean.BaseBean;

public class OrderBuyDetailPresenter extends OrderBuyDetailContract.Presenter {

    @Override
    void getOrderDetail(String orderNumber) {
        // Adding the subscription to mRxManage keeps it tracked with the presenter's other
        // subscriptions. mModel, mView and mContext must be set before this runs.
        mRxManage.add(mModel.getOrderDetail(orderNumber)
                .subscribe(new RxSubscriber<BaseBean>(mContext, true) {
                    @Override
                    protected void _onNext(BaseBean result) {
                        mView.setResult(result);
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }
                }));
    }

}
