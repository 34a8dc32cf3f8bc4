/*
 * Shows the rider's refundable deposit and deposit records, starts a refund, and takes deposit
 * payments by WeChat Pay or Alipay through BeeCloud, or by PayPal through Braintree. initView asks
 * the presenter for the data, and setResult fills the amount and the list. The pay button goes
 * through showPayDialog, getOrderNumber and showChoiceDialog to weiXinPay or zhiFuBaoPay; BeeCloud
 * reports back to bcCallback, which passes the outcome to mHandler. On the PayPal side, setToken
 * opens the account flow, onPaymentMethodNonceCreated sends the nonce and the stored amount to the
 * presenter, and payResult reloads the data.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.activity.applyrefund;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.beecloud.BCPay;
import cn.beecloud.BeeCloud;
import cn.beecloud.async.BCCallback;
import cn.beecloud.async.BCResult;
import cn.beecloud.entity.BCPayResult;
import cn.beecloud.entity.BCReqParams;

import com.braintreepayments.api.BraintreeFragment;
import com.braintreepayments.api.PayPal;
import com.braintreepayments.api.exceptions.BraintreeError;
import com.braintreepayments.api.exceptions.ErrorWithResponse;
import com.braintreepayments.api.exceptions.InvalidArgumentException;
import com.braintreepayments.api.interfaces.BraintreeCancelListener;
import com.braintreepayments.api.interfaces.BraintreeErrorListener;
import com.braintreepayments.api.interfaces.PaymentMethodNonceCreatedListener;
import com.braintreepayments.api.models.PaymentMethodNonce;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.dorrivik.base_libs.base.BaseActivity;
import com.dorrivik.xuzhoupaotuiqishou.AppConfig;
import com.dorrivik.xuzhoupaotuiqishou.R;
import com.dorrivik.xuzhoupaotuiqishou.adapter.ApplyRefundAdapter;
import com.dorrivik.xuzhoupaotuiqishou.bean.BaseBean;
import com.dorrivik.xuzhoupaotuiqishou.ui.activity.refund.RefundActivity;
import com.dorrivik.xuzhoupaotuiqishou.utils.Contants;
import com.dorrivik.xuzhoupaotuiqishou.widget.BankListChoiceDialog;
import com.dorrivik.xuzhoupaotuiqishou.widget.CustomDialog2;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;

public class ApplyRefundActivity extends BaseActivity<ApplyRefundPresenter, ApplyRefundModel> implements ApplyRefundContract.View, View.OnClickListener, PaymentMethodNonceCreatedListener, BraintreeCancelListener, BraintreeErrorListener {
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    /**
     * Created in initView and given the record list by setResult.
     */
    ApplyRefundAdapter adapter;
    /**
     * Amount from the last confirmed pay dialog; sent together with the PayPal nonce.
     */
    private String amount;

    private BCCallback bcCallback; // the callback to handle payment result
    /**
     * Created in initBeecloud on the main thread, so the toast and finish() run there whichever
     * thread delivers the BeeCloud result.
     */
    private Handler mHandler; // handler to handle msg
    /**
     * Non-null only once initBeecloud has run with READ_PHONE_STATE granted; showChoiceDialog
     * checks it to tell whether payment is set up.
     */
    private ProgressDialog loadingDialog; // progress dialog
    /**
     * Written by bcCallback before it sends a message, and read by mHandler when that message
     * arrives.
     */
    private String toastMsg; // toast msg
    /**
     * Lets onRequestPermissionsResult tell apart the permission request made by initBeecloud.
     */
    private final int REQUEST_PERMISSIONS_PAY = 0;

    BraintreeFragment mBraintreeFragment;
    String token;


    @Override
    public int getLayoutId() {
        return R.layout.apply_refund_layout;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }


    @Override
    public void initView() {
        setHeadTitle(getResources().getString(R.string.tv_apply_refund));
        // Starts loading the deposit data; the result arrives in setResult.
        mPresenter.apply();
        tvSubmit.setOnClickListener(this);
        tvPay.setOnClickListener(this);
        adapter = new ApplyRefundAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Pull-to-refresh, load-more and nested scrolling are all turned off, so the list only
        // shows what setResult gives it.
        recyclerView.setPullRefreshEnabled(false);
        recyclerView.setLoadingMoreEnabled(false);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);

        initBeecloud();
    }

    private void initBeecloud() {
        // When the permission is granted, the payment objects are built. Otherwise only a
        // permission request is made, and onRequestPermissionsResult calls this method again once
        // the user grants it.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            // shows the payment result message; closes the page after a successful payment
            mHandler = new Handler(new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {
                    Toast.makeText(ApplyRefundActivity.this, toastMsg, Toast.LENGTH_SHORT).show();
                    // Only a success message (what == 1) closes the page; every other outcome just
                    // shows the toast.
                    if (msg.what == 1) {
                        finish();
                    }
                    return true;
                }
            });
            // create the callback to handle payment result
            bcCallback = new BCCallback() {
                @Override
                public void done(final BCResult bcResult) {
                    final BCPayResult bcPayResult = (BCPayResult) bcResult;

                    // stop the progress dialog
                    loadingDialog.dismiss();

                    // get payment result
                    String result = bcPayResult.getResult();

                    // send msg to target handler, and show corresponding information.
                    Message msg = mHandler.obtainMessage();
                    // Defaults to 2, so each result except SUCCESS shows its message and keeps the
                    // page open.
                    msg.what = 2;
                    if (result.equals("SUCCESS")) {
                        msg.what = 1;
                        toastMsg = "用户支付成功";
                    } else if (result.equals("CANCEL")) {
                        toastMsg = "用户取消支付";
                    } else if (result.equals("FAIL")) {
                        // Error code -12 gets its own fixed text; every other code shows the code,
                        // the message and the detail joined with " # ".
                        if (bcPayResult.getErrCode() == -12) {
                            toastMsg = "您尚未安装支付宝";
                        } else
                            toastMsg = "支付失败, 原因: " + bcPayResult.getErrCode() +
                                    " # " + bcPayResult.getErrMsg() +
                                    " # " + bcPayResult.getDetailInfo();
                        // Checked for every FAIL result, including -12, and replaces whatever text
                        // was chosen above when both conditions match.
                        if (bcPayResult.getErrMsg().equals("PAY_FACTOR_NOT_SET")
                                && bcPayResult.getDetailInfo().startsWith("支付宝参数")) {
                            toastMsg = "支付失败：由于支付宝政策原因，故不再提供支付宝支付的测试功能，给您带来的不便，敬请谅解";
                        }
                        Log.e("error", toastMsg);
                    } else if (result.equals("UNKNOWN")) {
                        toastMsg = "订单状态未知";
                    } else {
                        toastMsg = "invalid return";
                    }
                    mHandler.sendMessage(msg);
                }
            };

            // initialize sdk
            BeeCloud.setAppIdAndSecret("YOUR_BEECLOUD_APP_ID", "YOUR_BEECLOUD_APP_SECRET");

            String wxAppId = "YOUR_WECHAT_APP_ID";
            // returns an error message when initialization fails, otherwise null
            String wxInitError = BCPay.initWechatPay(this, wxAppId);
            // A null result means WeChat initialized; any other value is the error text and is
            // shown in a toast.
            if (wxInitError != null) {
                Toast.makeText(this, "微信初始化失败！" + wxInitError, Toast.LENGTH_SHORT).show();
            }

            // initialize the progress dialog
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setMessage("处理中，请稍候...");
            loadingDialog.setIndeterminate(true);
            // The user can dismiss the spinner before bcCallback dismisses it.
            loadingDialog.setCancelable(true);
        } else {
            // The answer comes back in onRequestPermissionsResult with REQUEST_PERMISSIONS_PAY.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE}, REQUEST_PERMISSIONS_PAY);
            // 向用户解释为什么需要这个权限
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_PHONE_STATE)) {
                Toast.makeText(this, "授予相关权限，方可进行支付", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_PERMISSIONS_PAY: {// If request is cancelled, the result arrays are empty.
                // flag stays true only if the array is non-empty and every entry is granted. For
                // example, [GRANTED] gives true, while [] (a cancelled request) or [GRANTED,
                // DENIED] gives false.
                boolean flag = false;
                if (grantResults.length > 0) {
                    flag = true;
                    for (int grantResult : grantResults) {
                        flag = flag && grantResult == PackageManager.PERMISSION_GRANTED;
                    }
                }
                if (flag) {
                    // permission was granted
                    initBeecloud();
                } else {
                    // permission denied
                    Toast.makeText(this, "授予权限，方可支付", Toast.LENGTH_LONG).show();
                }
                return;
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_submit:
                // money holds the raw server text from setResult and stays null until that runs; a
                // null value and the exact texts "0.0" and "0.00" all block the refund.
                if (TextUtils.isEmpty(money) || money.equals("0.0") || money.equals("0.00")) {
                    showShortToast(getResources().getString(R.string.toast42));
                    return;
                }
                // Request code 100 is matched in onActivityResult, which reloads the data when
                // RefundActivity returns result code 100.
                startActivityForResult(new Intent(this, RefundActivity.class), 100);
                break;
            case R.id.tv_pay:
                showPayDialog();
                break;
        }
    }

    private void showPayDialog() {
        // The dialog has confirm and cancel buttons and an et_money input, and getText reads from
        // that input.
        CustomDialog2 customDialog2 = new CustomDialog2(this, R.layout.pay_dialog_layout, new int[]{R.id.tv_confirm, R.id.tv_cancel}, R.id.et_money,
                true);
        customDialog2.show();
        customDialog2.setOnCustomItemClickListener(new CustomDialog2.OnCustomItemClickListener() {
            @Override
            public void OnCustomItemClick(CustomDialog2 customDialog2, View v) {
                switch (v.getId()) {
                    case R.id.tv_confirm:
                        String money = customDialog2.getText();
                        if (TextUtils.isEmpty(money)) {
                            showShortToast(getResources().getString(R.string.toast40));
                            return;
                        }
                        // The text must be numeric, because the choice dialog and both pay methods
                        // parse it with Double.parseDouble; a lone "." is refused here.
                        try {
                            Double.parseDouble(money);
                        } catch (NumberFormatException e) {
                            showShortToast(getResources().getString(R.string.money_error));
                            return;
                        }
                        // Both checks above have passed, so the text sent on here is non-empty and
                        // parses as a double.
                        getOrderNumber(customDialog2.getText());
                        break;
                    case R.id.tv_cancel:
                        break;
                }
            }
        });
    }


    /**
     * The view callbacks showLoading, stopLoading and onCancel do nothing here; only showErrorTip
     * shows anything.
     */
    public void showLoading(String s) {

    }

    public void stopLoading() {

    }

    public void showErrorTip(String msg) {
        showShortToast(msg);
    }

    public void onCancel(int action) {

    }

    /**
     * Raw refundable-deposit string from the server; the refund button checks it.
     */
    private String money;

    @Override
    public void setResult(BaseBean bean) {
        // A null response leaves the amount and the list as they were.
        if (bean == null)
            return;
        if (!TextUtils.isEmpty(bean.getRefundableDeposit())) {
            // Example: "12.5" is shown as Contants.CN followed by "12.50".
            tvMoney.setText(Contants.CN + new DecimalFormat("0.00").format(Double.parseDouble(bean.getRefundableDeposit())));
            money = bean.getRefundableDeposit();
        }
        // The list is replaced even when the deposit field is empty.
        adapter.setList(bean.getDataList());
    }

    private void getOrderNumber(String money) {
        // Passes the fixed text "orderNum" as the order-number prefix, which the pay methods
        // extend with a channel tag and a random suffix.
        showChoiceDialog(money, "orderNum");
    }


    private void showChoiceDialog(final String money, final String orderNum) {
        // Saved for the PayPal nonce callback, which has no other way to know the amount.
        this.amount = money;
        ArrayList<String> list = new ArrayList<>();
        // The list order decides the switch below: position 0 is WeChat Pay and position 1 is
        // Alipay.
        list.add("微信");
        list.add("支付宝");
        BankListChoiceDialog dialog = new BankListChoiceDialog(this, list, money);
        dialog.setBottomListItemClickListener(new BankListChoiceDialog.onBottomListItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Without READ_PHONE_STATE, initBeecloud has not set up the payment yet: it asks
                // for the permission again instead of paying.
                if (loadingDialog == null) {
                    initBeecloud();
                    dialog.dismiss();
                    return;
                }
                switch (position) {
                    case 0:
                        weiXinPay(money, orderNum);
                        break;
                    case 1:
                        zhiFuBaoPay(money, orderNum);
                        break;
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void zhiFuBaoPay(String money, String orderNum) {
        // Dismissed in bcCallback when BeeCloud returns a result.
        loadingDialog.show();
        BCPay.PayParams aliParam = new BCPay.PayParams();
        aliParam.channelType = BCReqParams.BCChannelTypes.ALI_APP;
        aliParam.billTitle = "订单支付";
        aliParam.buyerId = AppConfig.UID;
        // amount in fen
        aliParam.billTotalFee = (int) Math.round(Double.parseDouble(money) * 100);
        // Math.random() * 9 + 1 lies in [1, 10), so the suffix is 1000 to 9999; for example, 0.5
        // gives 5500 and the bill number "orderNumlifecircle5500".
        aliParam.billNum = orderNum + "lifecircle" + (int) ((Math.random() * 9 + 1) * 1000);
        aliParam.optional = new HashMap<>();
        Log.e("[payByALi]", "[aliParam]" + aliParam.toString());
        BCPay.getInstance(this).reqPaymentAsync(aliParam, bcCallback);
    }

    private void weiXinPay(String money, String orderNum) {
        loadingDialog.show();
        // check if weixin is installed and support payment
        if (!BCPay.isWXAppInstalledAndSupported() || !BCPay.isWXPaySupported()) {
            Toast.makeText(this, "您尚未安装微信或者安装的微信版本不支持", Toast.LENGTH_LONG).show();
            loadingDialog.dismiss();
            return;
        }

        BCPay.PayParams payParams = new BCPay.PayParams();
        payParams.channelType = BCReqParams.BCChannelTypes.WX_APP;
        // 商品描述
        payParams.billTitle = "订单支付";
        payParams.buyerId = AppConfig.UID;
        payParams.billTotalFee = (int) Math.round(Double.parseDouble(money) * 100);
        //订单号
        payParams.billNum = orderNum + "xzpt" + (int) ((Math.random() * 9 + 1) * 1000);
        Log.e("[payByWeiXin]", "[payParams]" + payParams.toString());
        BCPay.getInstance(this).reqPaymentAsync(payParams, bcCallback);
    }

    @Override
    public void setToken(String token) {
        try {
            // If the token is rejected, its message is shown and no PayPal flow starts. On
            // success this activity receives the nonce, cancel and error callbacks.
            mBraintreeFragment = BraintreeFragment.newInstance(this, token);
            // Stored only after the fragment was created from it.
            this.token = token;
            mBraintreeFragment.addListener(this);
            PayPal.authorizeAccount(mBraintreeFragment);
        } catch (InvalidArgumentException ex) {
            showShortToast(ex.getMessage());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            // Reloads only when the refund screen finished with result code 100; any other result
            // leaves the data as it was.
            if (resultCode == 100) {
                mPresenter.apply();
            }
        }
    }

    @Override
    public void payResult() {
        mPresenter.apply();
    }



    @Override
    public void onPaymentMethodNonceCreated(PaymentMethodNonce paymentMethodNonce) {
        String nonce = paymentMethodNonce.getNonce();
        // Uses the amount from the last pay dialog; if no pay dialog has been confirmed, amount is
        // still null.
        mPresenter.pay(nonce,amount);
    }

    @Override
    public void onError(Exception error) {
        if (error instanceof ErrorWithResponse) {
            ErrorWithResponse errorWithResponse = (ErrorWithResponse) error;
            BraintreeError cardErrors = errorWithResponse.errorFor("creditCard");
            if (cardErrors != null) {
                // There is an issue with the credit card.
                cardErrors.errorFor("expirationMonth");
            }
        }
        // Every Braintree error, card error or not, ends in a toast showing its message.
        showShortToast(error.getMessage());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The fragment exists only if setToken succeeded, hence the null check before removing
        // this listener.
        if(mBraintreeFragment!=null)
            mBraintreeFragment.removeListener(this);
    }
}
