/*
 * Shows one comment passed in the launching intent under "bean": its text, rating, service content
 * and, when present, its images in a three-column grid. Everything is read once in initView.
 * Without a bean, both content sections are hidden and a no-comment toast appears. Tapping an
 * image opens ImageLookActivity with the whole image list and the tapped position.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.activity.comment;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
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

public class CommentInfoActivity extends BaseActivity<CommentInfoPresenter, CommentInfoModel> implements CommentInfoContract.View, View.OnClickListener {

    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;
    @BindView(R.id.tv_comment_content)
    TextView tvCommentContent;
    @BindView(R.id.tv_service)
    TextView tvService;
    @BindView(R.id.rating)
    RatingBar rating;
    @BindView(R.id.ll_1)
    LinearLayout ll1;
    @BindView(R.id.ll_2)
    LinearLayout ll2;
    /**
     * The comment shown; null when the intent carried no "bean" extra.
     */
    BaseBean.DataList bean;

    @Override
    public int getLayoutId() {
        return R.layout.comment_info_layout;
    }

    @Override
    public void initPresenter() {
        // Gives the presenter this view and the inherited mModel.
        mPresenter.setVM(this, mModel);
    }


    @Override
    public void initView() {
        setHeadTitle(getResources().getString(R.string.tv_comment));
        // getSerializableExtra returns null when the extra is absent; the cast fails if it holds
        // another type.
        bean = (BaseBean.DataList)getIntent().getSerializableExtra("bean");
        if(bean==null){
            ll1.setVisibility(View.GONE);
            ll2.setVisibility(View.GONE);
            showShortToast(getResources().getString(R.string.tv_no_comment));
        }else {
            tvCommentContent.setText(bean.getContent());
            // getRatingNum must be a decimal string such as "4.5"; Float.parseFloat throws on
            // anything else, including null.
            rating.setRating(Float.parseFloat(bean.getRatingNum()));
            tvService.setText(bean.getServiceContent());
            // The grid is built only when ListUtils.isImpty reports images; otherwise the recycler
            // view gets no adapter.
            if (!ListUtils.isImpty(bean.getImageList())) {
                CommentAdapter adapter = new CommentAdapter(this, bean.getImageList());
                // Three columns: seven images fill rows of 3, 3 and 1.
                recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
                // Spacing is 5 dp converted to pixels for this screen's density.
                recyclerView.addItemDecoration(new SpaceItemDecoration(ScreenUtils.dp2px(mContext, 5), ScreenUtils.dp2px(mContext, 5)));
                // Pull-to-refresh and load-more are off, so the grid shows only the images it was
                // given.
                recyclerView.setPullRefreshEnabled(false);
                recyclerView.setLoadingMoreEnabled(false);
                recyclerView.setNestedScrollingEnabled(false);
                recyclerView.setAdapter(adapter);

                adapter.setOnItemClickListener(new CommentAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position, List<String> images) {
                        // The cast to Serializable works only for Serializable list types such as
                        // ArrayList; "pos" carries the tapped index.
                        Intent intent = new Intent(getApplication(), ImageLookActivity.class);
                        intent.putExtra("images", (Serializable) images);
                        intent.putExtra("pos", position);
                        startActivity(intent);
                    }
                });
            }
        }
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }


}
