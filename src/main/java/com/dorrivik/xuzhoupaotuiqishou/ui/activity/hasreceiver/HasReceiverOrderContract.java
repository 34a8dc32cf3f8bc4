/*
 * Declares the three roles for the received-order screen: the presenter's getList validates input
 * and asks the model for an Observable of the response, then passes the list to the view's
 * setResult. Type "0" means an unfiltered load and "1" a date search.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.activity.hasreceiver;

import com.dorrivik.base_libs.base.BaseModel;
import com.dorrivik.base_libs.base.BasePresenter;
import com.dorrivik.base_libs.base.BaseView;
import com.dorrivik.xuzhoupaotuiqishou.bean.BaseBean;

import java.util.List;

import rx.Observable;

/**
 * 通过接口协议来规范Presenter层和View层的行为
 */

public interface HasReceiverOrderContract {

    interface View extends BaseView {

        void setResult(List<BaseBean.DataList> list);
    }

    abstract class Presenter extends BasePresenter<View, Model> {

        abstract void getList(String startTime, String endTime, String type);
    }

    interface Model extends BaseModel {

        Observable<BaseBean> getList(String startTime, String endTime, String type);

    }
}
