/*
 * Links the account-lookup screen's model, view and presenter. The presenter takes the account
 * string, the model returns an observable lookup result, and the view receives it through
 * setResult.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.activity.trans;

import com.dorrivik.base_libs.base.BaseModel;
import com.dorrivik.base_libs.base.BasePresenter;
import com.dorrivik.base_libs.base.BaseView;
import com.dorrivik.xuzhoupaotuiqishou.bean.BaseBean;

import rx.Observable;

public interface TransMoneyContract {

    interface Model extends BaseModel {
        Observable<BaseBean> getInfo(String account);
    }

    interface View extends BaseView {
        void setResult(BaseBean t);
    }

    abstract class Presenter extends BasePresenter<TransMoneyContract.View, TransMoneyContract.Model> {
        /**
         * Package-private, so it can only be implemented and called from this package.
         */
        abstract void getInfo(String account);
    }
}
