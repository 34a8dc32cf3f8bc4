/*
 * Groups the promote screen's presenter, view and model types; all three are empty, so the screen
 * relies only on BasePresenter, BaseView and BaseModel.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.activity.mypromote;

import com.dorrivik.base_libs.base.BaseModel;
import com.dorrivik.base_libs.base.BasePresenter;
import com.dorrivik.base_libs.base.BaseView;

public interface MyPromoteContract {


    abstract class Presenter extends BasePresenter<View,Model> {

    }


    interface View extends BaseView {

    }

    interface Model extends BaseModel {

    }

}
