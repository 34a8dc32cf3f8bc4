package com.dorrivik.xuzhoupaotuiqishou.ui.activity.refuseresaon;

import com.dorrivik.base_libs.base.BaseModel;
import com.dorrivik.base_libs.base.BasePresenter;
import com.dorrivik.base_libs.base.BaseView;
import com.dorrivik.xuzhoupaotuiqishou.bean.BaseBean;

import rx.Observable;

public interface RefuseReasonContract {

    interface Model extends BaseModel {
        Observable<BaseBean> refuse(String orderNumber, String content);
    }


    interface View extends BaseView {

        void setResult();
    }

    abstract class Presenter extends BasePresenter<RefuseReasonContract.View, RefuseReasonContract.Model> {
        abstract void refuse(String orderNumber, String content);

    }
}
