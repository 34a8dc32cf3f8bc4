/*
 * Checks the typed account, then subscribes to the model's lookup and routes the outcome to the
 * view: the bean goes to setResult and a failure message goes to showErrorTip.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.activity.trans;

import android.text.TextUtils;

import com.dorrivik.xuzhoupaotuiqishou.R;
import com.dorrivik.xuzhoupaotuiqishou.api.RxSubscriber;
import com.dorrivik.xuzhoupaotuiqishou.bean.BaseBean;

public class TransMoneyPresenter extends TransMoneyContract.Presenter {

    @Override
    void getInfo(String account) {
        // isEmpty is true for null or "", so no request is sent without an account.
        if (TextUtils.isEmpty(account)) {
            mView.showErrorTip(mContext.getResources().getString(R.string.toast21));
            return;
        }
        {
            // The subscription is held in mRxManage from BasePresenter, not in this class.
            mRxManage.add(mModel.getInfo(account).subscribe(new RxSubscriber<BaseBean>(mContext, true) {
                @Override
                protected void _onNext(BaseBean t) {
                    mView.setResult(t);
                }

                @Override
                protected void _onError(String message) {
                    mView.showErrorTip(message);
                }
            }));

        }
    }
}
