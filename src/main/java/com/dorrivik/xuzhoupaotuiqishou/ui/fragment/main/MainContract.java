/*
 * Defines the three roles of the order-list screen as a model-view-presenter split. The Presenter,
 * typed by BasePresenter over this View and Model, calls Model methods that each return an Rx
 * Observable of BaseBean. It reports results back through the View callbacks, and the View in turn
 * drives the Presenter from user actions.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.fragment.main;

import com.dorrivik.base_libs.base.BaseModel;
import com.dorrivik.base_libs.base.BasePresenter;
import com.dorrivik.base_libs.base.BaseView;
import com.dorrivik.xuzhoupaotuiqishou.bean.BaseBean;

import java.util.List;

import rx.Observable;

public interface MainContract {

    interface View extends BaseView {

        void setListData(List<BaseBean.DataList> list);

        void setLoadMoreEnable(boolean isEnable);

        void refreshorLoadMoreComplete(boolean isRefresh);

        void setResult(String orderNumber, String type);

        void setAddress(String address);

        /**
         * type is a work-state code. The fragment acts on "1" (stopped) and "8" (working) and ignores
         * other values.
         */
        void checkState(String type);
    }

    interface Model extends BaseModel {

        Observable<BaseBean> getList(String page, String orderState);

        Observable<BaseBean> bidOrder(String orderNumber, String type);

        Observable<BaseBean> checkState();

        Observable<BaseBean> changeState(String type);
    }

    abstract class Presenter extends BasePresenter<View, Model> {

        /**
         * When isRefresh is true the list starts over at the first page; when false it asks for
         * the next page.
         */
        public abstract void getList(boolean isRefresh);
        abstract void bidOrder(String orderNumber, String type);
        abstract void changeState(String type);

        abstract void checkState();
    }

}
