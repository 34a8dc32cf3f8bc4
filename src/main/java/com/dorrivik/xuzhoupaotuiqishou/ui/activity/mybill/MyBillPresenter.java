/*
 * Holds the bill list's paging state: page is the next page to request, and orderList holds every
 * row received since the last refresh. Each response ends the view's spinner, appends its rows and
 * pushes the whole list back. It then either advances page or turns load-more off, depending on
 * the server's totalPage.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.activity.mybill;

import com.dorrivik.xuzhoupaotuiqishou.api.RxSubscriber;
import com.dorrivik.xuzhoupaotuiqishou.bean.BaseBean;

import java.util.ArrayList;

public class MyBillPresenter extends MyBillContract.Presenter {
    /**
     * Replaced by a new list on each successful refresh and handed to the view whole.
     */
    private ArrayList<BaseBean.DataList> orderList;
    private int page = 1;

    @Override
    void getList(boolean isRefresh) {
        if (isRefresh) {
            // page is reset before the request is sent, so a failed refresh still leaves page at 1
            // for the next load-more.
            page = 1;
        }
        mRxManage.add(mModel.getList("" + page)
                .subscribe(new RxSubscriber<BaseBean>(mContext, true) {
                    @Override
                    protected void _onNext(BaseBean bean) {
                        // isRefresh is the value captured from this call, so the indicator for
                        // this request is the one that ends.
                        mView.refreshorLoadMoreComplete(isRefresh);
                        if (isRefresh) {
                            orderList = new ArrayList<>();
                        }
                        // A missing or empty page adds nothing, but the list is still re-sent to
                        // the view unchanged.
                        if (bean.getDataList() != null && bean.getDataList().size() != 0) {
                            orderList.addAll(bean.getDataList());
                        }
                        mView.setListData(orderList);
                        int totalPage = bean.getTotalPage();//返回总页数
                        // With totalPage 3, pages 1 and 2 each advance page and keep load-more on.
                        // Page 3 turns load-more off, as does a totalPage of 0.
                        if (page >= totalPage) {
                            mView.setLoadMoreEnable(false);
                        } else {
                            // page advances only on success, so a failed load-more asks for the
                            // same page again.
                            page++;
                            mView.setLoadMoreEnable(true);
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        // The spinner is ended on error as well, so the user can pull or scroll
                        // again.
                        mView.refreshorLoadMoreComplete(isRefresh);
                        mView.showErrorTip(message);
                    }
                }));
    }
}
