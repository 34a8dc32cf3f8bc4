/*
 * Drives the profile screen: each method subscribes to the matching model Observable, registers
 * the Subscription with mRxManage, and forwards the result to the view. mModel and mView must
 * already be set before any of these methods runs.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.fragment.mine;

import com.dorrivik.base_libs.utils.ToastUitl;
import com.dorrivik.xuzhoupaotuiqishou.api.RxSubscriber;
import com.dorrivik.xuzhoupaotuiqishou.bean.BaseBean;

public class MinePresenter extends MineContract.Presenter {


    @Override
    public void getInfo() {
        mRxManage.add(mModel.getInfo().subscribe(new RxSubscriber<BaseBean>(mContext, true) {
            @Override
            protected void _onNext(BaseBean bean) {
                mView.infoResult(bean);
            }

            @Override
            protected void _onError(String message) {
                // Unlike the other three methods, a failure here shows a toast through ToastUitl
                // instead of going through the view's showErrorTip.
                ToastUitl.showShort(mContext,message);
            }

        }));
    }


    @Override
    public void changeHead(String path) {
        mRxManage.add(mModel.changeHead(path).subscribe(new RxSubscriber<BaseBean>(mContext, true) {
            @Override
            protected void _onNext(BaseBean baseBean) {
                // getObject supplies the String that is passed on to changeHeadReult.
                mView.changeHeadReult(baseBean.getObject());
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));

    }

    @Override
    public void pay(String nonce, String amount) {
        mRxManage.add(mModel.pay(nonce, amount).subscribe(new RxSubscriber<BaseBean>(mContext,true) {
            @Override
            protected void _onNext(BaseBean baseBean) {
                // The response body is not read; any successful emission counts as a completed
                // payment for the view.
                mView.payResult();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    @Override
    public void getToken() {
        mRxManage.add(mModel.getToken().subscribe(new RxSubscriber<BaseBean>(mContext,true) {
            @Override
            protected void _onNext(BaseBean bean) {
                // The token is taken from the bean's object field, and the view receives it only
                // on success.
                mView.setToken(bean.getObject());
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

}
