package com.dorrivik.xuzhoupaotuiqishou.ui.activity.register;

import android.text.TextUtils;

import com.dorrivik.xuzhoupaotuiqishou.R;
import com.dorrivik.xuzhoupaotuiqishou.api.RxSubscriber;
import com.dorrivik.xuzhoupaotuiqishou.bean.BaseBean;
import com.dorrivik.xuzhoupaotuiqishou.utils.Md5;

public class RegisterPresenter extends RegisterContract.Presenter {
    @Override
    public void sendCode(String type, String phone) {
        if (TextUtils.isEmpty(phone)) {
            mView.showErrorTip(mContext.getResources().getString(R.string.et_phone_hint));
            return;
        }
        mRxManage.add(mModel.sendCode(type, phone).subscribe(new RxSubscriber<BaseBean>(mContext, true) {
            @Override
            protected void _onNext(BaseBean bean) {
                mView.showErrorTip(mContext.getResources().getString(R.string.toast27));
                mView.sendCodeSuccess();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    @Override
    public void register(String phone, String smsCode, String password, String confirmPassword, String area, String invitePhone) {
        if (TextUtils.isEmpty(phone)) {
            mView.showErrorTip(mContext.getResources().getString(R.string.et_phone_hint));
            return;
        }
        if (TextUtils.isEmpty(smsCode)) {
            mView.showErrorTip(mContext.getResources().getString(R.string.et_yzm_hint));
            return;
        }
        if (TextUtils.isEmpty(password)) {
            mView.showErrorTip(mContext.getResources().getString(R.string.et_password_hint));
            return;
        }
        if (TextUtils.isEmpty(confirmPassword)) {
            mView.showErrorTip(mContext.getResources().getString(R.string.toast3));
            return;
        }
        if (!password.equals(confirmPassword)) {
            mView.showErrorTip(mContext.getResources().getString(R.string.toast2));
            return;
        }
        mRxManage.add(mModel.register(phone, smsCode, Md5.encode(password), area, invitePhone).subscribe(new RxSubscriber<BaseBean>(mContext, true) {
            @Override
            protected void _onNext(BaseBean bean) {
                mView.showErrorTip(mContext.getResources().getString(R.string.toast5));
                mView.setResult();
            }

            @Override
            protected void _onError(String message) {

                if (message.equals("验证码已过期，请重新获取")) {
                    mView.showErrorTip(mContext.getResources().getString(R.string.guoqi));
                } else {
                    mView.showErrorTip(message);
                }

            }
        }));
    }

    @Override
    public void registerWithLocation(String phone, String smsCode, String password, String confirmPassword, String area,
                          String invitePhone, String lat, String lon) {
        if (TextUtils.isEmpty(phone)) {
            mView.showErrorTip(mContext.getResources().getString(R.string.et_phone_hint));
            return;
        }
        if (TextUtils.isEmpty(smsCode)) {
            mView.showErrorTip(mContext.getResources().getString(R.string.et_yzm_hint));
            return;
        }
        if (TextUtils.isEmpty(password)) {
            mView.showErrorTip(mContext.getResources().getString(R.string.et_password_hint));
            return;
        }
        if (TextUtils.isEmpty(confirmPassword)) {
            mView.showErrorTip(mContext.getResources().getString(R.string.toast3));
            return;
        }
        if (TextUtils.isEmpty(lat) || TextUtils.isEmpty(lon)) {
            mView.showErrorTip("定位失败");
            return;
        }
        if (!password.equals(confirmPassword)) {
            mView.showErrorTip(mContext.getResources().getString(R.string.toast2));
            return;
        }
        mRxManage.add(mModel.registerWithLocation(phone, smsCode, Md5.encode(password), area, invitePhone, lat, lon)
                .subscribe(new RxSubscriber<BaseBean>(mContext, true) {
                    @Override
                    protected void _onNext(BaseBean bean) {
                        mView.showErrorTip(mContext.getResources().getString(R.string.toast5));
                        mView.setResult();
                    }

                    @Override
                    protected void _onError(String message) {

                        if (message.equals("验证码已过期，请重新获取")) {
                            mView.showErrorTip(mContext.getResources().getString(R.string.guoqi));
                        } else {
                            mView.showErrorTip(message);
                        }

                    }
                }));
    }
}
