/*
 * Validates the refund inputs, then runs the model request and passes the outcome to the view:
 * success calls setResult, and failure shows the error message.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.activity.refund;

import android.text.TextUtils;

import com.dorrivik.xuzhoupaotuiqishou.R;
import com.dorrivik.xuzhoupaotuiqishou.api.RxSubscriber;
import com.dorrivik.xuzhoupaotuiqishou.bean.BaseBean;

public class RefundPresenter extends RefundContract.Presenter {
    @Override
    void applyRefund(String number, String name) {
        // Number is checked before name, so with both empty the user sees only the toast19
        // message. No request is made until both are non-empty.
        if (TextUtils.isEmpty(number)) {
            mView.showErrorTip(mContext.getResources().getString(R.string.toast19));
            return;
        }
        if (TextUtils.isEmpty(name)) {
            mView.showErrorTip(mContext.getResources().getString(R.string.toast18));
            return;
        }
        // The subscription is added to mRxManage, and the view is called back from the
        // subscriber's _onNext or _onError.
        mRxManage.add(mModel.applyRefund( number, name).subscribe(new RxSubscriber<BaseBean>(mContext,true) {
            @Override
            protected void _onNext(BaseBean baseBean) {
                mView.setResult();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }
}
