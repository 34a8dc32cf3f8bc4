/*
 * Declares the withdraw screen's roles. The presenter loads the saved bank card, verifies the pay
 * password and applies for the withdrawal through the model. The view gets the card through
 * setBank, a passing password through setCheckResult, and the accepted application through
 * setResult.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.activity.withdraw;

import com.dorrivik.base_libs.base.BaseModel;
import com.dorrivik.base_libs.base.BasePresenter;
import com.dorrivik.base_libs.base.BaseView;
import com.dorrivik.xuzhoupaotuiqishou.bean.BaseBean;

import rx.Observable;

public interface WithdrawContract {

    interface Model extends BaseModel {
        Observable<BaseBean> apply(String name, String number, String money, String message);

        Observable<BaseBean> getBank();

        /**
         * The password is already encoded when it reaches this method, because the presenter
         * passes Md5.encode of the typed text.
         */
        Observable<BaseBean> checkPass(String password);
    }

    interface View extends BaseView {
        void setResult();

        void setBank(BaseBean baseBean);

        /**
         * Called only when the password check passes; the view then starts apply.
         */
        void setCheckResult();
    }

    abstract class Presenter extends BasePresenter<View, Model> {

        abstract void apply(String name, String number, String money, String message, String canWithdrawMoney);

        abstract void getBank();

        abstract void checkPass(String password);
    }
}
