/*
 * Subscribes to the model's work-state request and forwards the outcome to the view: a BaseBean
 * goes to setResult, an error message to showErrorTip.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.activity.result;

import com.dorrivik.xuzhoupaotuiqishou.api.RxSubscriber;
import com.dorrivik.xuzhoupaotuiqishou.bean.BaseBean;

public class ResultPresenter extends ResultContract.Presenter {
    @Override
    void getType() {
        // Kept in mRxManage with the presenter's other subscriptions.
        mRxManage.add(mModel.getType().subscribe(new RxSubscriber<BaseBean>(mContext, true) {

            @Override
            protected void _onNext(BaseBean bean) {
                mView.setResult(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }
}
