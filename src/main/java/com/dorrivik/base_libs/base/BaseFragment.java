/*
 * Base fragment that inflates its layout, optionally under a title bar, binds views, and creates
 * the presenter and model from its type arguments. It runs lazyLoad at most once per created view,
 * the first time the fragment is both visible and has a view. Visibility can be reported through
 * setUserVisibleHint before the view exists or after it. Both onActivityCreated and
 * setUserVisibleHint route to tryLazyLoad, whose loaded flag keeps lazyLoad from running twice.
 */
package com.dorrivik.base_libs.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dorrivik.xuzhoupaotuiqishou.R;

import butterknife.ButterKnife;

public abstract class BaseFragment<P extends BasePresenter, M extends BaseModel> extends Fragment {
    public P mPresenter;
    public M mModel;
    private View rootView;
    private boolean loaded;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (hasHeadTitle()) {
            LinearLayout root = new LinearLayout(getActivity());
            root.setOrientation(LinearLayout.VERTICAL);
            inflater.inflate(R.layout.base_title_layout, root);
            // The back arrow finishes the host activity, not just this fragment.
            root.findViewById(R.id.ivLeft).setOnClickListener(v -> getActivity().finish());
            inflater.inflate(getLayoutResource(), root);
            rootView = root;
        } else {
            // Without the title bar, the layout is inflated against the container but not
            // attached, because the fragment manager attaches the returned view itself.
            rootView = inflater.inflate(getLayoutResource(), container, false);
        }
        ButterKnife.bind(this, rootView);
        mPresenter = TUtil.getT(this, 0);
        mModel = TUtil.getT(this, 1);
        if (mPresenter != null) mPresenter.mContext = getActivity();
        // Reset on every view creation so that a recreated view loads its data again.
        loaded = false;
        initPresenter();
        initView(rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Covers a hint that was already true before the view existed, when setUserVisibleHint
        // skipped loading because rootView was still null.
        if (getUserVisibleHint()) tryLazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A non-null rootView means onCreateView has run; earlier calls leave loading to
        // onActivityCreated.
        if (isVisibleToUser && rootView != null) tryLazyLoad();
    }

    private void tryLazyLoad() {
        if (loaded) return;
        loaded = true;
        lazyLoad();
    }

    protected abstract int getLayoutResource();

    public abstract void initPresenter();

    protected abstract void initView(View view);

    protected abstract void lazyLoad();

    protected boolean hasHeadTitle() {
        return true;
    }

    public void setHeadTitle(String title) {
        ((TextView) rootView.findViewById(R.id.tvTitle)).setText(title);
    }

    public void showShortToast(String text) {
        Toast.makeText(getActivity(), text, Toast.LENGTH_SHORT).show();
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(getActivity(), cls));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) mPresenter.onDestroy();
    }
}
