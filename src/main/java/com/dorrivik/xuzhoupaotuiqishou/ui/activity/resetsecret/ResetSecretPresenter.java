/*
 * Validates the three strings from ResetSecretActivity in a fixed order and shows one
 * string-resource tip for the first failure. It then sends Md5.encode of the old and new passwords
 * to the model. The reply becomes either a tip plus a screen close, or an error tip.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.activity.resetsecret;

import android.text.TextUtils;

import com.dorrivik.xuzhoupaotuiqishou.R;
import com.dorrivik.xuzhoupaotuiqishou.api.RxSubscriber;
import com.dorrivik.xuzhoupaotuiqishou.bean.BaseBean;
import com.dorrivik.xuzhoupaotuiqishou.utils.Md5;

public class ResetSecretPresenter extends ResetSecretContract.Presenter {

    @Override
    void resetPass(String oldPass, String newPass, String confirmPass) {
        if (TextUtils.isEmpty(oldPass)) {
            mView.showErrorTip(mContext.getResources().getString(R.string.toast33));
            return;
        }
        if (TextUtils.isEmpty(newPass)) {
            mView.showErrorTip(mContext.getResources().getString(R.string.toast34));
            return;
        }
        if (TextUtils.isEmpty(confirmPass)) {
            mView.showErrorTip(mContext.getResources().getString(R.string.toast35));
            return;
        }
        // With an empty old password and mismatched new ones, only toast33 appears, because the
        // checks stop at the first failure. The mismatch tip toast36 is shared with
        // ResetPresenter.
        if (!confirmPass.equals(newPass)) {
            mView.showErrorTip(mContext.getResources().getString(R.string.toast36));
            return;
        }
        mRxManage.add(mModel.resetPass(
                Md5.encode(oldPass), Md5.encode(newPass))
                .subscribe(new RxSubscriber<BaseBean>(mContext, true) {
                    @Override
                    protected void _onNext(BaseBean bean) {
                        mView.showErrorTip(mContext.getResources().getString(R.string.toast4));
                        mView.setResult();
                    }

                    @Override
                    protected void _onError(String message) {
                        // Failures keep the screen open, with the message shown, so the user can
                        // try again.
                        mView.showErrorTip(message);
                    }
                }));
    }
}
