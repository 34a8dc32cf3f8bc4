/*
 * Guards and runs the withdraw screen's server calls. apply checks that name, card number and
 * amount are filled before sending. getBank passes the saved card to the view. checkPass sends an
 * MD5 of the password and calls the view's setCheckResult unless the server reports a wrong
 * password. Request errors go to showErrorTip.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.activity.withdraw;

import android.text.TextUtils;

import com.dorrivik.base_libs.utils.ToastUitl;
import com.dorrivik.xuzhoupaotuiqishou.R;
import com.dorrivik.xuzhoupaotuiqishou.api.RxSubscriber;
import com.dorrivik.xuzhoupaotuiqishou.bean.BaseBean;
import com.dorrivik.xuzhoupaotuiqishou.utils.Md5;

public class WithdrawPresenter extends WithdrawContract.Presenter {
    @Override
    void apply(String name, String number, String money, String message, String canWithdrawMoney) {
        // The checks run in order and stop at the first empty field, so only one message appears
        // at a time. The amount is not checked against the balance here.
        if (TextUtils.isEmpty(name)) {
            mView.showErrorTip(mContext.getResources().getString(R.string.toast18));
            return;
        }
        if (TextUtils.isEmpty(number)) {
            mView.showErrorTip(mContext.getResources().getString(R.string.toast19));
            return;
        }
        if (TextUtils.isEmpty(money)) {
            mView.showErrorTip(mContext.getResources().getString(R.string.toast20));
            return;
        }
        mRxManage.add(mModel.apply(name, number, money, message).subscribe(new RxSubscriber<BaseBean>(mContext, true) {
            @Override
            protected void _onNext(BaseBean baseBean) {
                // Any response delivered to _onNext counts as success and opens the result screen.
                mView.setResult();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));

    }

    @Override
    void getBank() {
        mRxManage.add(mModel.getBank().subscribe(new RxSubscriber<BaseBean>(mContext, true) {
            @Override
            protected void _onNext(BaseBean baseBean) {
                mView.setBank(baseBean);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    @Override
    void checkPass(String password) {
        // The password is MD5-encoded before it leaves the device, so the server compares encoded
        // values.
        mRxManage.add(mModel.checkPass(Md5.encode(password)).subscribe(new RxSubscriber<BaseBean>(mContext, true) {
            @Override
            protected void _onNext(BaseBean baseBean) {
                // A wrong password comes back as a normal response whose result note is this fixed
                // text, not as an error. Any other note counts as a pass.
                if ("密码输入有误".equals(baseBean.getResultNote())) {
                    ToastUitl.showShort(mContext, mContext.getString(R.string.toast84));
                } else {
                    mView.setCheckResult();
                }
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }
}
