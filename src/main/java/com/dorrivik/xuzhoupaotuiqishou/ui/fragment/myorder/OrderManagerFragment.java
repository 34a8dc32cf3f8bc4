/*
 * Hosts the order manager screen: a ViewPager with three OrderFragment pages, each created with
 * its tab index and linked to an XTabLayout. initView builds the titles and pages, and setTab and
 * refresh forward refresh calls to the pages, so both need initView to have run first.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.fragment.myorder;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.dorrivik.base_libs.base.BaseFragment;
import com.dorrivik.xuzhoupaotuiqishou.R;
import com.dorrivik.xuzhoupaotuiqishou.adapter.MFragmentStatePagerAdapter;
import com.dorrivik.xuzhoupaotuiqishou.ui.fragment.myorder.ordermanager.OrderFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单管理
 */

public class OrderManagerFragment extends BaseFragment<OrderManagerPresenter, OrderManagerModel> implements OrderManagerContract.View {
    @BindView(R.id.tab)
    XTabLayout tab;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    /**
     * Holds the pages in tab order; index i here matches tab i and the i passed to
     * OrderFragment.newInstance.
     */
    private List<Fragment>fragments=new ArrayList<Fragment>();
    private String[]TITLES;
    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }
    @Override
    protected void initView(View view) {
        setHeadTitle(getActivity().getResources().getString(R.string.tv_order_manager));
        TITLES =new String[]{getActivity().getResources().getString(R.string.tv_coming),getActivity().getResources().getString(R.string.tv_has_finish),
               getActivity().getResources().getString(R.string.tv_order_refund)};
        // The left header icon is hidden on this screen.
        ivLeft.setVisibility(View.GONE);
        //初始化fragment
        for (int i = 0; i < TITLES.length; i++) {
         fragments.add(OrderFragment.newInstance(i));
        }
        viewPager.setAdapter(new MFragmentStatePagerAdapter(getChildFragmentManager(),fragments,TITLES));
        //设置可以缓存多少个Fragment
        viewPager.setOffscreenPageLimit(TITLES.length);
        tab.setupWithViewPager(viewPager);
    }

    @Override
    protected void lazyLoad() {

    }
    public void  setTab(int type){
        // type must be 0, 1 or 2; setCurrentItem selects the tab, but fragments.get throws
        // IndexOutOfBoundsException for any other value.
        viewPager.setCurrentItem(type);
        ((OrderFragment)fragments.get(type)).refresh();
    }
    public void refresh(){
        // Refreshes all three pages, not just the visible one.
        for (int i = 0; i <TITLES.length; i++) {
            ((OrderFragment)fragments.get(i)).refresh();
        }
    }

    public  static Fragment newInstance() {
        OrderManagerFragment orderMyFragment = new OrderManagerFragment();
        return orderMyFragment;
    }

    @Override
    public void showErrorTip(String msg) {
        showShortToast(msg);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_order_my;
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }
}
