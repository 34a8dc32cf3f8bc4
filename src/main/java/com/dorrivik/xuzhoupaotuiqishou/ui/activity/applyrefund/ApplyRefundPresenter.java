/*
 * Connects the refund screen's model and view. Each method subscribes to one model observable and
 * registers the subscription with mRxManage. On success it hands the result to the view; on
 * failure it passes the error message to showErrorTip. setVM in the activity must have run first,
 * because every method uses mModel and mView.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.activity.applyrefund;

import com.dorrivik.xuzhoupaotuiqishou.api.RxSubscriber;
import com.dorrivik.xuzhoupaotuiqishou.bean.BaseBean;

public class ApplyRefundPresenter extends ApplyRefundContract.Presenter {

    @Override
    void apply() {
        mRxManage.add(mModel.apply().subscribe(new RxSubscriber<BaseBean>(mContext,true) {
            @Override
            protected void _onNext(BaseBean bean) {
                // The whole response goes to the view, which may be null; setResult handles a null
                // bean.
                mView.setResult(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    @Override
    public void pay(String payMethodNonce, String amount) {
        mRxManage.add(mModel.pay(payMethodNonce, amount).subscribe(new RxSubscriber<BaseBean>(mContext,true) {
            @Override
            protected void _onNext(BaseBean bean) {
                // The response body is not read; success only triggers a reload in the view.
                mView.payResult();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    @Override
    public void getToken() {
        mRxManage.add(mModel.getToken().subscribe(new RxSubscriber<BaseBean>(mContext,true){
            @Override
            protected void _onNext(BaseBean bean) {
                // The token is taken from the response's object field and passed as-is to
                // setToken.
                mView.setToken(bean.getObject());
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }
}
