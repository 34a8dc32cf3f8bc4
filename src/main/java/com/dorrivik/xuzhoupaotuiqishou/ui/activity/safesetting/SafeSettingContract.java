/*
 * Declares the security-settings parts: the model returns the "isSetWithDrawPass" request as an
 * Observable of BaseBean, the presenter subscribes through getPass, and the view gets only a
 * String result rather than the whole bean.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.activity.safesetting;

import com.dorrivik.base_libs.base.BaseModel;
import com.dorrivik.base_libs.base.BasePresenter;
import com.dorrivik.base_libs.base.BaseView;
import com.dorrivik.xuzhoupaotuiqishou.bean.BaseBean;

import rx.Observable;

/**
 * 安全设置页面
 */
public interface SafeSettingContract {
    interface View extends BaseView {
        void setResult(String result);
    }
    interface Model extends BaseModel {
        Observable<BaseBean> getPass();
    }
    abstract class Presenter extends BasePresenter<SafeSettingContract.View, SafeSettingContract.Model> {
        abstract void getPass();
    }
}
