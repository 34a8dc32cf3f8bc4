/*
 * Declares the bill screen's three roles. The model fetches one page, given its number as a
 * string. The view receives the full accumulated list plus paging and spinner signals. The
 * presenter's getList ties them together.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.activity.mybill;

import com.dorrivik.base_libs.base.BaseModel;
import com.dorrivik.base_libs.base.BasePresenter;
import com.dorrivik.base_libs.base.BaseView;
import com.dorrivik.xuzhoupaotuiqishou.bean.BaseBean;

import java.util.List;

import rx.Observable;

public interface MyBillContract {
    interface Model extends BaseModel {
        Observable<BaseBean> getList(String page);
    }

    interface View extends BaseView {
        void setListData(List<BaseBean.DataList> list);

        void setLoadMoreEnable(boolean canLoadMore);

        void refreshorLoadMoreComplete(boolean isRefresh);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        /**
         * isRefresh true restarts from page one; false continues from the page the presenter has
         * stored.
         */
        abstract void getList(boolean isRefresh);
    }
}
