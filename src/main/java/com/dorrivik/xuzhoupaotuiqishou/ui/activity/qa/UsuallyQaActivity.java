/*
 * Shows a paged list of questions in an XRecyclerView that offers pull-to-refresh and load-more.
 * initView connects both gestures to the presenter's getList, where true restarts at page one and
 * false asks for the next page, and it also requests the first page itself. The presenter sends
 * back the full list it has built through setListData. It also turns load-more on or off and ends
 * the refresh or load animation through the other View methods. The loading hooks are left empty,
 * and errors appear as a short toast.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.activity.qa;

import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.dorrivik.base_libs.base.BaseActivity;
import com.dorrivik.xuzhoupaotuiqishou.R;
import com.dorrivik.xuzhoupaotuiqishou.adapter.UsuallyQaAdapter;
import com.dorrivik.xuzhoupaotuiqishou.bean.BaseBean;
import com.dorrivik.xuzhoupaotuiqishou.listener.OnItemListener;

import java.util.List;

/**
 * 常见问题: a tap on a question shows its answer in a dialog.
 */
public class UsuallyQaActivity extends BaseActivity<UsuallyQaPresenter, UsuallyQaModel>
        implements UsuallyQaContract.View, OnItemListener {

    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;

    UsuallyQaAdapter adapter;
    /**
     * Holds the list last passed to setListData, which is also what the adapter is given, so tap
     * positions index into it.
     */
    private List<BaseBean.DataList> list;

    @Override
    public int getLayoutId() {
        return R.layout.usually_qa_layout;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        setHeadTitle(getResources().getString(R.string.tv_usually_qa));
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Refresh and load-more both go through getList; only the flag differs.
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
        adapter = new UsuallyQaAdapter(this);
        adapter.setItemClickListener(this);
        recyclerView.setAdapter(adapter);
        // The first load works like a pull-to-refresh.
        mPresenter.getList(true);
    }

    @Override
    public void onItemListener(int position) {
        // The position is used directly as an index, so the adapter's rows must follow the order
        // of this list.
        BaseBean.DataList qa = list.get(position);
        new AlertDialog.Builder(this).setTitle(qa.getTitle()).setMessage(qa.getContent())
                .setPositiveButton(android.R.string.ok, null).show();
    }

    @Override
    public void setListData(List<BaseBean.DataList> list) {
        this.list = list;
        adapter.setList(list);
    }

    @Override
    public void setLoadMoreEnable(boolean canLoadMore) {
        // The presenter passes false once it has loaded the last page.
        recyclerView.setLoadingMoreEnabled(canLoadMore);
    }

    @Override
    public void refreshorLoadMoreComplete(boolean isRefresh) {
        // Ends whichever animation the finished request started; the presenter calls this on
        // success and on error alike.
        if (isRefresh)
            recyclerView.refreshComplete();
        else
            recyclerView.loadMoreComplete();
    }

    @Override
    public void showErrorTip(String msg) {
        showShortToast(msg);
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }
}
