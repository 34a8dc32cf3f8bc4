/*
 * Ties the order list screen together as a view, a model and a presenter: the presenter calls a
 * Model method, which returns an Observable of the server reply, and reports the outcome back
 * through View callbacks. Presenter methods return nothing and mirror the Model calls one for one,
 * except that getList takes a refresh flag instead of page and state, which the presenter keeps
 * itself.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.fragment.myorder.ordermanager;

import com.dorrivik.base_libs.base.BaseModel;
import com.dorrivik.base_libs.base.BasePresenter;
import com.dorrivik.base_libs.base.BaseView;
import com.dorrivik.xuzhoupaotuiqishou.bean.BaseBean;

import java.util.List;

import rx.Observable;

public interface OrderContract {
    interface View extends BaseView {

        void setListData(List<BaseBean.DataList> list);

        void setLoadMoreEnable(boolean isEnable);

        void receResult();

        void refundResult();
        /**
         * isRefresh says whether a first-page reload or a next-page load has just finished, so the
         * matching list indicator can be stopped.
         */
        void refreshorLoadMoreComplete(boolean isRefresh);

        void refresh();
    }

    interface Model extends BaseModel {
        Observable<BaseBean> getList(String page, String orderState);

        Observable<BaseBean> receiverOrder(String orderNumber);

        Observable<BaseBean> refundOrder(String orderNumber);

        Observable<BaseBean> agreeRefundOrder(String orderNumber);

        Observable<BaseBean> finishOrder(String orderNumber, String code);

        Observable<BaseBean> confirmCode(String orderNumber, String code);

        Observable<BaseBean> confirmOrder(String orderId, String userId);

    }

    abstract static class Presenter extends BasePresenter<View, Model> {

        public abstract void getList(boolean isRefresh);

        public abstract void receiverOrder(String orderNumber);

        public abstract void refundOrder(String orderNumber);
        public abstract void agreeRefundOrder(String orderNumber);

        public abstract void finishOrder(String orderNumber, String code);

        public abstract void confirmCode(String orderNumber, String code);

        public abstract void confirmOrder(String orderId, String userId);

    }
}
