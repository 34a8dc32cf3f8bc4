/*
 * Hosts three fragments in a ViewPager, switched by three tab TextViews. Tab index i matches
 * fragment index i, and setTabs relies on that order when it casts fragments.get(0) and
 * fragments.get(1). LocationService is started once the views are built.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.dorrivik.base_libs.base.BaseActivity;
import com.dorrivik.xuzhoupaotuiqishou.R;
import com.dorrivik.xuzhoupaotuiqishou.adapter.MFragmentStatePagerAdapter;
import com.dorrivik.xuzhoupaotuiqishou.ui.fragment.main.MainFragment;
import com.dorrivik.xuzhoupaotuiqishou.ui.fragment.mine.MineFragment;
import com.dorrivik.xuzhoupaotuiqishou.ui.fragment.myorder.OrderManagerFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页：接单大厅、我的订单、我的
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {
    private ViewPager viewPager;
    private TextView[] tabs;
    private final List<Fragment> fragments = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    protected boolean hasHeadTitle() {
        return false;
    }

    @Override
    public void initView() {
        viewPager = findViewById(R.id.vp_main);
        // This order must match the fragments added below, because onClick maps a tab's index
        // straight to a page.
        tabs = new TextView[]{findViewById(R.id.tv_tab_hall), findViewById(R.id.tv_tab_order), findViewById(R.id.tv_tab_mine)};
        fragments.add(MainFragment.newInstance());
        fragments.add(OrderManagerFragment.newInstance());
        fragments.add(MineFragment.newInstance());
        // Page titles are taken from the tabs' own text.
        String[] titles = new String[tabs.length];
        for (int i = 0; i < tabs.length; i++) {
            titles[i] = tabs[i].getText().toString();
            tabs[i].setOnClickListener(this);
        }
        viewPager.setAdapter(new MFragmentStatePagerAdapter(getSupportFragmentManager(), fragments, titles));
        // The limit equals the page count, so all three fragments stay alive while the user
        // switches between them.
        viewPager.setOffscreenPageLimit(tabs.length);
        tabs[0].setSelected(true);
        startService(new Intent(this, LocationService.class));
    }

    @Override
    public void onClick(View v) {
        for (int i = 0; i < tabs.length; i++) {
            // A tab click always passes 0 as orderTab, so picking the order tab opens its first
            // sub-tab.
            if (tabs[i] == v) setTabs(i, 0);
        }
    }

    /**
     * 切换底部标签；mainTab 为 1 时再切到我的订单的 orderTab 页，并刷新接单大厅和我的订单各页
     */
    public void setTabs(int mainTab, int orderTab) {
        // false switches pages without the scroll animation.
        viewPager.setCurrentItem(mainTab, false);
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == mainTab);
        }
        // orderTab is used only for page 1. For example, setTabs(1, 2) shows the order page,
        // selects its sub-tab 2 and refreshes both fragments. setTabs(2, 2) just switches to the
        // last page.
        if (mainTab == 1) {
            ((OrderManagerFragment) fragments.get(1)).setTab(orderTab);
            ((MainFragment) fragments.get(0)).refresh();
            ((OrderManagerFragment) fragments.get(1)).refresh();
        }
    }
}
