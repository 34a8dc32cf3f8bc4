/*
 * Defines the refund flow: the view's input goes to Presenter.applyRefund, which asks
 * Model.applyRefund for an Observable of BaseBean and reports success back through View.setResult.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.activity.refund;

import com.dorrivik.base_libs.base.BaseModel;
import com.dorrivik.base_libs.base.BasePresenter;
import com.dorrivik.base_libs.base.BaseView;
import com.dorrivik.xuzhoupaotuiqishou.bean.BaseBean;

import rx.Observable;

public interface RefundContract {
    abstract class Presenter extends BasePresenter<View, Model> {
        abstract void applyRefund(String number, String name);
    }

    interface Model extends BaseModel {
        Observable<BaseBean> applyRefund(String number, String name);
    }

    interface View extends BaseView {
        void setResult();
    }
}
