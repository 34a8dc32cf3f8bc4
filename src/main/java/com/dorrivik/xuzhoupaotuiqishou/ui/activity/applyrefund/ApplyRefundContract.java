/*
 * Defines the model, view and presenter contract for the refund screen: the model returns
 * observables for the deposit data, a PayPal payment and a Braintree token. The presenter
 * subscribes to these, and the view receives the data, the token or the payment confirmation.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.activity.applyrefund;

import com.dorrivik.base_libs.base.BaseModel;
import com.dorrivik.base_libs.base.BasePresenter;
import com.dorrivik.base_libs.base.BaseView;
import com.dorrivik.xuzhoupaotuiqishou.bean.BaseBean;

import rx.Observable;

public interface ApplyRefundContract{
    interface Model extends BaseModel{
        Observable<BaseBean> apply();

        Observable<BaseBean> pay(String payMethodNonce, String amount);

        /**
         * Supplies the client token that the view passes to setToken.
         */
        Observable<BaseBean> getToken();
    }

    interface View extends BaseView{
        void setResult(BaseBean bean);

        /**
         * Receives the Braintree client token that starts the PayPal flow.
         */
        void setToken(String token);

        void payResult();
    }

    abstract class Presenter extends BasePresenter<View, Model>{
        /**
         * Package-private, so only classes in this package, such as the activity, can call apply.
         */
        abstract void apply();

        public abstract void pay(String payMethodNonce, String amount);

        public abstract void getToken();
    }
}
