/*
 * Shows a paged bill list in an XRecyclerView. initView sets the title and asks MyBillPresenter
 * for page one. It wires pull-to-refresh to getList(true) and load-more to getList(false). The
 * presenter calls back with the accumulated list, whether more pages remain, and which spinner to
 * stop.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.activity.mybill;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.dorrivik.base_libs.base.BaseActivity;
import com.dorrivik.xuzhoupaotuiqishou.R;
import com.dorrivik.xuzhoupaotuiqishou.adapter.MyBillAdapter;
import com.dorrivik.xuzhoupaotuiqishou.bean.BaseBean;

import java.util.List;

/**
 * 我的账单
 */
public class MyBillActivity extends BaseActivity<MyBillPresenter, MyBillModel> implements MyBillContract.View, View.OnClickListener {

    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;

    MyBillAdapter adapter;

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        setHeadTitle(getResources().getString(R.string.tv_my_bill));
        mPresenter.getList(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page one and replaces the list; load-more requests the
                // presenter's stored next page and appends to it.
                mPresenter.getList(true);
            }
            @Override
            public void onLoadMore() {
                mPresenter.getList(false);
            }
        });
        adapter = new MyBillAdapter(this);
        recyclerView.setAdapter(adapter);

    }

    @Override
    public int getLayoutId() {
        return R.layout.my_bill_layout;
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void showErrorTip(String msg) {
        showShortToast(msg);
    }

    @Override
    public void setListData(List<BaseBean.DataList> list) {
        // The presenter passes the whole list loaded since the last refresh, not just the newest
        // page.
        adapter.setList(list);
    }

    @Override
    public void setLoadMoreEnable(boolean canLoadMore) {
        recyclerView.setLoadingMoreEnabled(canLoadMore);
    }

    @Override
    public void refreshorLoadMoreComplete(boolean isRefresh) {
        // Stops only the indicator that matches the request that just finished.
        if (isRefresh)
            recyclerView.refreshComplete();
        else
            recyclerView.loadMoreComplete();
    }

    /**
     * Left empty; the list's own refresh and load-more indicators act as progress.
     */
    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }
}
