/*
 * Shows the result screen that an earlier screen opens with a "type" extra, and acts on the user's
 * choice. With type "1" it shows a safe-back link that blanks the stored uid and returns to login,
 * and its finish button asks the presenter for the driver's work state. With type "2" it swaps in
 * other texts, reports result code 100 to the caller, and simply closes on finish. The presenter
 * hands the fetched BaseBean back through setResult(BaseBean), which stores its type and opens the
 * order-type screen for "0" or "7".
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.activity.result;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dorrivik.base_libs.base.AppManager;
import com.dorrivik.base_libs.base.BaseActivity;
import com.dorrivik.xuzhoupaotuiqishou.App;
import com.dorrivik.xuzhoupaotuiqishou.R;
import com.dorrivik.xuzhoupaotuiqishou.bean.BaseBean;
import com.dorrivik.xuzhoupaotuiqishou.ui.activity.login.LoginActivity;
import com.dorrivik.xuzhoupaotuiqishou.ui.activity.orderreceiving.ReceOrderTypeActivity;
import com.dorrivik.xuzhoupaotuiqishou.utils.Contants;
import com.dorrivik.xuzhoupaotuiqishou.utils.SpUtil;

/**
 * 结果页面
 */
public class ResultActivity extends BaseActivity<ResultPresenter, ResultModel> implements ResultContract.View, View.OnClickListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;//标题
    @BindView(R.id.tv_content)
    TextView tvContent;//内容
    @BindView(R.id.tv_finish)
    TextView tvFinish;//完成
    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.tv_safe_back)
    TextView tvSafeBack;
    /**
     * Read once in initView; onClick branches on it again, so it keeps the extra's value for the
     * screen's whole life.
     */
    private String type;

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.result_layout;
    }

    @Override
    public void showLoading(String title) {
    }

    @Override
    public void stopLoading() {
    }

    @Override
    public void showErrorTip(String msg) {
        showShortToast(msg);
    }

    @Override
    public void initView() {
        setHeadTitle(getResources().getString(R.string.tv_result));
        ivLeft.setVisibility(View.GONE);
        type = getIntent().getStringExtra("type");
        // Any value other than "1" or "2" leaves the layout's own texts and visibility, and the
        // finish button then does nothing on click.
        switch (type) {
            case "1":
                tvSafeBack.setVisibility(View.VISIBLE);
                break;
            case "2":
                tvTitle.setText(getResources().getString(R.string.tv_result_remind));
                tvFinish.setText(getResources().getString(R.string.tv_result_back));
                // This is Activity.setResult(int), not the contract's setResult(BaseBean): the
                // calling screen receives result code 100 when this one closes.
                setResult(100);
                break;
        }
        tvFinish.setOnClickListener(this);
        tvSafeBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_finish:
                if (type.equals("1")) {
                    // The answer arrives asynchronously in setResult(BaseBean), or as a toast
                    // through showErrorTip on failure.
                    mPresenter.getType();
                } else if (type.equals("2")) {
                    finish();
                }
                break;
            case R.id.tv_safe_back://账号安全时回去
                // The uid is blanked and reloaded before every tracked activity is closed, so
                // login starts without the old account.
                SpUtil.put(Contants.UID, "");
                App.initUID();
                AppManager.finishAllActivity();
                startActivity(LoginActivity.class);
                break;
        }
    }

    @Override
    public void setResult(BaseBean bean) {
        if (bean != null) {
            // Saved before branching, so the type is stored even for the values below that trigger
            // no screen change.
            SpUtil.put(Contants.USERTYPE, bean.getType());
            switch (bean.getType()) {
                case "0":
                    startActivity(ReceOrderTypeActivity.class);
                    break;
                case "1":
                    break;
                case "2":
                    //待审核
                    showShortToast(getResources().getString(R.string.tv_result_witting_check));
                    break;
                case "3":
                    break;
                case "4":
                    break;
                case "5":
                    break;
                case "6":
                    break;
                case "7":
                    startActivity(ReceOrderTypeActivity.class);
                    break;

            }
        }
    }
}
