/*
 * Declares the view, model and presenter contracts for choosing help types. The model returns
 * Observables of BaseBean for loading and for saving, and the presenter subscribes to them and
 * calls back the view.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.activity.orderreceiving;

import com.dorrivik.base_libs.base.BaseModel;
import com.dorrivik.base_libs.base.BasePresenter;
import com.dorrivik.base_libs.base.BaseView;
import com.dorrivik.xuzhoupaotuiqishou.bean.BaseBean;

import java.util.List;

import rx.Observable;

public interface ReceOrderTypeContract {


    //对于经常使用的关于UI的方法可以定义到BaseView中，如显示隐藏进度条，和显示文字消息
    interface View extends BaseView {
        /**
         * Receives the loaded list of types.
         */
        void setResult(BaseBean bean);
        /**
         * Called with no data once the selection has been saved.
         */
        void setResult();
    }

    //Model层定义接口，外部只需关心model返回的数据，无需关心内部细节，及是否使用缓存
    interface Model extends BaseModel {
        Observable<BaseBean> getList();
        Observable<BaseBean> chooseType(List<String> idDoList,List<String> idGetList
                ,List<String> idSendList,List<String> idBuyList);

    }

    //Presenter定义提供给外部的方法
    abstract class Presenter extends BasePresenter<ReceOrderTypeContract.View, ReceOrderTypeContract.Model> {
        /**
         * These methods are package-private, so only classes in this package can call or implement
         * them.
         */
        abstract void getList();
        abstract void chooseType(List<String> idDoList,List<String> idGetList
                ,List<String> idSendList,List<String> idBuyList);
    }
}
