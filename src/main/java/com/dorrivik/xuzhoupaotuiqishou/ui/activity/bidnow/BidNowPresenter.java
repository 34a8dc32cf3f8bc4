/*
 * Checks the advantage text, then subscribes to the model's request and reports the outcome to the
 * view.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.activity.bidnow;

import android.text.TextUtils;

import com.dorrivik.xuzhoupaotuiqishou.R;
import com.dorrivik.xuzhoupaotuiqishou.api.RxSubscriber;
import com.dorrivik.xuzhoupaotuiqishou.bean.BaseBean;

public class BidNowPresenter extends BidNowContract.Presenter {
    @Override
    void bidAdvantage(String orderNumber, String advantage) {
        // Empty input never reaches the network. It shows the et_advantage_hint string as an error
        // tip instead.
        if (TextUtils.isEmpty(advantage)) {
            mView.showErrorTip(mContext.getString(R.string.et_advantage_hint));
            return;
        }
        // The subscription is kept in mRxManage. Any bean received closes the view through
        // setResult, and an error message is shown as a tip.
        mRxManage.add(mModel.bidAdvantage(orderNumber, advantage).subscribe(new RxSubscriber<BaseBean>(mContext, true) {
            @Override
            protected void _onNext(BaseBean bean) {
                mView.setResult();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }
}
