/*
 * Screen where the user enters a reason for refusing a refund. initView passes the launching
 * intent to the presenter to pick up the order number, and tapping submit sends the trimmed
 * reason. On success setResult returns result code 600 and closes the screen; on error the message
 * appears as a short toast.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.activity.refuseRefound;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.dorrivik.base_libs.base.BaseActivity;
import com.dorrivik.xuzhoupaotuiqishou.R;

/*拒绝退款*/
public class RefuseRefoundActivity extends BaseActivity<RefuseRefoundPresenter, RefuseRefoundModel> implements RefuseRefoundContract.View, View.OnClickListener {


    @BindView(R.id.tv_remind)
    TextView tvRemind;
    @BindView(R.id.et_reason)
    EditText etReason;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    @Override
    public void showErrorTip(String msg) {
        showShortToast(msg);
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        setHeadTitle(getResources().getString(R.string.refuse_reason));
        // Must run before any submit, because refuseRefund sends whatever order number this step
        // stored.
        mPresenter.getIntent(getIntent());
        tvSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                // Trimming turns a reason made only of spaces into an empty string, which the
                // presenter drops without sending a request.
                mPresenter.refuseRefund(etReason.getText().toString().trim());
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.refuse_reason_layout;
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void setResult() {
        // This no-argument method implements the view contract. The call below is Activity's
        // setResult(int), which reports code 600 to the launching activity before finish closes
        // the screen.
        setResult(600);
        finish();
    }
}
