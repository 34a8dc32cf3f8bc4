package com.dorrivik.xuzhoupaotuiqishou.ui.activity.refuseresaon;

import android.text.TextUtils;

import com.dorrivik.xuzhoupaotuiqishou.api.RxSubscriber;
import com.dorrivik.xuzhoupaotuiqishou.bean.BaseBean;

public class RefuseReasonPresenter extends RefuseReasonContract.Presenter {
    @Override
    void refuse(String orderNumber, String content) {
        if (TextUtils.isEmpty(orderNumber))
            return;
        if (TextUtils.isEmpty(content))
            return;
        mRxManage.add(mModel.refuse(orderNumber, content).subscribe(new RxSubscriber<BaseBean>(mContext, true) {
            @Override
            protected void _onNext(BaseBean bean) {
                mView.setResult();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }
}
