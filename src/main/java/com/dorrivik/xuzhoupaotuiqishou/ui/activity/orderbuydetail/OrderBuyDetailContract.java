/*
 * Declares the three roles of the order detail screen: a model that returns an observable for an
 * order number, a view that receives the result, and a presenter that connects them.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.activity.orderbuydetail;

import com.dorrivik.base_libs.base.BaseModel;
import com.dorrivik.base_libs.base.BasePresenter;
import com.dorrivik.base_libs.base.BaseView;
import com.dorrivik.xuzhoupaotuiqishou.bean.BaseBean;

import rx.Observable;

public interface OrderBuyDetailContract {

    interface Model extends BaseModel {
        Observable<BaseBean> getOrderDetail(String orderNumber);
    }

    interface View extends BaseView {
        void setResult(BaseBean result);
    }

    abstract class Presenter extends BasePresenter<OrderBuyDetailContract.View, OrderBuyDetailContract.Model> {
        /**
         * Package-private, so only classes in this package can call or override it.
         */
        abstract void getOrderDetail(String orderNumber);
    }
}
