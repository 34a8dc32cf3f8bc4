/*
 * Declares the feedback screen's types. The view gets a success callback, the model returns an
 * Observable for the submit request, and the presenter must implement feedBack.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.activity.suggestfeedback;

import com.dorrivik.base_libs.base.BaseModel;
import com.dorrivik.base_libs.base.BasePresenter;
import com.dorrivik.base_libs.base.BaseView;
import com.dorrivik.xuzhoupaotuiqishou.bean.BaseBean;

import rx.Observable;

public interface SuggestFeedBakContract {
    interface View extends BaseView {

        void setResult();
    }

    interface Model extends BaseModel {

        Observable<BaseBean> feedBask(String suggestion);
    }

    //基类Presenter
    abstract class Presenter extends BasePresenter<View, Model> {
        /**
         * Package-private, so only classes in this package can call or implement it.
         */
        abstract void feedBack(String suggestion);
    }

}
