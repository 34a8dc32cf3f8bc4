/*
 * Holds the order number taken from the launching intent and sends a refusal with the entered
 * reason, reporting success or errors to the view.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.activity.refuseRefound;

import android.content.Intent;
import android.text.TextUtils;

import com.dorrivik.xuzhoupaotuiqishou.api.RxSubscriber;
import com.dorrivik.xuzhoupaotuiqishou.bean.BaseBean;

public class RefuseRefoundPresenter extends RefuseRefoundContract.Presenter {
    /**
     * Null until getIntent runs, and still null if the intent has no orderNumber extra;
     * refuseRefund sends it as it is.
     */
    String orderNumber;

    public void getIntent(Intent intent) {
        orderNumber = intent.getStringExtra("orderNumber");
    }

    @Override
    void refuseRefund(String reason) {
        // An empty reason ends here, with no request and no message to the view.
        if (TextUtils.isEmpty(reason)) {
            return;
        }
        mRxManage.add(mModel.refuseRefund(orderNumber, reason).subscribe(new RxSubscriber<BaseBean>(mContext, true) {
            @Override
            protected void _onNext(BaseBean baseBean) {
                mView.setResult();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }
}
