/*
 * Declares empty presenter, model and view types for the order-receiving settings screen, tied
 * together through BasePresenter's View and Model type parameters.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.activity.reciorderset;

import com.dorrivik.base_libs.base.BaseModel;
import com.dorrivik.base_libs.base.BasePresenter;
import com.dorrivik.base_libs.base.BaseView;

public interface ReceOrderSettingContract {
    abstract class Presenter extends BasePresenter<View,Model> {}
    interface Model extends BaseModel{}
    interface View extends BaseView{}
}
