/*
 * Pairs the view, model and presenter roles for the login-password change screen. The presenter
 * takes three strings from the view but passes only two to the model, whose Observable delivers
 * the server reply as a BaseBean.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.activity.reset;

import com.dorrivik.base_libs.base.BaseModel;
import com.dorrivik.base_libs.base.BasePresenter;
import com.dorrivik.base_libs.base.BaseView;
import com.dorrivik.xuzhoupaotuiqishou.bean.BaseBean;

import rx.Observable;

public interface ResetContract {

    interface View extends BaseView {

        void setResult();
    }

    interface Model extends BaseModel {

        Observable<BaseBean> resetPass(String oldPass, String newPass);
    }

    abstract static class Presenter extends BasePresenter<View, Model> {

        abstract void resetPass(String oldPass, String newPass, String confirmPass);
    }
}
