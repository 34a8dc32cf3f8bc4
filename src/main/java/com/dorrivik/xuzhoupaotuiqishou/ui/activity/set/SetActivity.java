/*
 * Runs the rider's settings screen. initView reads an about-us URL and a customer phone number
 * from the launching intent, shows the phone number and the current cache size, and points every
 * tappable row at one onClick switch. From there a tap opens another screen, the phone dialer or a
 * web page, logs the rider out, or asks before clearing the cache. The presenter and model are
 * never called here, and the loading and error callbacks do nothing.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.activity.set;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dorrivik.base_libs.base.AppManager;
import com.dorrivik.base_libs.base.BaseActivity;
import com.dorrivik.xuzhoupaotuiqishou.App;
import com.dorrivik.xuzhoupaotuiqishou.R;
import com.dorrivik.xuzhoupaotuiqishou.ui.LocationService;
import com.dorrivik.xuzhoupaotuiqishou.ui.WebActivity;
import com.dorrivik.xuzhoupaotuiqishou.ui.activity.login.LoginActivity;
import com.dorrivik.xuzhoupaotuiqishou.ui.activity.reciorderset.ReceOrderSettingActivity;
import com.dorrivik.xuzhoupaotuiqishou.ui.activity.safesetting.SafeSettingActivity;
import com.dorrivik.xuzhoupaotuiqishou.ui.activity.suggestfeedback.SuggestFeedBakActivity;
import com.dorrivik.xuzhoupaotuiqishou.utils.Contants;
import com.dorrivik.xuzhoupaotuiqishou.utils.DataCleanManager;
import com.dorrivik.xuzhoupaotuiqishou.utils.ServiceUtils;
import com.dorrivik.xuzhoupaotuiqishou.utils.SpUtil;
import com.dorrivik.xuzhoupaotuiqishou.widget.CustomDialog;

public class SetActivity extends BaseActivity<SetPresenter, SetModel> implements SetContract.View, View.OnClickListener {

    @BindView(R.id.tv_safe_setting)
    TextView tvSafeSetting;
    @BindView(R.id.tv_receive_order_setting)
    TextView tvReceiveOrderSetting;
    @BindView(R.id.tv_relation_us)
    TextView tvRelationUs;
    @BindView(R.id.tv_clear_rom)
    TextView tvClearRom;
    @BindView(R.id.tv_about_us)
    TextView tvAboutUs;
    @BindView(R.id.tv_suggest_feedback)
    TextView tvSuggestFeedback;
    @BindView(R.id.tv_safe_back)
    TextView tvSafeBack;
    @BindView(R.id.tv_choose)
    TextView tvChoose;
    @BindView(R.id.ll_rece)
    LinearLayout llRece;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.ll_rela)
    LinearLayout llRela;
    @BindView(R.id.tv_cache)
    TextView tvCache;
    @BindView(R.id.ll_clear)
    LinearLayout llClear;

    @Override
    public int getLayoutId() {
        return R.layout.activity_set;
    }

    @Override
    public void initPresenter() {
    }

    /**
     * Both are filled once in initView from the intent extras and read later in onClick. Each is
     * null when the caller did not supply that extra.
     */
    String aboutUsUrl;
    String customerPhone;

    @Override
    public void initView() {
        setHeadTitle(getResources().getString(R.string.tv_my_setting));
        aboutUsUrl = getIntent().getStringExtra("aboutUsUrl");
        customerPhone = getIntent().getStringExtra("customerPhone");

        tvPhone.setText(customerPhone);
        tvSafeSetting.setOnClickListener(this);
        llRece.setOnClickListener(this);
        llClear.setOnClickListener(this);
        llRela.setOnClickListener(this);
        tvAboutUs.setOnClickListener(this);
        tvSuggestFeedback.setOnClickListener(this);
        tvSafeBack.setOnClickListener(this);
        // Any exception from measuring the cache is caught and printed, so the screen still opens
        // and the cache label keeps its layout text.
        try {
            tvCache.setText(DataCleanManager.getTotalCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showLoading(String title) {

    }


    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void onClick(View view) {
        // Only the rows given this listener in initView reach this switch. Any other id falls
        // through and does nothing.
        switch (view.getId()) {
            case R.id.tv_safe_setting:
                startActivity(SafeSettingActivity.class);
                break;
            case R.id.ll_rece:
                startActivity(ReceOrderSettingActivity.class);
                break;
            case R.id.ll_rela:
                // ACTION_DIAL opens the dialer with the number already filled in but places no
                // call, so no call permission is needed. For example, "12345" becomes the URI
                // "tel:12345".
                Intent iPhone = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + customerPhone));
                startActivity(iPhone);
                break;
            case R.id.tv_about_us:
                // WebActivity gets the page title and the URL that came in with this screen's
                // intent.
                Intent intent = new Intent(this, WebActivity.class);
                intent.putExtra("title", getResources().getString(R.string.tv_about_us));
                intent.putExtra("url", aboutUsUrl);
                startActivity(intent);
                break;
            case R.id.tv_suggest_feedback:
                startActivity(SuggestFeedBakActivity.class);

                break;
            case R.id.tv_safe_back:
                // Logout runs in a fixed order. It blanks the stored UID, then has App reload its
                // UID. It stops LocationService only if it is running, then finishes all tracked
                // activities, and only after that starts the login screen.
                SpUtil.put(Contants.UID, "");
                App.initUID();
                if (ServiceUtils.isServiceRunning(this, LocationService.class.getName())){
                    stopService(new Intent(this, LocationService.class));
                }
                AppManager.finishAllActivity();
                startActivity(LoginActivity.class);
                break;
            case R.id.ll_clear:
                showClearCacheDialog();
                break;
        }
    }

    /**
     * Builds a dialog from the confirm and cancel layout and attaches the click listener after
     * show(). Confirm clears the cache and sets the label to "0KB" without measuring again. Cancel
     * only dismisses the dialog.
     */
    private void showClearCacheDialog() {
        CustomDialog dialog = new CustomDialog(this,
                R.layout.layout_loginout_dialog,
                new int[]{R.id.tv_confirm, R.id.tv_cancel}, true);
        dialog.show();
        dialog.setOnCustomItemClickListener(new CustomDialog.OnCustomItemClickListener() {
            @Override
            public void OnCustomItemClick(CustomDialog dialog1, View view) {
                switch (view.getId()) {
                    case R.id.tv_confirm:
                        DataCleanManager.clearAllCache(SetActivity.this);
                        tvCache.setText("0KB");
                        break;
                    case R.id.tv_cancel:
                        dialog1.dismiss();
                        break;
                }
            }
        });

    }
}
