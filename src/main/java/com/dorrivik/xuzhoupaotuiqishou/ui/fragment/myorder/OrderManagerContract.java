/*
 * Empty MVP contract for the order manager screen: no model calls, view callbacks or presenter
 * actions beyond the base types.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.fragment.myorder;

import com.dorrivik.base_libs.base.BaseModel;
import com.dorrivik.base_libs.base.BasePresenter;
import com.dorrivik.base_libs.base.BaseView;

public interface OrderManagerContract {
    interface Model extends BaseModel {

    }

    interface View extends BaseView {

    }

    abstract class Presenter extends BasePresenter<View, Model> {

    }
}
