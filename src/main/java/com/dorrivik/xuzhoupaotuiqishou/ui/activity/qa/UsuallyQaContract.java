/*
 * Declares the question list screen's roles: the Model fetches one page as an
 * Observable<BaseBean>, the View takes the merged list and the paging state, and the Presenter
 * chooses between a refresh and the next page.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.activity.qa;

import com.dorrivik.base_libs.base.BaseModel;
import com.dorrivik.base_libs.base.BasePresenter;
import com.dorrivik.base_libs.base.BaseView;
import com.dorrivik.xuzhoupaotuiqishou.bean.BaseBean;

import java.util.List;

import rx.Observable;

public interface UsuallyQaContract {
    interface Model extends BaseModel {
        /**
         * page is a decimal string; UsuallyQaPresenter starts it at "1".
         */
        Observable<BaseBean> getList(String page);
    }

    interface View extends BaseView {
        void setListData(List<BaseBean.DataList> list);

        void setLoadMoreEnable(boolean canLoadMore);

        void refreshorLoadMoreComplete(boolean isRefresh);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        /**
         * Package-private, so only code in this package can start a load.
         */
        abstract void getList(boolean isRefresh);
    }
}
