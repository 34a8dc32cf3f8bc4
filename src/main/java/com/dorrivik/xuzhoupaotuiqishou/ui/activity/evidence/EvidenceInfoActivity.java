/*
 * Shows one piece of evidence passed in through the launching Intent: its text content and, when
 * it has images, a three-column thumbnail grid. Everything happens in initView, which reads the
 * serialized "bean" extra and fills the two bound views. Tapping a thumbnail opens
 * ImageLookActivity with the whole image list and the tapped index. The presenter and model are
 * wired up but never called, so the view callbacks are empty.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.activity.evidence;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.dorrivik.base_libs.base.BaseActivity;
import com.dorrivik.xuzhoupaotuiqishou.R;
import com.dorrivik.xuzhoupaotuiqishou.adapter.CommentAdapter;
import com.dorrivik.xuzhoupaotuiqishou.bean.BaseBean;
import com.dorrivik.xuzhoupaotuiqishou.ui.activity.ImageLookActivity;
import com.dorrivik.xuzhoupaotuiqishou.utils.ListUtils;
import com.dorrivik.xuzhoupaotuiqishou.utils.ScreenUtils;
import com.dorrivik.xuzhoupaotuiqishou.utils.SpaceItemDecoration;

import java.io.Serializable;
import java.util.List;

public class EvidenceInfoActivity extends BaseActivity<EvidenceInfoPresenter, EvidenceInfoModel> implements EvidenceInfoContract.View, View.OnClickListener {

    @BindView(R.id.tv_evidence)
    TextView tvEvidence;
    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;
    /**
     * Set once in initView from the "bean" Intent extra; null when the extra is absent or was not
     * set.
     */
    BaseBean.DataList bean;


    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        setHeadTitle(getResources().getString(R.string.tv_check_bill));
        bean = (BaseBean.DataList) getIntent().getSerializableExtra("bean");
        // Without a bean there is nothing to show, so both views are hidden and a toast reports
        // the empty state.
        if (bean == null) {
            tvEvidence.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            showShortToast(getResources().getString(R.string.tv_no_comment));
        } else {
            tvEvidence.setText(bean.getContent());
            // The grid is configured and given an adapter only when the image list is non-empty;
            // otherwise the RecyclerView stays in the layout with no adapter.
            if (!ListUtils.isImpty(bean.getImageList())) {
                CommentAdapter adapter = new CommentAdapter(this, bean.getImageList());
                // Three columns with 5dp spacing on both axes, converted to pixels for the current
                // screen density.
                recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
                recyclerView.addItemDecoration(new SpaceItemDecoration(ScreenUtils.dp2px(mContext, 5.0F), ScreenUtils.dp2px(mContext, 5.0F)));
                // Pull-to-refresh, load-more and nested scrolling are all turned off because the
                // list is fixed and is never reloaded.
                recyclerView.setPullRefreshEnabled(false);
                recyclerView.setLoadingMoreEnabled(false);
                recyclerView.setNestedScrollingEnabled(false);
                recyclerView.setAdapter(adapter);
                adapter.setOnItemClickListener(new CommentAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position, List<String> image) {
                        Intent intent = new Intent(EvidenceInfoActivity.this.getApplication(), ImageLookActivity.class);
                        // The cast only succeeds if the list's runtime type implements
                        // Serializable; otherwise it throws ClassCastException when the thumbnail
                        // is tapped.
                        intent.putExtra("images", (Serializable) image);
                        intent.putExtra("pos", position);
                        EvidenceInfoActivity.this.startActivity(intent);
                    }
                });
            }
        }
    }

    /**
     * The loading and error callbacks are no-ops because this screen makes no presenter requests.
     */
    @Override
    public void showLoading(String content) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.evidence_info_layout;
    }



    @Override
    public void onClick(View v) {
    }
}
