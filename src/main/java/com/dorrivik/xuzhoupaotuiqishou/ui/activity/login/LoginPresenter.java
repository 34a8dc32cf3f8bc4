/*
 * Runs the login screen's network calls. Each public method takes an observable from mModel,
 * subscribes with an RxSubscriber, adds the subscription to mRxManage and reports the outcome to
 * mView. login first checks the phone and password. On success it stores the returned uid, icon,
 * name and type through SpUtil, then calls App.initUID and hands the bean to the view. sendCode
 * and thirdLogin pass the result or the error message to the view. getAboutAs instead copies the
 * returned links and driverphone into static AppConfig fields.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.activity.login;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.dorrivik.xuzhoupaotuiqishou.App;
import com.dorrivik.xuzhoupaotuiqishou.AppConfig;
import com.dorrivik.xuzhoupaotuiqishou.R;
import com.dorrivik.xuzhoupaotuiqishou.api.RxSubscriber;
import com.dorrivik.xuzhoupaotuiqishou.bean.BaseBean;
import com.dorrivik.xuzhoupaotuiqishou.utils.Contants;
import com.dorrivik.xuzhoupaotuiqishou.utils.Md5;
import com.dorrivik.xuzhoupaotuiqishou.utils.SpUtil;

public class LoginPresenter extends LoginContract.Presenter {

    @Override
    public void login(String type, String phone, String psw, String authCode) {
        // An empty phone shows the phone hint as an error and sends nothing. An empty password
        // returns with no request and no message.
        if (TextUtils.isEmpty(phone)) {
            mView.showErrorTip(mContext.getResources().getString(R.string.et_phone_hint));
            return;
        }
        if (TextUtils.isEmpty(psw)) {
            return;
        }
        // Only type "0" has its password passed through Md5.encode before sending; any other type
        // sends psw unchanged. type must be non-null or equals throws.
        if (type.equals("0")){
            psw = Md5.encode(psw);
        }
        mRxManage.add(mModel.login(type, phone, psw,authCode)
                .subscribe(new RxSubscriber<BaseBean>(mContext, true) {
                    @Override
                    protected void _onNext(BaseBean bean) {
                        // The uid is stored before App.initUID runs. A null user icon leaves any
                        // previously stored icon in place.
                        SpUtil.put(Contants.UID, bean.getUid());
                        if (bean.getUserIcon() != null) {
                            SpUtil.put(Contants.USERICON, bean.getUserIcon());
                        }
                        SpUtil.put(Contants.UERNAME, bean.getUserName());
                        SpUtil.put(Contants.USERTYPE,bean.getType());
                        App.initUID();
                        mView.setResult(bean);
                    }

                    @Override
                    protected void _onError(String message) {
                        // The server's message is not shown; the user sees only the fixed
                        // login-failure string.
                        ToastUtils.showShort(mContext.getResources().getString(R.string.denglushibai));
                    }
                }));
    }

    @Override
    public void sendCode(String phone, String cmd) {
        mRxManage.add(mModel.sendCode(phone, cmd).subscribe(new RxSubscriber<BaseBean>(mContext, true) {
            @Override
            protected void _onNext(BaseBean bean) {
                // Success shows the toast27 string as a tip, then calls sendCodeSuccess so the
                // view can react.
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
    public void thirdLogin(String type, String openid, String username, String iconUrl, String gender) {
        mRxManage.add(mModel.thirdLogin(type, openid, username, iconUrl, gender).subscribe(new RxSubscriber<BaseBean>(mContext, true) {
            @Override
            protected void _onNext(BaseBean bean) {
                mView.setThirdResult(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    @Override
    public void getAboutAs() {
        mRxManage.add(mModel.getAboutAs().subscribe(new RxSubscriber<BaseBean>(mContext, true) {
            @Override
            protected void _onNext(BaseBean bean) {
                // These static fields are overwritten on every successful call, and nothing is
                // shown to the user on success.
                AppConfig.urlA = bean.getUrlA();
                AppConfig.urlB = bean.getUrlB();
                AppConfig.urlC = bean.getUrlC();
                AppConfig.urlD = bean.getUrlD();
                AppConfig.urlE = bean.getUrlE();
                AppConfig.driverphone=bean.getDriverphone();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }
}
