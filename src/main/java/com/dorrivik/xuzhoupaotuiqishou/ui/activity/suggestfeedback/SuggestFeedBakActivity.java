/*
 * Collects written feedback from the rider. A confirm tap trims the text and shows a hint if it is
 * empty, or otherwise hands it to the presenter. On success the presenter calls setResult, which
 * shows a thank-you toast and closes the screen. On failure the presenter passes the message to
 * showErrorTip, which shows it as a toast.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.activity.suggestfeedback;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.dorrivik.base_libs.base.BaseActivity;
import com.dorrivik.xuzhoupaotuiqishou.R;

public class SuggestFeedBakActivity extends BaseActivity<SuggestFeedBakPresenter, SuggestFeedBakModel> implements SuggestFeedBakContract.View, View.OnClickListener {

    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.et_suggest)
    EditText etSuggest;

    @Override
    public int getLayoutId() {
        return R.layout.feedback_layout;
    }

    /**
     * The view and model must be handed to the presenter here, before any tap calls feedBack.
     */
    @Override
    public void initPresenter() {
        /*关联View和Model*/
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        setHeadTitle(getResources().getString(R.string.tv_suggest_feedback));
        tvConfirm.setOnClickListener(this);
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
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                // Trimming makes input of only spaces count as empty. For example, "   " becomes
                // "" and brings up the hint instead of a request.
                if (TextUtils.isEmpty(etSuggest.getText().toString().trim())) {
                    showShortToast(getResources().getString(R.string.ss_feedback));
                } else {
                    mPresenter.feedBack(etSuggest.getText().toString().trim());
                }

                break;
        }

    }

    /**
     * Takes no arguments, so it is a separate method from Activity's setResult(int) and sets no
     * result code.
     */
    @Override
    public void setResult() {
        showShortToast(getResources().getString(R.string.ss_feedback_hint));
        finish();
    }
}
