/*
 * Ties the result screen's parts together: the model returns the work-state request as an
 * Observable, the presenter subscribes to it through getType, and the view receives the BaseBean
 * through setResult.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.activity.result;

import com.dorrivik.base_libs.base.BaseModel;
import com.dorrivik.base_libs.base.BasePresenter;
import com.dorrivik.base_libs.base.BaseView;
import com.dorrivik.xuzhoupaotuiqishou.bean.BaseBean;

import rx.Observable;

/**
 * 结果页面
 */
public interface ResultContract {
    interface View extends BaseView {
        void setResult(BaseBean bean);
    }
    interface Model extends BaseModel {
        Observable<BaseBean> getType();
    }
    abstract class Presenter extends BasePresenter<ResultContract.View, ResultContract.Model> {
        abstract void getType();
    }
}
