/*
 * Defines the transfer screen's parts. The model offers a password check and a transfer call, each
 * returning an observable result. The view gets setCheckResult after the check and setResult after
 * the transfer, and the presenter chains the two steps.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.activity.transtwo;

import com.dorrivik.base_libs.base.BaseModel;
import com.dorrivik.base_libs.base.BasePresenter;
import com.dorrivik.base_libs.base.BaseView;
import com.dorrivik.xuzhoupaotuiqishou.bean.BaseBean;

import rx.Observable;

public interface TransMoneyInfoContract {

    interface Model extends BaseModel {
        Observable<BaseBean> transMoney(String id, String money);

        Observable<BaseBean> checkPass(String pass);
    }

    interface View extends BaseView {
        void setResult();
        void setCheckResult();
    }

    abstract class Presenter extends BasePresenter<TransMoneyInfoContract.View, TransMoneyInfoContract.Model> {
        /**
         * Takes one argument more than the model's transMoney: the amount carried over from the
         * lookup screen.
         */
        abstract void transMoney(String id, String money, String canTransMoney);
        abstract void checkPass(String pass);
    }
}
