/*
 * Shows a phone number received in the "phone" intent extra and, when the share text is tapped,
 * passes that number to ShareUtil with this activity as both the host and the UMShareListener. The
 * presenter and model add no behaviour here; initPresenter only wires them together through setVM.
 * UMShareAPI is tied to this activity, so every activity result is forwarded to it, and it is
 * released when the activity is destroyed.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.activity.mypromote;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.dorrivik.base_libs.base.BaseActivity;
import com.dorrivik.xuzhoupaotuiqishou.R;
import com.dorrivik.xuzhoupaotuiqishou.utils.ShareUtil;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class MyPromoteActivity extends BaseActivity<MyPromotePresenter,MyPromoteModel>
        implements MyPromoteContract.View,View.OnClickListener,UMShareListener{

    /**
     * Set once in initView from the intent; when the extra is absent it is null and the field
     * shows empty text.
     */
    private String phone;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.tv_phone)
    EditText tvPhone;
    @Override
    public void initPresenter() {
        mPresenter.setVM(this,mModel);
    }

    @Override
    public void initView() {
        setHeadTitle(getResources().getString(R.string.tv_my_promote));
        phone = getIntent().getStringExtra("phone");
        tvPhone.setText(phone);
        tvShare.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.my_promote_layout;
    }

    @Override
    public void showErrorTip(String message) {

    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_share:
                // Shares the number held in phone, not the current text of tvPhone, so edits made
                // in the field do not change what is shared.
                ShareUtil.getInstance().share(this, phone, this);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown so the share library drops its hold on this activity.
        UMShareAPI.get(this).release();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Lets the share library finish a share whose result comes back to this activity.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {

    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {

    }
}
