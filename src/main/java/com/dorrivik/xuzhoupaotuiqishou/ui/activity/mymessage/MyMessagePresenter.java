/*
 * Holds the message list's paging state and performs deletes. page is the next page to request,
 * and list holds every row received since the last refresh. Each list response ends the spinner,
 * appends its rows, re-sends the whole list and then advances page or turns load-more off,
 * depending on totalPage. A successful delete calls the view's setResult, which calls
 * getList(true) and so resets page and list.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.activity.mymessage;

import com.dorrivik.xuzhoupaotuiqishou.R;
import com.dorrivik.xuzhoupaotuiqishou.api.RxSubscriber;
import com.dorrivik.xuzhoupaotuiqishou.bean.BaseBean;

import java.util.ArrayList;

public class MyMessagePresenter extends MyMessageContract.Presenter {
    /**
     * Replaced by a new list on each successful refresh and handed to the view whole.
     */
    private ArrayList<BaseBean.DataList> list;
    private int page = 1;

    @Override
    void getList(boolean isRefresh) {
        if (isRefresh) {
            // page is reset before the request, so a failed refresh still leaves page at 1.
            page = 1;
        }
        mRxManage.add(mModel.getList("" + page)
                .subscribe(new RxSubscriber<BaseBean>(mContext, true) {
                    @Override
                    protected void _onNext(BaseBean bean) {
                        // Uses the isRefresh captured from this call to end the matching spinner.
                        mView.refreshorLoadMoreComplete(isRefresh);
                        if (isRefresh) {
                            list = new ArrayList<>();
                        }
                         // A missing or empty page adds nothing, but the unchanged list is still
                         // re-sent.
                         if (bean.getDataList() != null && bean.getDataList().size() != 0) {
                            list.addAll(bean.getDataList());
                        }
                        mView.setListData(list);
                        int totalPage = bean.getTotalPage();
                        // With totalPage 2, page 1 advances page to 2 and keeps load-more on. Page
                        // 2 turns load-more off, as does a totalPage of 0.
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
                        // The spinner is ended on error as well, so the user can retry.
                        mView.refreshorLoadMoreComplete(isRefresh);
                        mView.showErrorTip(message);
                    }
                }));
    }

    @Override
    void delMessage(String id) {
        mRxManage.add(mModel.delMessage(id)
                .subscribe(new RxSubscriber<BaseBean>(mContext, true) {
                    @Override
                    protected void _onNext(BaseBean bean) {
                        // Shows the tv_delete string, then setResult makes the view reload from
                        // page one.
                        mView.showErrorTip(mContext.getResources().getString(R.string.tv_delete));
                        mView.setResult();
                    }

                    @Override
                    protected void _onError(String message) {
                        // The server's message is replaced by a fixed failure string, and the list
                        // is left as it was.
                        mView.showErrorTip(mContext.getResources().getString(R.string.tv_delete_fail));
                    }
                }));
    }
}
