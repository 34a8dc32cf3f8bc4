/*
 * Drives the transfer screen's two network steps in order. checkPass verifies the password, and on
 * success the view calls back through setCheckResult, which leads into transMoney. A successful
 * transfer calls setResult. Each step reports a failure through showErrorTip and goes no further,
 * so a failed password check never starts a transfer.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.activity.transtwo;

import android.text.TextUtils;

import com.dorrivik.xuzhoupaotuiqishou.R;
import com.dorrivik.xuzhoupaotuiqishou.api.RxSubscriber;
import com.dorrivik.xuzhoupaotuiqishou.bean.BaseBean;
import com.dorrivik.xuzhoupaotuiqishou.utils.Md5;

public class TransMoneyInfoPresenter extends TransMoneyInfoContract.Presenter {

    @Override
    void transMoney(String id, String money, String canTransMoney) {
        // An empty amount stops here with a toast and no request; id is not checked.
        if (TextUtils.isEmpty(money)) {
            mView.showErrorTip(mContext.getResources().getString(R.string.toast16));
            return;
        }
        {
            mRxManage.add(mModel.transMoney(id, money).subscribe(new RxSubscriber<BaseBean>(mContext, true) {
                @Override
                protected void _onNext(BaseBean t) {
                    mView.setResult();
                }

                @Override
                protected void _onError(String message) {
                    mView.showErrorTip(message);
                }
            }));

        }
    }

    @Override
    void checkPass(String pass) {
        // The password is encoded with Md5.encode before it leaves the presenter. There is no
        // empty check here because the activity already rejects an empty entry.
        mRxManage.add(mModel.checkPass(Md5.encode(pass)).subscribe(new RxSubscriber<BaseBean>(mContext, true) {
            @Override
            protected void _onNext(BaseBean t) {
                // t is not examined; anything RxSubscriber delivers to _onNext counts as a passed
                // check and moves on to the transfer.
                mView.setCheckResult();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }
}
