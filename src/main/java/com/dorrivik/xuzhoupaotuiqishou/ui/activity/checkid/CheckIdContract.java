/*
 * Declares the empty view, presenter and model contracts for the identity-check screen. Presenter
 * fixes the view and model types that BasePresenter works with.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.activity.checkid;

import com.dorrivik.base_libs.base.BaseModel;
import com.dorrivik.base_libs.base.BasePresenter;
import com.dorrivik.base_libs.base.BaseView;

public interface CheckIdContract {
    interface View extends BaseView {

    }

    /**
     * Presenter层
     */
    abstract class Presenter extends BasePresenter<CheckIdContract.View, CheckIdContract.Model> {

    }

    interface Model extends BaseModel {

    }
}
