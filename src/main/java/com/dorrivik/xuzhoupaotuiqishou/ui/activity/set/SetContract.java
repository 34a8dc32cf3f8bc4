/*
 * Declares the settings screen's view, model and presenter types. None of them adds a method to
 * its base type.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.activity.set;

import com.dorrivik.base_libs.base.BaseModel;
import com.dorrivik.base_libs.base.BasePresenter;
import com.dorrivik.base_libs.base.BaseView;

public interface SetContract {
    interface View extends BaseView {
    }

    interface Model extends BaseModel {

    }

    //基类Presenter
    abstract class Presenter extends BasePresenter<View, Model> {

    }

}
