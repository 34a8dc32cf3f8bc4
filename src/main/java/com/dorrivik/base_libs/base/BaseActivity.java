/*
 * Base screen that builds a vertical root with an optional title bar above the subclass layout,
 * binds views, and creates the presenter and model from the subclass's type arguments. onCreate
 * runs in a fixed order: layout, view binding, presenter and model creation, registration with
 * AppManager, then initPresenter and initView. Because of that order, both hooks can use bound
 * views and the created objects. onDestroy releases the presenter's subscriptions and unregisters
 * the activity.
 */
package com.dorrivik.base_libs.base;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dorrivik.base_libs.view.LoadingDialog;
import com.dorrivik.xuzhoupaotuiqishou.R;

import butterknife.ButterKnife;

public abstract class BaseActivity<P extends BasePresenter, M extends BaseModel> extends AppCompatActivity {
    public P mPresenter;
    public M mModel;
    public Context mContext;
    private TextView tvRight;
    private Dialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // The title layout and the content layout are both inflated into this root, so the title,
        // when present, sits above the content.
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        if (hasHeadTitle()) {
            getLayoutInflater().inflate(R.layout.base_title_layout, root);
            root.findViewById(R.id.ivLeft).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        getLayoutInflater().inflate(getLayoutId(), root);
        setContentView(root);
        // Binding must follow setContentView, since before it the activity has no views for the
        // bound ids to find.
        ButterKnife.bind(this);
        // Index 0 is P and index 1 is M, in the order of the class's type parameters; a subclass
        // declared without type arguments gets null for both.
        mPresenter = TUtil.getT(this, 0);
        mModel = TUtil.getT(this, 1);
        if (mPresenter != null) mPresenter.mContext = this;
        AppManager.getAppManager().addActivity(this);
        initPresenter();
        initView();
    }

    public abstract int getLayoutId();

    public abstract void initPresenter();

    public abstract void initView();

    protected boolean hasHeadTitle() {
        return true;
    }

    public void setHeadTitle(String title) {
        ((TextView) findViewById(R.id.tvTitle)).setText(title);
    }

    public View setToolBarViewStubText(String text) {
        if (tvRight == null) {
            // A ViewStub can inflate only once, so the inflated view is cached in tvRight and
            // reused on later calls.
            tvRight = (TextView) ((ViewStub) findViewById(R.id.vs_right)).inflate();
        }
        tvRight.setText(text);
        return tvRight;
    }

    public void showShortToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void showLoading(String title) {
        loadingDialog = LoadingDialog.showDialogForLoading(this);
    }

    public void stopLoading() {
        // Does nothing when showLoading was never called.
        if (loadingDialog != null) loadingDialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the presenter's subscriptions so their callbacks stop reaching this destroyed
        // screen.
        if (mPresenter != null) mPresenter.onDestroy();
        AppManager.getAppManager().removeActivity(this);
    }
}
