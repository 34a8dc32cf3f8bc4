/*
 * Declares the wallet screen's three roles: the presenter starts a balance fetch, the model
 * returns it as an Observable<BaseBean>, and the view receives the result through setResult.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.activity.mywallet;

import com.dorrivik.base_libs.base.BaseModel;
import com.dorrivik.base_libs.base.BasePresenter;
import com.dorrivik.base_libs.base.BaseView;
import com.dorrivik.xuzhoupaotuiqishou.bean.BaseBean;

import rx.Observable;

public interface MyWalletContract {


    abstract class Presenter extends BasePresenter<View,Model> {

        /**
         * Package-private, so only classes in this package can start the fetch.
         */
        abstract void getBalance();
    }


    interface View extends BaseView {
        void setResult(BaseBean baseBean);
    }

    interface Model extends BaseModel {
        Observable<BaseBean> getBalance();
    }

}
