/*
 * Runs the two model calls and routes their results to the view: a loaded list goes to
 * setResult(bean), a successful save goes to setResult(), and any error message goes to
 * showErrorTip. Each subscription is registered with mRxManage.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.activity.orderreceiving;

import com.dorrivik.xuzhoupaotuiqishou.api.RxSubscriber;
import com.dorrivik.xuzhoupaotuiqishou.bean.BaseBean;

import java.util.List;

public class ReceOrderTypePresenter extends ReceOrderTypeContract.Presenter {

    @Override
    void getList() {
        mRxManage.add(mModel.getList().subscribe(new RxSubscriber<BaseBean>(mContext,true) {
            @Override
            protected void _onNext(BaseBean bean) {

                mView.setResult(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    @Override
    void chooseType(List<String> idDoList, List<String> idGetList, List<String> idSendList, List<String> idBuyList) {
        mRxManage.add(mModel.chooseType(idDoList,idGetList,idSendList,idBuyList).subscribe(new RxSubscriber<BaseBean>(mContext,true) {
            @Override
            protected void _onNext(BaseBean bean) {
                // The response body is not read here, so any successful response counts as saved.
                mView.setResult();
            }

            @Override
            protected void _onError(String message) {

                mView.showErrorTip(message);

            }
        }));
    }
}
