/*
 * Defines the refund-refusal flow. The presenter's refuseRefund takes only the reason, while the
 * model also needs the order number, so the presenter must supply it itself. Success is reported
 * through View.setResult.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.activity.refuseRefound;

import com.dorrivik.base_libs.base.BaseModel;
import com.dorrivik.base_libs.base.BasePresenter;
import com.dorrivik.base_libs.base.BaseView;
import com.dorrivik.xuzhoupaotuiqishou.bean.BaseBean;

import rx.Observable;

public interface RefuseRefoundContract {
    abstract class Presenter extends BasePresenter<View, Model> {
        abstract void refuseRefund(String reason);
    }

    interface Model extends BaseModel {
        Observable<BaseBean> refuseRefund(String orderNumber, String refuseReason);
    }

    interface View extends BaseView {
        void setResult();
    }
}
