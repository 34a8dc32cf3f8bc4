/*
 * Runs the order list's server calls and routes each reply to the view. It keeps the paging state
 * for one tab: the order state set by setPosition, the next page to request, and the accumulated
 * list handed to the view. On success, action calls reload the list, switch the parent tab after
 * receiving, or, for give-back and finish, call refundResult so the view follows up with
 * confirmOrder. Every failure is passed to showErrorTip.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.fragment.myorder.ordermanager;

import android.text.TextUtils;
import android.util.Log;

import com.dorrivik.xuzhoupaotuiqishou.R;
import com.dorrivik.xuzhoupaotuiqishou.api.RxSubscriber;
import com.dorrivik.xuzhoupaotuiqishou.bean.BaseBean;
import com.dorrivik.xuzhoupaotuiqishou.utils.Contants;
import com.dorrivik.xuzhoupaotuiqishou.utils.SpUtil;

import java.util.ArrayList;

public class OrderPresenter extends OrderContract.Presenter {
    /**
     * Next page to request; starts at 1, and every refresh resets it to 1.
     */
    private int page = 1;
    private String position;
    /**
     * Created anew only on a refresh reply, so a load-more call relies on an earlier refresh
     * having run; the view holds this same object.
     */
    private ArrayList<BaseBean.DataList> orderList;

    public void setPosition(String position) {
        this.position = position;
    }

    @Override
    public void getList(final boolean isRefresh) {
        // With no stored longitude nothing is requested, so the list stays as it is and no
        // complete callback fires.
        if (TextUtils.isEmpty("" + SpUtil.get(Contants.LONGITUDE, "")))
            return;
        if (isRefresh) {
            page = 1;
        }
        mRxManage.add(mModel.getList("" + page, position).subscribe(new RxSubscriber<BaseBean>(mContext, true) {
            @Override
            protected void _onNext(BaseBean o) {
                // Stops the indicator first, even when the reply has no rows.
                mView.refreshorLoadMoreComplete(isRefresh);
                if (isRefresh)
                    orderList = new ArrayList<>();
                // An empty or missing dataList adds nothing, but the list is still pushed to the
                // view.
                if (o.getDataList() != null && o.getDataList().size() != 0)
                    orderList.addAll(o.getDataList());
                mView.setListData(orderList);
                // For example, with totalPage 3, a refresh fetches page 1 and moves page to 2, and
                // two load-mores fetch pages 2 and 3. After page 3, load more is turned off and
                // page stays at 3.
                int totalPage = o.getTotalPage();
                // Page advances only while it is below totalPage, as in the hall.
                if (page >= totalPage) {
                    mView.setLoadMoreEnable(false);
                } else {
                    page++;
                    mView.setLoadMoreEnable(true);
                }
            }

            @Override
            protected void _onError(String message) {
                mView.refreshorLoadMoreComplete(isRefresh);
                mView.showErrorTip(message);
            }
        }));
    }

    @Override
    public void receiverOrder(String orderNumber) {
        mRxManage.add(mModel.receiverOrder(orderNumber).subscribe(new RxSubscriber<BaseBean>(mContext, true) {
            @Override
            protected void _onNext(BaseBean baseBean) {
                Log.e("[receiverOrder]", "[receiverOrder]");
                mView.receResult();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    @Override
    public void refundOrder(String orderNumber) {
        mRxManage.add(mModel.refundOrder(orderNumber).subscribe(new RxSubscriber<BaseBean>(mContext, true) {
            @Override
            protected void _onNext(BaseBean baseBean) {
                // The success text toast54 is shown through showErrorTip, then refundResult makes
                // the view send confirmOrder.
                mView.showErrorTip(mContext.getResources().getString(R.string.toast54));
                mView.refundResult();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    @Override
    public void agreeRefundOrder(String orderNumber) {
        mRxManage.add(mModel.agreeRefundOrder(orderNumber).subscribe(new RxSubscriber<BaseBean>(mContext, true) {
            @Override
            protected void _onNext(BaseBean baseBean) {
                mView.refresh();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    @Override
    public void finishOrder(String orderNumber, String code) {
        mRxManage.add(mModel.finishOrder(orderNumber, code).subscribe(new RxSubscriber<BaseBean>(mContext, true) {
            @Override
            protected void _onNext(BaseBean baseBean) {
                // A finished order gets the same follow-up as a give-back: the view calls
                // confirmOrder with its stored ids.
                mView.refundResult();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    @Override
    public void confirmCode(String orderNumber, String code) {
        mRxManage.add(mModel.confirmCode(orderNumber, code).subscribe(new RxSubscriber<BaseBean>(mContext, true) {
            @Override
            protected void _onNext(BaseBean baseBean) {
                mView.refresh();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    @Override
    public void confirmOrder(String orderId, String userId) {
        mRxManage.add(mModel.confirmOrder(orderId, userId).subscribe(new RxSubscriber<BaseBean>(mContext, true) {
            @Override
            protected void _onNext(BaseBean baseBean) {
                // The last step of the give-back and finish flows; the list is reloaded for them
                // only here.
                mView.refresh();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }
}
