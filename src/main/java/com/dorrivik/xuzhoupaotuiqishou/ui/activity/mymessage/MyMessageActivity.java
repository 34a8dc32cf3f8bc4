/*
 * Shows the user's paged message list with the same refresh and load-more wiring as the bill list.
 * Clicking a row's text passes that message's id to the presenter's delMessage. When the presenter
 * reports success through setResult, the list reloads from page one.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.activity.mymessage;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.dorrivik.base_libs.base.BaseActivity;
import com.dorrivik.xuzhoupaotuiqishou.R;
import com.dorrivik.xuzhoupaotuiqishou.adapter.MyMessageAdapter;
import com.dorrivik.xuzhoupaotuiqishou.bean.BaseBean;

import java.util.List;

/**
 * 我的消息
 */
public class MyMessageActivity extends BaseActivity<MyMessagePresenter, MyMessageModel> implements MyMessageContract.View,View.OnClickListener {

    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;

    MyMessageAdapter adapter;



    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        setHeadTitle(getResources().getString(R.string.tv_message));
        // Refresh requests page one and replaces the list; load-more continues from the
        // presenter's stored page.
        mPresenter.getList(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                mPresenter.getList(true);
            }
            @Override
            public void onLoadMore() {
                mPresenter.getList(false);
            }
        });
        adapter = new MyMessageAdapter(this);
        recyclerView.setAdapter(adapter);
        // The adapter reports the clicked message's id, and deletion goes straight to the
        // presenter with no confirmation step.
        adapter.setOnTextViewClickListener(new MyMessageAdapter.OnTextViewClick() {
            @Override
            public void onTextViewClick(String id) {
                mPresenter.delMessage(id);
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.my_message_layout;
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void showErrorTip(String msg) {
        showShortToast(msg);
    }

    /**
     * Called after a successful delete; reloading from page one keeps the shown rows and the
     * paging in step with the server's list.
     */
    @Override
    public void setResult() {
        mPresenter.getList(true);
    }

    @Override
    public void setListData(List<BaseBean.DataList> list) {
        adapter.setList(list);
    }

    @Override
    public void setLoadMoreEnable(boolean canLoadMore) {
        recyclerView.setLoadingMoreEnabled(canLoadMore);
    }

    @Override
    public void refreshorLoadMoreComplete(boolean isRefresh) {
        // Stops only the indicator that matches the finished request.
        if (isRefresh)
            recyclerView.refreshComplete();
        else
            recyclerView.loadMoreComplete();
    }

    /**
     * Left empty; the list's own indicators act as progress.
     */
    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }
}
