/*
 * Keeps the page counter and the list built so far for the question screen, and fetches one page
 * on each getList call. On success it updates the view's list and load-more state.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.activity.qa;

import com.dorrivik.xuzhoupaotuiqishou.api.RxSubscriber;
import com.dorrivik.xuzhoupaotuiqishou.bean.BaseBean;

import java.util.ArrayList;

public class UsuallyQaPresenter extends UsuallyQaContract.Presenter {
    /**
     * Replaced on each successful refresh and added to on each load-more.
     */
    private ArrayList<BaseBean.DataList> list;
    /**
     * The next page to request; it moves forward only after a successful response that is not the
     * last page.
     */
    private int page = 1;

    @Override
    void getList(final boolean isRefresh) {
        if (isRefresh) {
            // Reset before the request, so page stays at 1 even if the refresh fails.
            page = 1;
        }
        mRxManage.add(mModel.getList("" + page)
                .subscribe(new RxSubscriber<BaseBean>(mContext, true) {
                    @Override
                    protected void _onNext(BaseBean bean) {
                        // Ends the spinner before the list changes.
                        mView.refreshorLoadMoreComplete(isRefresh);
                        if (isRefresh) {
                            list = new ArrayList<>();
                        }
                        // A missing data list adds nothing, but the view still gets the current
                        // list.
                        if (bean.getDataList() != null) {
                            list.addAll(bean.getDataList());
                        }
                        mView.setListData(list);
                        // Example: totalPage 3. After page 1, page becomes 2 and load-more stays
                        // on. After page 3, 3 >= 3 turns load-more off and page stays at 3.
                        if (page >= bean.getTotalPage()) {
                            mView.setLoadMoreEnable(false);
                        } else {
                            page++;
                            mView.setLoadMoreEnable(true);
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        // The page counter is left unchanged, so the next load-more asks for the
                        // same page again.
                        mView.refreshorLoadMoreComplete(isRefresh);
                        mView.showErrorTip(message);
                    }
                }));
    }
}
