/*
 * Drives the order-list screen. Each contract call subscribes to the matching MainModel Observable
 * through an RxSubscriber kept in mRxManage, then passes the reply or error message to the view.
 * getList keeps paging state between calls, growing orderList page by page and resetting both page
 * and list on refresh. Every work-state result ends in view.checkState, whether the state came
 * from the server or was just set.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.fragment.main;

import android.location.Criteria;
import android.text.TextUtils;

import com.dorrivik.xuzhoupaotuiqishou.api.RxSubscriber;
import com.dorrivik.xuzhoupaotuiqishou.bean.BaseBean;
import com.dorrivik.xuzhoupaotuiqishou.utils.Contants;
import com.dorrivik.xuzhoupaotuiqishou.utils.SpUtil;

import java.util.ArrayList;

public class MainPresenter extends MainContract.Presenter {
    /**
     * Holds every row loaded since the last refresh; the view is given this whole list, not only
     * the newest page.
     */
    private ArrayList<BaseBean.DataList> orderList;
    /**
     * Sent as the orderState of each list request; the fragment's lazyLoad sets it to "11" before
     * loading.
     */
    private String position;
    private int page=1;

    public void setPosition(String position) {
        this.position = position;
    }

    @Override
    public void getList(final boolean isRefresh) {
        // Without a stored latitude, no request is made and no view callback runs, so the list
        // stays as it was.
        if(TextUtils.isEmpty(SpUtil.get(Contants.LATITUDE, "")+""))return;
        if(isRefresh)page=1;
        mRxManage.add(mModel.getList(page+"",position).subscribe(new RxSubscriber<BaseBean>(mContext, false) {
            @Override
            protected void _onNext(BaseBean bean) {
                mView.refreshorLoadMoreComplete(isRefresh);
                if (isRefresh) orderList = new ArrayList<>();
                if (bean.getDataList() == null || bean.getDataList().size() == 0) {
                } else {
                    orderList.addAll(bean.getDataList());
                }
                mView.setListData(orderList);
                int totalPage = bean.getTotalPage();
                // Page advances only while it is below totalPage. With totalPage 3, pages 1, 2 and
                // 3 are fetched, then load-more is disabled; a totalPage of 0 disables it at once.
                // On error page is unchanged, so a retry asks for the same page.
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
    void bidOrder(String orderNumber, String type) {
        mRxManage.add(mModel.bidOrder(orderNumber,type).subscribe(new RxSubscriber<BaseBean>(mContext, false) {
            @Override
            protected void _onNext(BaseBean bean) {
                // Passes back the request's own order number and type; the reply body is not read.
                mView.setResult(orderNumber,type);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    @Override
    void checkState() {
        mRxManage.add(mModel.checkState().subscribe(new RxSubscriber<BaseBean>(mContext, true) {
            @Override
            protected void _onNext(BaseBean bean) {
                mView.checkState(bean.getType());
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    @Override
    void changeState(final String type) {
        mRxManage.add(mModel.changeState(type).subscribe(new RxSubscriber<BaseBean>(mContext, true) {
            @Override
            protected void _onNext(BaseBean bean) {
                // Reports the requested type instead of asking the server again, so the view shows
                // the state that was asked for.
                mView.checkState(type);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    /**
     * MainFragment.updateLocation passes this to LocationManager.getBestProvider.
     */
    public Criteria getCriteria() {
        Criteria criteria = new Criteria();
        //设置定位精确度 Criteria.ACCURACY_COARSE比较粗略，Criteria.ACCURACY_FINE则比较精细
        criteria.setAccuracy(Criteria.ACCURACY_FINE);
        //设置是否要求速度
        criteria.setSpeedRequired(false);
        // 设置是否允许运营商收费
        criteria.setCostAllowed(false);
        //设置是否需要方位信息
        criteria.setBearingRequired(false);
        //设置是否需要海拔信息
        criteria.setAltitudeRequired(false);
        // 设置对电源的需求
        criteria.setPowerRequirement(Criteria.POWER_LOW);
        return criteria;
    }
}
