package com.dorrivik.xuzhoupaotuiqishou.ui.activity.register;

import com.dorrivik.base_libs.base.BaseModel;
import com.dorrivik.base_libs.base.BasePresenter;
import com.dorrivik.base_libs.base.BaseView;
import com.dorrivik.xuzhoupaotuiqishou.bean.BaseBean;

import rx.Observable;

public interface RegisterContract {

    interface Model extends BaseModel {
        Observable<BaseBean> sendCode(String type, String phone);

        Observable<BaseBean> register(String phone, String smsCode, String password, String area, String invitePhone);

        public Observable<BaseBean> registerWithLocation(String phone, String smsCode, String password, String area,
                                              String invitePhone, String lat, String lon);
    }


    interface View extends BaseView {
        void sendCodeSuccess();

        void setResult();
    }

    abstract class Presenter extends BasePresenter<RegisterContract.View, RegisterContract.Model> {
        public abstract void sendCode(String type, String phone);

        public abstract void register(String phone, String smsCode, String password, String confirmPassword, String area, String invitePhone);

        public abstract void registerWithLocation(String phone, String smsCode, String password, String confirmPassword, String area, String invitePhone, String lat, String lon);
    }
}
