/*
 * Declares empty view, model and presenter types that tie the do-order detail activity, model and
 * presenter together. All of their behaviour comes from BaseView, BaseModel and BasePresenter.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.activity.orderdodetail;

import com.dorrivik.base_libs.base.BaseModel;
import com.dorrivik.base_libs.base.BasePresenter;
import com.dorrivik.base_libs.base.BaseView;

public interface OrderDoDetailContract {

    //对于经常使用的关于UI的方法可以定义到BaseView中，如显示隐藏进度条，和显示文字消息
    interface View extends BaseView {
    }

    //Model层定义接口，外部只需关心model返回的数据，无需关心内部细节，及是否使用缓存
    interface Model extends BaseModel {
    }

    //Presenter定义提供给外部的方法
    abstract class Presenter extends BasePresenter<OrderDoDetailContract.View, OrderDoDetailContract.Model> {
    }
}
