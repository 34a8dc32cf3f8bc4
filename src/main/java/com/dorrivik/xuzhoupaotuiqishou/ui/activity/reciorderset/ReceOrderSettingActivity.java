/*
 * Shows the order-receiving settings screen as a static vertical list backed by
 * ReceOrderSettingAdapter. It is wired into BaseActivity's presenter/model pattern through its
 * overrides. initView titles the header, builds the adapter with this activity as context, and
 * attaches it to the bound recyclerView.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.activity.reciorderset;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.dorrivik.base_libs.base.BaseActivity;
import com.dorrivik.xuzhoupaotuiqishou.R;
import com.dorrivik.xuzhoupaotuiqishou.adapter.ReceOrderSettingAdapter;

/*接单设置*/
public class ReceOrderSettingActivity extends BaseActivity<ReceOrderSettingPresenter, ReceOrderSettingModel> implements ReceOrderSettingContract.View, View.OnClickListener {


    /**
     * Filled by ReceOrderSettingActivity_ViewBinding from R.id.recyclerView and set back to null
     * on unbind, so it can only be used while bound.
     */
    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void initPresenter() {
        // Links this view and the model to the presenter; the presenter declares no methods of its
        // own, so nothing else happens here.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        setHeadTitle(getResources().getString(R.string.tv_receive_order_setting));
        ReceOrderSettingAdapter adapter = new ReceOrderSettingAdapter(ReceOrderSettingActivity.this);
        // Pull-to-refresh and load-more are both switched off, so the list shows what the adapter
        // holds once, with no paging or refresh callbacks.
        recyclerView.setLoadingMoreEnabled(false);
        recyclerView.setPullRefreshEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(ReceOrderSettingActivity.this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new ReceOrderSettingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

            }
        });
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.rece_order_setting_layout;
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }
}
