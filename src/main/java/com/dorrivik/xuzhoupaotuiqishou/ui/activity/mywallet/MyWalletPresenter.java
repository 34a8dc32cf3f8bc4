/*
 * Subscribes to the model's balance call and routes a reply to the view's setResult and a failure
 * message to its showErrorTip.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.activity.mywallet;

import com.dorrivik.xuzhoupaotuiqishou.api.RxSubscriber;
import com.dorrivik.xuzhoupaotuiqishou.bean.BaseBean;

public class MyWalletPresenter extends MyWalletContract.Presenter {


    @Override
    void getBalance() {
        // Adding the subscription to mRxManage keeps it tracked with the presenter's other
        // subscriptions.
        mRxManage.add(mModel.getBalance().subscribe(new RxSubscriber<BaseBean>(mContext,true) {
            @Override
            protected void _onNext(BaseBean baseBean) {
                mView.setResult(baseBean);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }
}
