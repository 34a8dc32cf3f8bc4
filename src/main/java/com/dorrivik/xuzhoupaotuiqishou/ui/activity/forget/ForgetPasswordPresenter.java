/*
 * Validates the reset inputs and runs the model's requests. Each subscription is added to
 * mRxManage, and each outcome is sent back to the view. Success and failure messages both go
 * through showErrorTip. Success also calls setCodeSuccess or setResult.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.activity.forget;

import android.text.TextUtils;

import com.dorrivik.xuzhoupaotuiqishou.R;
import com.dorrivik.xuzhoupaotuiqishou.api.RxSubscriber;
import com.dorrivik.xuzhoupaotuiqishou.bean.BaseBean;
import com.dorrivik.xuzhoupaotuiqishou.utils.Md5;

public class ForgetPasswordPresenter extends ForgetPasswordContract.Presenter {


    @Override
    public void sendCode(String type, String phone) {
        // The subscription is held by mRxManage instead of being dropped after subscribe.
        mRxManage.add(mModel.sendCode(type, phone).subscribe(new RxSubscriber<BaseBean>(mContext, true) {
            @Override
            protected void _onNext(BaseBean data) {
                // Success text is shown through the error-tip channel, then the view is told that
                // the code was sent.
                mView.showErrorTip(mContext.getResources().getString(R.string.toast27));
                mView.setCodeSuccess();
            }

            @Override
            protected void _onError(String message) {
                // Whatever message RxSubscriber produces for the failure is shown unchanged.
                mView.showErrorTip(message);
            }
        }));
    }

    @Override
    public void forget(String phone, String code, String pass, String confirmPass) {
        // Checks run in order: phone, code, password, confirmation, then match. Only the first
        // failure is shown, and no request is sent.
        if (TextUtils.isEmpty(phone)) {
            mView.showErrorTip(mContext.getResources().getString(R.string.et_phone_hint));
            return;
        }
        if (TextUtils.isEmpty(code)) {
            mView.showErrorTip(mContext.getResources().getString(R.string.et_yzm_hint));
            return;
        }
        if (TextUtils.isEmpty(pass)) {
            mView.showErrorTip(mContext.getResources().getString(R.string.tv_put_pass));
            return;
        }
        if (TextUtils.isEmpty(confirmPass)) {
            mView.showErrorTip(mContext.getResources().getString(R.string.tv_again_pass));
            return;
        }
        // Case-sensitive exact comparison: for example, pass "abc1" and confirm "Abc1" show toast2
        // and stop here.
        if (!confirmPass.equals(pass)) {
            mView.showErrorTip(mContext.getResources().getString(R.string.toast2));
            return;
        }
        // Only the new password is hashed; the phone and SMS code are sent as plain text.
        mRxManage.add(mModel.forget(phone, code, Md5.encode(pass)).subscribe(new RxSubscriber<BaseBean>(mContext, true) {
            @Override
            protected void _onNext(BaseBean data) {
                mView.showErrorTip(mContext.getResources().getString(R.string.toast4));
                // The success toast comes before setResult, because setResult finishes the
                // activity.
                mView.setResult();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }
}
