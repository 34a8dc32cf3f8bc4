/*
 * Declares the contract for the profile screen: the model returns RxJava Observables of BaseBean
 * for profile info, avatar change, payment and token; the presenter triggers these calls; the view
 * receives each outcome through a matching callback.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.fragment.mine;

import com.dorrivik.base_libs.base.BaseModel;
import com.dorrivik.base_libs.base.BasePresenter;
import com.dorrivik.base_libs.base.BaseView;
import com.dorrivik.xuzhoupaotuiqishou.bean.BaseBean;

import rx.Observable;

public interface MineContract {
    interface Model extends BaseModel {
        Observable<BaseBean> getInfo();
        /**
         * Despite the parameter name, MineModel treats this value as an image file path.
         */
        Observable<BaseBean> changeHead(String imageBase64);
        Observable<BaseBean> pay(String nonce,String amount);
        Observable<BaseBean> getToken();
    }

    interface View extends BaseView {
        void infoResult(BaseBean result);
        void changeHeadReult(String result);
        void payResult();
        void  setToken(String token);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getInfo();
        public abstract void changeHead(String path);
        public abstract void pay(String nonce,String amount);
        public abstract void  getToken();
    }
}
