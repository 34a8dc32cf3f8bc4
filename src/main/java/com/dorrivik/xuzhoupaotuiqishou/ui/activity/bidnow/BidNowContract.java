/*
 * Contract for the bid screen. Model returns the request as an Observable of BaseBean, View learns
 * of success through setResult, and Presenter is the abstract base that BidNowPresenter
 * implements.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.activity.bidnow;

import com.dorrivik.base_libs.base.BaseModel;
import com.dorrivik.base_libs.base.BasePresenter;
import com.dorrivik.base_libs.base.BaseView;
import com.dorrivik.xuzhoupaotuiqishou.bean.BaseBean;

import rx.Observable;

public interface BidNowContract {

    interface Model extends BaseModel {
        Observable<BaseBean> bidAdvantage(String orderNumber, String advantage);
    }

    interface View extends BaseView {
        void setResult();
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        /**
         * Package-private, so only classes in this package, such as the activity, can call it.
         */
        abstract void bidAdvantage(String orderNumber, String advantage);
    }
}
