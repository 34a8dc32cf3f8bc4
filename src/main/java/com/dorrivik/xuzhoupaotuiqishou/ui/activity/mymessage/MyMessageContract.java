/*
 * Declares the message screen's roles. The model fetches a page or deletes one message by id. The
 * view takes the accumulated list, paging and spinner signals, and a delete-done signal. The
 * presenter's getList and delMessage drive them.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.activity.mymessage;

import com.dorrivik.base_libs.base.BaseModel;
import com.dorrivik.base_libs.base.BasePresenter;
import com.dorrivik.base_libs.base.BaseView;
import com.dorrivik.xuzhoupaotuiqishou.bean.BaseBean;

import java.util.List;

import rx.Observable;

public interface MyMessageContract {
    interface Model extends BaseModel {
        Observable<BaseBean> getList(String page);
        Observable<BaseBean> delMessage(String id);

    }

    interface View extends BaseView {
        void setListData(List<BaseBean.DataList> list);

        void setLoadMoreEnable(boolean canLoadMore);

        void refreshorLoadMoreComplete(boolean isRefresh);
        /**
         * Carries no data; it only signals that a delete succeeded.
         */
        void setResult();
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        abstract void getList(boolean isRefresh);
        /**
         * id is the message id passed up from the adapter's click listener.
         */
        abstract void delMessage(String id);
    }
}
