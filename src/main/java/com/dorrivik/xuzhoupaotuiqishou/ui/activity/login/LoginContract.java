/*
 * Groups the three roles of the login screen's presenter split: the View takes results back, the
 * Model turns each request into an Observable<BaseBean>, and the Presenter, built on BasePresenter
 * with this View and Model, offers the same four actions as the Model.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.activity.login;

import com.dorrivik.base_libs.base.BaseModel;
import com.dorrivik.base_libs.base.BasePresenter;
import com.dorrivik.base_libs.base.BaseView;
import com.dorrivik.xuzhoupaotuiqishou.bean.BaseBean;

import rx.Observable;

public interface LoginContract {

    interface View extends BaseView {
        void setResult(BaseBean bean);

        void sendCodeSuccess();

        void setThirdResult(BaseBean bean);
    }

    interface Model extends BaseModel {
        /**
         * LoginModel sends these as type, phone, password and smsCode under one fixed command.
         */
        Observable<BaseBean> login(String type, String phone, String psw, String authCode);

        /**
         * cmd goes out unchanged as the request command, so the caller picks it.
         */
        Observable<BaseBean> sendCode(String phone, String cmd);

        /**
         * All five values are sent as given, with no checks on the way.
         */
        Observable<BaseBean> thirdLogin(String type, String openid, String username, String iconUrl, String gender);

        Observable<BaseBean> getAboutAs();
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void login(String type, String phone, String psw, String authCode);

        public abstract void sendCode(String phone, String cmd);

        public abstract void thirdLogin(String type, String openid, String username, String iconUrl, String gender);

        public abstract void getAboutAs();
    }
}
