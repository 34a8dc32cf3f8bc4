/*
 * Subscribes to the model's submit request and registers the subscription with mRxManage. Success
 * calls the view's setResult, and an error message goes to showErrorTip.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.activity.suggestfeedback;

import com.dorrivik.xuzhoupaotuiqishou.api.RxSubscriber;
import com.dorrivik.xuzhoupaotuiqishou.bean.BaseBean;

public class SuggestFeedBakPresenter extends SuggestFeedBakContract.Presenter {

    @Override
    void feedBack(String suggestion) {

        // Registering the subscription with mRxManage keeps it tied to this presenter rather than
        // left on its own.
        mRxManage.add(mModel.feedBask(suggestion)
                .subscribe(new RxSubscriber<BaseBean>(mContext, true) {
                    @Override
                    protected void _onNext(BaseBean baseBean) {
                        mView.setResult();
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }
                })
        );
    }
}
