/*
 * Defines the roles of the basic-info screen: a Model returning Observables of BaseBean for the
 * save and icon calls, a View with two setResult forms plus changeHeadReult, and an abstract
 * Presenter tied to both.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.activity.basicinfo;

import android.content.Intent;

import com.dorrivik.base_libs.base.BaseModel;
import com.dorrivik.base_libs.base.BasePresenter;
import com.dorrivik.base_libs.base.BaseView;
import com.dorrivik.xuzhoupaotuiqishou.bean.BaseBean;

import rx.Observable;

public interface BasicInfoContract {
    interface Model extends BaseModel {
        Observable<BaseBean> save(String carType, String carNumber, String msg);

        Observable<BaseBean> changeHead(String msg);
    }

    interface View extends BaseView {
        void setResult(BaseBean baseBean);

        /**
         * The no-argument form signals a successful save.
         */
        void setResult();

        void changeHeadReult(String msg);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getIntent(Intent intent);

        public abstract void save(String carType, String carNumber, String msg);

        public abstract void changeHead(String msg);
    }
}
