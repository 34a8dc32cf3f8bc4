/*
 * Defines the contract between the password-reset screen, its presenter and its network model. The
 * presenter takes four user inputs but the model takes three, because the presenter checks that
 * the password and its confirmation match and drops the confirmation before calling the model.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.activity.forget;

import com.dorrivik.base_libs.base.BaseModel;
import com.dorrivik.base_libs.base.BasePresenter;
import com.dorrivik.base_libs.base.BaseView;
import com.dorrivik.xuzhoupaotuiqishou.bean.BaseBean;

import rx.Observable;

public interface ForgetPasswordContract {

    interface View extends BaseView {
     /**
      * Called after a successful reset; the activity finishes itself.
      */
     void setResult();
     /**
      * Called after the code request succeeds, so the view can update the code button.
      */
     void setCodeSuccess();
    }

    interface Model extends BaseModel {
        /**
         * Each method returns an Observable that emits one parsed BaseBean response from the
         * server.
         */
        Observable<BaseBean> sendCode(String type, String phone);
        /**
         * password must already be MD5-encoded; the model sends it as given.
         */
        Observable<BaseBean> forget(String username, String code, String password);
    }

    abstract class Presenter extends BasePresenter<ForgetPasswordContract.View, ForgetPasswordContract.Model> {
        public abstract void sendCode(String type, String phone);
        /**
         * confirmPass is used only to check the match and is never sent.
         */
        public abstract void forget(String phone, String code, String pass, String confirmPass);
    }
}
