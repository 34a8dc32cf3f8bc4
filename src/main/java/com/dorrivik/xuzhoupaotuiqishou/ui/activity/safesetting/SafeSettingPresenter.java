/*
 * Runs the model's withdrawal-password check and passes the result to the view, or the error
 * message on failure.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.activity.safesetting;

import com.dorrivik.xuzhoupaotuiqishou.api.RxSubscriber;
import com.dorrivik.xuzhoupaotuiqishou.bean.BaseBean;

public class SafeSettingPresenter extends SafeSettingContract.Presenter {

    @Override
    void getPass() {
        // Registered in mRxManage with the presenter's other subscriptions.
        mRxManage.add(mModel.getPass().subscribe(new RxSubscriber<BaseBean>(mContext, true) {

            @Override
            protected void _onNext(BaseBean bean) {
                // Only the bean's type string is passed on, matching the view's setResult(String).
                mView.setResult(bean.getType());
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

}
