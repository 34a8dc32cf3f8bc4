/*
 * Shows the rider's profile screen and routes its actions: lazyLoad asks the presenter for a
 * BaseBean and sets up BeeCloud payment, and infoResult stores that bean and fills the bound views
 * from it. Several taps return early until the bean arrives, because they read from it. A deposit
 * payment runs from the deposit dialog to the channel chooser to weiXinPay or zhiFuBaoPay, and the
 * shared bcCallback then posts a message to mHandler, which shows a toast and, on success, reloads
 * the profile. Avatar changes go through TakePhoto to the presenter's changeHead, whose reply
 * updates the bean and the image. Braintree PayPal authorisation starts in setToken and hands the
 * resulting nonce, together with the stored money, to the presenter's pay.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.fragment.mine;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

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
import com.dorrivik.base_libs.base.AppManager;
import com.dorrivik.base_libs.base.BaseFragment;
import com.dorrivik.xuzhoupaotuiqishou.App;
import com.dorrivik.xuzhoupaotuiqishou.AppConfig;
import com.dorrivik.xuzhoupaotuiqishou.R;
import com.dorrivik.xuzhoupaotuiqishou.bean.BaseBean;
import com.dorrivik.xuzhoupaotuiqishou.ui.LocationService;
import com.dorrivik.xuzhoupaotuiqishou.ui.MainActivity;
import com.dorrivik.xuzhoupaotuiqishou.ui.activity.basicinfo.BasicInfoActivity;
import com.dorrivik.xuzhoupaotuiqishou.ui.activity.hasreceiver.HasReceiverOrderActivity;
import com.dorrivik.xuzhoupaotuiqishou.ui.activity.login.LoginActivity;
import com.dorrivik.xuzhoupaotuiqishou.ui.activity.mybill.MyBillActivity;
import com.dorrivik.xuzhoupaotuiqishou.ui.activity.mymessage.MyMessageActivity;
import com.dorrivik.xuzhoupaotuiqishou.ui.activity.mypromote.MyPromoteActivity;
import com.dorrivik.xuzhoupaotuiqishou.ui.activity.mywallet.MyWalletActivity;
import com.dorrivik.xuzhoupaotuiqishou.ui.activity.orderreceiving.ReceOrderTypeActivity;
import com.dorrivik.xuzhoupaotuiqishou.ui.activity.qa.UsuallyQaActivity;
import com.dorrivik.xuzhoupaotuiqishou.ui.activity.set.SetActivity;
import com.dorrivik.xuzhoupaotuiqishou.utils.AppUtil;
import com.dorrivik.xuzhoupaotuiqishou.utils.Contants;
import com.dorrivik.xuzhoupaotuiqishou.utils.PicassoUtil;
import com.dorrivik.xuzhoupaotuiqishou.utils.ServiceUtils;
import com.dorrivik.xuzhoupaotuiqishou.utils.SpUtil;
import com.dorrivik.xuzhoupaotuiqishou.widget.BankListChoiceDialog;
import com.dorrivik.xuzhoupaotuiqishou.widget.BottomSheetListDialog;
import com.dorrivik.xuzhoupaotuiqishou.widget.CircleImageView;
import com.dorrivik.xuzhoupaotuiqishou.widget.CustomDialog1;
import com.dorrivik.xuzhoupaotuiqishou.widget.CustomDialog3;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.app.TakePhotoImpl;
import org.devio.takephoto.model.InvokeParam;
import org.devio.takephoto.model.TContextWrap;
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.permission.InvokeListener;
import org.devio.takephoto.permission.PermissionManager;
import org.devio.takephoto.permission.TakePhotoInvocationHandler;

public class MineFragment extends BaseFragment<MinePresenter, MineModel> implements MineContract.View,
        View.OnClickListener, TakePhoto.TakeResultListener, InvokeListener, PaymentMethodNonceCreatedListener, BraintreeCancelListener, BraintreeErrorListener {

    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_has_receive_num)
    TextView tvHasReceiveNum;
    @BindView(R.id.tv_basic_info)
    TextView tvBasicInfo;
    @BindView(R.id.tv_my_wallet)
    TextView tvMyWallet;
    @BindView(R.id.tv_my_bill)
    TextView tvMyBill;
    @BindView(R.id.tv_good_race)
    TextView tvGoodRace;
    @BindView(R.id.tv_race)
    TextView tvRace;
    @BindView(R.id.tv_service_type)
    TextView tvServiceType;
    @BindView(R.id.tv_my_promote)
    TextView tvMyPromote;
    @BindView(R.id.tv_my_message)
    TextView tvMyMessage;
    @BindView(R.id.tv_payment)
    TextView tvPayment;
    @BindView(R.id.tv_common_problem)
    TextView tvCommonProblem;
    @BindView(R.id.tv_my_setting)
    TextView tvMySetting;
    @BindView(R.id.iv_image)
    CircleImageView ivImage;
    @BindView(R.id.tv_type)
    TextView tvType;
    /**
     * Holds the binding made in onCreateView. onDestroyView unbinds it, so onCreateView must have
     * run first.
     */
    Unbinder unbinder;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.ll_1)
    LinearLayout ll1;
    @BindView(R.id.ll_2)
    LinearLayout ll2;
    @BindView(R.id.ll_3)
    LinearLayout ll3;
    @BindView(R.id.vi)
    View vi;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.iv_change_language)
    ImageView ivChangeLanguage;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_work)
    TextView tvWork;
    @BindView(R.id.tv_deal_race)
    TextView tvDealRace;
    @BindView(R.id.scoreTv)
    TextView scoreTv;
    @BindView(R.id.todayOrderCountTv)
    TextView todayOrderCountTv;
    @BindView(R.id.errandFeeTv)
    TextView errandFeeTv;
    @BindView(R.id.shichangTv)
    TextView shichangTv;

    /**
     * Latest profile from infoResult. It stays null until the first getInfo reply, which is why
     * several click cases check it, and changeHeadReult writes the new icon into it.
     */
    private BaseBean baseBean;
    /**
     * One BeeCloud callback shared by both payment channels, built in initBeecloud.
     */
    private BCCallback bcCallback;
    /**
     * Written by bcCallback and read later by mHandler's callback, so it carries the result text
     * from the payment callback to the toast.
     */
    private String toastMsg;
    /**
     * Shown when a payment starts and dismissed by bcCallback or when WeChat is unavailable.
     * showChoiceDialog uses its null state to tell whether initBeecloud finished setup.
     */
    private ProgressDialog loadingDialog;
    /**
     * Created in initBeecloud, so it is tied to the looper of the thread that ran that method.
     */
    private Handler mHandler;
    /**
     * Created lazily by getTakePhoto and then reused.
     */
    private TakePhoto takePhoto;
    /**
     * Kept by invoke when a permission check must wait, then passed to handlePermissionsResult
     * when the user answers.
     */
    private InvokeParam invokeParam;

    @Override
    protected void lazyLoad() {
        // Only starts the request here; the profile arrives later in infoResult.
        mPresenter.getInfo();
        initBeecloud();
    }

    /**
     * Request code for the phone-state permission. onRequestPermissionsResult compares against it
     * after TakePhoto's permission manager has also seen the result.
     */
    private static final int REQUEST_PERMISSIONS_PAY = 0;

    /**
     * Created in setToken. onDestroy removes this fragment as its listener only when it exists.
     */
    BraintreeFragment mBraintreeFragment;
    /**
     * Deposit string set in showChoiceDialog. The Braintree nonce callback sends it, so it holds
     * whatever the last chooser set, or null if the chooser never opened.
     */
    String money;

    /**
     * Payment setup needs READ_PHONE_STATE. Without it, this requests the permission and returns;
     * onRequestPermissionsResult calls this method again with REQUEST_PERMISSIONS_PAY once every
     * requested permission is granted. Until then mHandler, bcCallback and loadingDialog stay
     * null, and both pay methods depend on them, so choosing a channel asks again instead.
     */
    private void initBeecloud() {
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {

            // Shows toastMsg for every message. Only what == 1, which bcCallback sets for SUCCESS
            // alone, also reloads the profile so the new deposit state appears.
            mHandler = new Handler(new Handler.Callback() {
                @Override
                public boolean handleMessage(android.os.Message msg) {
                    Toast.makeText(getContext(), toastMsg, Toast.LENGTH_SHORT).show();
                    if (msg.what == 1) {
                        mPresenter.getInfo();
                    }
                    return true;
                }
            });
            bcCallback = new BCCallback() {
                public void done(final BCResult bcResult) {
                    // Assumes BeeCloud hands a BCPayResult to this callback for payment requests.
                    final BCPayResult bcPayResult = (BCPayResult) bcResult;
                    // The dialog was shown by weiXinPay or zhiFuBaoPay before the request, and it
                    // is closed here whatever the result is.
                    loadingDialog.dismiss();
                    final String result = bcPayResult.getResult();
                    android.os.Message msg = mHandler.obtainMessage();
                    // Defaults to 2, so any result other than SUCCESS only produces a toast.
                    msg.what = 2;
                    if (result.equals("SUCCESS")) {
                        msg.what = 1;
                        toastMsg = "用户支付成功";
                    } else if (result.equals("CANCEL")) {
                        toastMsg = "用户取消支付";
                    } else if (result.equals("FAIL")) {
                        if (bcPayResult.getErrCode() == -12) {
                            toastMsg = "您尚未安装支付宝";
                        } else {
                            toastMsg = "支付失败, 原因: " + bcPayResult.getErrCode() +
                                    " # " + bcPayResult.getErrMsg() +
                                    " # " + bcPayResult.getDetailInfo();
                        }
                        // Runs after the FAIL text above has been built. When both the error
                        // message and the detail match, it replaces that text, so the order of the
                        // two assignments matters.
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
                    // The toast is shown from mHandler's callback on the handler's looper, not
                    // here.
                    mHandler.sendMessage(msg);
                }
            };
            //设置appid和secret
            BeeCloud.setAppIdAndSecret("YOUR_BEECLOUD_APP_ID", "YOUR_BEECLOUD_APP_SECRET");

            // initWechatPay returns null on success or an error text, which is toasted. Setup
            // continues either way, so loadingDialog is still created.
            String err = BCPay.initWechatPay(getContext(), "YOUR_WECHAT_APP_ID");
            if (err != null) {
                Toast.makeText(getContext(), "微信初始化失败！" + err, Toast.LENGTH_SHORT).show();
            }

            // Created last, so a non-null loadingDialog means the handler and callback above
            // already exist.
            loadingDialog = new ProgressDialog(getContext());
            loadingDialog.setMessage("处理中，请稍候...");
            loadingDialog.setIndeterminate(true);
            loadingDialog.setCancelable(true);
        } else {
            // The permission is requested first. When the system says a rationale should be shown,
            // a long toast also explains that payment needs it.
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.READ_PHONE_STATE}, REQUEST_PERMISSIONS_PAY);

            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(),
                    Manifest.permission.READ_PHONE_STATE)) {

                Toast.makeText(getContext(), "授予相关权限，方可进行支付", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void initPresenter() {
        // Connects the presenter to this view and to the model before any presenter call.
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initView(View view) {
        // Only these twelve views get this fragment as their click listener. Other bound views,
        // such as ll2 and tvWork, get no listener here.
        tvBasicInfo.setOnClickListener(this);
        tvMyWallet.setOnClickListener(this);
        tvServiceType.setOnClickListener(this);
        tvMyPromote.setOnClickListener(this);
        tvMyMessage.setOnClickListener(this);
        tvPayment.setOnClickListener(this);
        tvCommonProblem.setOnClickListener(this);
        tvMySetting.setOnClickListener(this);
        ll1.setOnClickListener(this);
        ll3.setOnClickListener(this);
        ivImage.setOnClickListener(this);
        ivChangeLanguage.setOnClickListener(this);
    }

    public static Fragment newInstance() {
        // Takes no arguments, because the fragment loads its own data through lazyLoad.
        return new MineFragment();
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        // Dispatches by view id; an id with no case does nothing.
        switch (v.getId()) {
            case R.id.iv_change_language:
                showChangeUserTypeDialog();
                break;
            case R.id.iv_image:
                showBottomList();
                break;
            case R.id.ll_1:
                startActivity(HasReceiverOrderActivity.class);
                break;
            case R.id.ll_3:
                startActivity(MyBillActivity.class);
                break;
            case R.id.tv_basic_info:
                // Without a loaded profile there is nothing to pass, so the tap is ignored.
                if (baseBean == null) {
                    return;
                }
                intent = new Intent(getActivity(), BasicInfoActivity.class);
                intent.putExtra("baseBean", baseBean);
                // Request code 200. onActivityResult reloads the profile when this screen returns
                // with result code 200 or 100.
                startActivityForResult(intent, 200);
                break;
            case R.id.tv_my_wallet:
                intent = new Intent(getActivity(), MyWalletActivity.class);
                // Request code 300. A result code of 300 triggers a reload.
                startActivityForResult(intent, 300);
                break;
            case R.id.tv_service_type:
                startActivity(ReceOrderTypeActivity.class);
                break;
            case R.id.tv_my_promote:
                if (baseBean == null) {
                    return;
                }
                intent = new Intent(getActivity(), MyPromoteActivity.class);
                intent.putExtra("phone", baseBean.getPhone());
                startActivity(intent);
                break;
            case R.id.tv_my_message:
                startActivity(MyMessageActivity.class);
                break;
            case R.id.tv_payment:
                if (baseBean == null) {
                    return;
                }
                // A yajintype of "0" shows a toast instead of the deposit dialog; any other value
                // opens the dialog.
                if (baseBean.getYajintype().equals("0")) {
                    showShortToast(getResources().getString(R.string.toast47));
                    return;
                }
                showDespositDialog();
                break;
            case R.id.tv_common_problem:
                startActivity(UsuallyQaActivity.class);
                break;
            case R.id.tv_my_setting:
                intent = new Intent(getActivity(), SetActivity.class);
                // Settings opens even before the profile loads, just without the two extras.
                if (baseBean != null) {
                    intent.putExtra("customerPhone", baseBean.getPlatformPhone());
                    intent.putExtra("aboutUsUrl", baseBean.getAboutUsUrl());
                }
                startActivity(intent);
                break;
        }
    }

    /**
     * 显示切换用户类型
     */
    private void showChangeUserTypeDialog() {
        CustomDialog1 dialog = new CustomDialog1(getContext(), R.layout.layout_change_user_type_dialog, new int[]{R.id.tv_customer, R.id.tv_sender}, true);
        dialog.show();
        dialog.setOnCustomItemClickListener((dialog1, view) -> {
            // intent stays null for tv_customer, and for tv_sender when userType is already 1, so
            // in those cases nothing is saved and nothing restarts.
            Intent intent = null;
            // Edits to userData are only committed when a switch actually happens.
            SharedPreferences.Editor editor = getActivity().getSharedPreferences("userData", Context.MODE_PRIVATE).edit();
            switch (view.getId()) {
                case R.id.tv_customer:
                    break;
                case R.id.tv_sender:
                    if (getActivity().getSharedPreferences("userData", Context.MODE_PRIVATE).getInt("userType", 0) != 1) {
                        editor.putInt("userType", 1);
                        intent = new Intent(getContext(), LoginActivity.class);
                    }
                    break;
            }
            if (intent != null) {
                // commit writes synchronously, so userType 1 is stored before the activities are
                // torn down.
                editor.commit();
                // Empties the saved UID and calls App.initUID. It then stops LocationService if it
                // is running and finishes all activities before LoginActivity starts.
                SpUtil.put(Contants.UID, "");
                App.initUID();
                if (ServiceUtils.isServiceRunning(getContext(), LocationService.class.getName())) {
                    Intent stopIntent = new Intent(getContext(), LocationService.class);
                    getActivity().stopService(stopIntent);
                }
                AppManager.finishAllActivity();
                startActivity(intent);

            }
        });
    }

    /**
     * 显示交保证金
     */
    private void showDespositDialog() {
        CustomDialog3 dialog = new CustomDialog3(getActivity(), R.layout.layout_payment_dialog, new int[]{R.id.tv_confirm, R.id.tv_cancel}, R.id.tv_money, true);
        // Parses the deposit as a double and formats it with two decimals after the Contants.CN
        // prefix, so "50" shows as 50.00. A non-numeric deposit throws NumberFormatException here.
        dialog.setTextView(Contants.CN + new DecimalFormat("0.00").format(Double.parseDouble(baseBean.getDeposit())));
        dialog.show();
        dialog.setOnCustomItemClickListener((dialog1, view) -> {
            switch (view.getId()) {
                case R.id.tv_cancel:
                    dialog1.dismiss();
                    break;
                case R.id.tv_confirm:
                    // Confirm opens the payment-channel chooser but leaves this dialog open.
                    getOrderNumber();
                    break;

            }
        });
    }

    private void getOrderNumber() {
        // Passes AppConfig.UID as the bill number, so the same value ends up in both billNum and
        // buyerId.
        showChoiceDialog(AppConfig.UID);
    }

    /**
     * 显示支付方式选择
     */
    private void showChoiceDialog(String orderNum) {
        // Stored on the field so the Braintree nonce callback can reuse it.
        money = baseBean.getDeposit();
        ArrayList<String> list = new ArrayList<>();
        list.add("微信");
        list.add("支付宝");
        BankListChoiceDialog dialog = new BankListChoiceDialog(getActivity(), list, money);
        dialog.setBottomListItemClickListener(position -> {
            // If setup never finished because the permission was not granted, picking a channel
            // retries initBeecloud and closes the chooser without paying.
            if (loadingDialog == null) {
                initBeecloud();
                dialog.dismiss();
                return;
            }
            // Position 0 is the first list entry and goes to weiXinPay; position 1 is the second
            // and goes to zhiFuBaoPay. Any other position only closes the dialog.
            switch (position) {
                case 0:
                    Log.e("[Pay]", "[微信]");
                    weiXinPay(money, orderNum);
                    break;
                case 1:
                    Log.e("[Pay]", "[支付宝]");
                    zhiFuBaoPay(money, orderNum);
                    break;
            }
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * 支付宝充值
     *
     * @param amount 金额
     * @param uid    用戶id
     */
    private void zhiFuBaoPay(String amount, String uid) {
        // Shown before the async request; bcCallback dismisses it.
        loadingDialog.show();
        BCPay.PayParams aliParams = new BCPay.PayParams();

        aliParams.channelType = BCReqParams.BCChannelTypes.ALI_APP;
        aliParams.billTitle = "订单支付";
        aliParams.buyerId = AppConfig.UID;
        // Converts yuan to fen, rounded to the nearest fen, e.g. "12.50" becomes 1250 and "0.29" 29.
        aliParams.billTotalFee = (int) Math.round(Double.parseDouble(amount) * 100);  //以分为单位
        aliParams.billNum = uid;
        // The original amount string travels in optional next to the fen total, so both forms
        // reach BeeCloud.
        aliParams.optional = new HashMap<>();
        aliParams.optional.put("orderType", "2");
        aliParams.optional.put("uid", AppConfig.UID);
        aliParams.optional.put("amount", amount);
        Log.e("[payByALi]", "[aliParam]" + aliParams.toString());
        //发起支付
        BCPay.getInstance(getContext()).reqPaymentAsync(aliParams, bcCallback);
    }

    /**
     * 进行微信充值
     *
     * @param amount 金额
     * @param uid    用戶id
     */
    private void weiXinPay(String amount, String uid) {
        // Shown before the client check, so the else branch has to dismiss it again.
        loadingDialog.show();
        //判断微信客户端是否存在
        if (BCPay.isWXAppInstalledAndSupported() && BCPay.isWXPaySupported()) {
            BCPay.PayParams payParams = new BCPay.PayParams();
            payParams.channelType = BCReqParams.BCChannelTypes.WX_APP;
            payParams.billTitle = "订单支付";
            payParams.buyerId = AppConfig.UID;
            // Uses the same yuan-to-fen rounding as the Alipay path: "0.1" times 100 is just above
            // 10 and rounds to 10.
            payParams.billTotalFee = (int) Math.round(Double.parseDouble(amount) * 100);  //以分为单位
            payParams.billNum = uid;
            payParams.optional = new HashMap<>();
            payParams.optional.put("orderType", "2");
            payParams.optional.put("uid", AppConfig.UID);
            payParams.optional.put("amount", amount);
            Log.e("[payByWeiXin]", "[payParams]" + payParams.toString());

            BCPay.getInstance(getContext()).reqPaymentAsync(payParams, bcCallback);
        } else {
            Toast.makeText(getContext(), "您尚未安装微信或者安装的微信版本不支持", Toast.LENGTH_LONG).show();
            loadingDialog.dismiss();
        }
    }


    @Override
    public void infoResult(BaseBean baseBean) {
        this.baseBean = baseBean;
        // A type of "1" shows the company label; any other value shows the person label.
        if (baseBean.getType().equals("1")) {
            tvType.setText(getResources().getString(R.string.tv_type_company));
        } else {
            tvType.setText(getResources().getString(R.string.tv_type_person));
        }
        PicassoUtil.showPhoto(getActivity(), baseBean.getUserIcon(), ivImage);
        tvName.setText(baseBean.getLastName());
        tvArea.setText(baseBean.getArea());
        tvLevel.setText(baseBean.getUserLevel());
        // Expects an 11-character phone number. It keeps characters 0-2 and 7-10 and puts four
        // asterisks in place of characters 3-6, e.g. 13812345678 becomes 138****5678.
        tvPhone.setText(baseBean.getPhone().substring(0, 3) + "****" + baseBean.getPhone().substring(7, 11));
        tvGoodRace.setText(baseBean.getEvaluateRace());
        tvHasReceiveNum.setText(baseBean.getHasReceiveOrderNum());
        tvMyBill.setText(baseBean.getBillCount());
        tvDealRace.setText(baseBean.getDealRace());
        // These four values are read straight from public fields rather than through getters.
        scoreTv.setText(baseBean.score);
        todayOrderCountTv.setText(baseBean.todayOrderCount);
        errandFeeTv.setText(baseBean.errandFee);
        shichangTv.setText(baseBean.shichang);
    }


    @Override
    public void changeHeadReult(String newHeadIcon) {
        // Updates the cached bean so it matches the new avatar without a full reload.
        baseBean.setUserIcon(newHeadIcon);
        PicassoUtil.showPhoto(getActivity(), newHeadIcon, ivImage);
    }

    @Override
    public void payResult() {
        // Reloads the profile after the presenter reports that a Braintree payment finished.
        mPresenter.getInfo();
    }

    /**
     * Set only after BraintreeFragment.newInstance succeeds in setToken.
     */
    String token;

    @Override
    public void setToken(String token) {
        try {
            // newInstance throws InvalidArgumentException for a token it rejects. The catch then
            // shows the message, and no PayPal flow starts.
            mBraintreeFragment = BraintreeFragment.newInstance(getActivity(), token);
            this.token = token;
            // The listener is added before authorizeAccount so the nonce, cancel and error
            // callbacks reach this fragment.
            mBraintreeFragment.addListener(this);
            PayPal.authorizeAccount(mBraintreeFragment);

        } catch (InvalidArgumentException e) {
            showShortToast(e.getMessage());
        }
    }

    @Override
    public void onPaymentMethodNonceCreated(PaymentMethodNonce paymentMethodNonce) {
        String nonce = paymentMethodNonce.getNonce();
        // Sends the nonce with the money field. money is only set in showChoiceDialog, so it is
        // null if that never ran.
        mPresenter.pay(nonce, money);
    }

    @Override
    public void onError(Exception error) {
        // Looks up a credit-card error for response errors, but every path ends in the same toast
        // of the exception message.
        if (error instanceof ErrorWithResponse) {
            ErrorWithResponse errorWithResponse = (ErrorWithResponse) error;
            BraintreeError cardErrors = errorWithResponse.errorFor("creditCard");
            if (cardErrors != null) {
                // There is an issue with the credit card.
                cardErrors.errorFor("expirationMonth");
            }
        }
        showShortToast(error.getMessage());
    }

    /**
     * 显示bootemsheet
     */
    private void showBottomList() {
        BottomSheetListDialog dialog = new BottomSheetListDialog(getActivity(), new String[]{getActivity().getString(R.string.paizjhao), getActivity().getString(R.string.xiangce)});
        dialog.setBottomListItemClickListener(new BottomSheetListDialog.onBottomListItemClickListener() {
            @Override
            public void onItemClick(int position, String item) {
                // The first entry captures a photo to AppUtil.getTakePhotoUri; any other position
                // picks one image from the gallery, since the limit is 1.
                if (position == 0) {
                    getTakePhoto().onPickFromCapture(AppUtil.getTakePhotoUri());
                } else {
                    getTakePhoto().onPickMultiple(1);
                }
            }
        });
        dialog.show();
    }

    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // Wrapped by TakePhotoInvocationHandler so permission checks go through invoke before
            // TakePhoto's methods run.
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    public void takeSuccess(TResult result) {
        // Sends the original path of the single result image; the presenter's reply arrives in
        // changeHeadReult.
        mPresenter.changeHead(result.getImage().getOriginalPath());
    }

    /**
     * Photo failures and cancels are ignored, with no toast.
     */
    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void takeCancel() {

    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        // On WAIT the call is kept so handlePermissionsResult can replay it after the user
        // answers.
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Every result goes to TakePhoto's manager first, together with invokeParam, which is
        // still null if no photo call ever waited.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this.getActivity(), type, invokeParam, this);

        if (requestCode == REQUEST_PERMISSIONS_PAY) {

            // 已获得权限
            boolean isAllGranted = true;

            // An empty grantResults counts as denied, and so does any single denial in the loop.
            if (grantResults.length > 0) {
                for (int grantResult : grantResults) {
                    isAllGranted = isAllGranted && (grantResult == PackageManager.PERMISSION_GRANTED);
                }
            } else {
                // 未获得权限
                isAllGranted = false;
            }

            if (isAllGranted) {
                // Runs setup again, which now passes the permission check.
                initBeecloud();

            } else {
                // 不具备获取权限，需要进行处理
                Toast.makeText(getContext(), "授予权限，方可支付", Toast.LENGTH_LONG).show();
            }
        }

    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // TakePhoto sees every result first, so camera and gallery returns reach takeSuccess.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads the profile when basic info returns with 200 or 100, or the wallet returns with
        // 300; other code pairs do nothing here.
        if (requestCode == 200 && resultCode == 200) {
            mPresenter.getInfo();
        }
        if (requestCode == 200 && resultCode == 100) {
            mPresenter.getInfo();
        }
        if (requestCode == 300 && resultCode == 300) {
            mPresenter.getInfo();
        }
    }

    /**
     * 显示改变语言
     */
    private void showChangeLanguageDialog() {
        CustomDialog1 dialog = new CustomDialog1(getActivity(), R.layout.layout_change_language_dialog, new int[]{R.id.tv_confirm, R.id.tv_cancel}, true);
        dialog.show();
        dialog.setOnCustomItemClickListener(new CustomDialog1.OnCustomItemClickListener() {
            @Override
            public void OnCustomItemClick(CustomDialog1 dialog, View view) {
                // Cancel passes SHAREDPREFERENCES_LANGUAGE, which is "zh", and confirm passes
                // "en".
                switch (view.getId()) {
                    case R.id.tv_cancel:
                        shiftLanguage(SHAREDPREFERENCES_LANGUAGE);
                        break;
                    case R.id.tv_confirm:
                        shiftLanguage("en");
                        break;
                }

            }
        });

    }

    /**
     * Used both as a language code and as the preferences file name in setYuyan.
     */
    private final static String SHAREDPREFERENCES_LANGUAGE = "zh";

    public void shiftLanguage(String yuyan) {
        if (yuyan.equals("en")) {
            Resources resources = getResources();
            Configuration configuration = resources.getConfiguration();
            DisplayMetrics dm = resources.getDisplayMetrics();
            configuration.locale = Locale.SIMPLIFIED_CHINESE;
            resources.updateConfiguration(configuration, dm);

            //更新配置
            setYuyan("zh");
            //刷新activity
            AppManager.getAppManager();
            // Finishing every activity and starting MainActivity rebuilds the screens after the
            // resource configuration has been updated.
            AppManager.finishAllActivity();
            startActivity(new Intent(getActivity(), MainActivity.class));
        } else {
            Resources resources = getResources();
            Configuration configuration = resources.getConfiguration();
            DisplayMetrics dm = resources.getDisplayMetrics();
            configuration.locale = Locale.SIMPLIFIED_CHINESE;
            resources.updateConfiguration(configuration, dm);

            //更新配置
            setYuyan("zh");

            //刷新activity
            AppManager.getAppManager();
            AppManager.finishAllActivity();
            startActivity(new Intent(getActivity(), MainActivity.class));
        }
    }


    protected void setYuyan(String yuyan) {
        // Stores the value under the key isEn in a preferences file named "zh"; apply writes it in
        // the background.
        SharedPreferences preferences = getActivity().getSharedPreferences(SHAREDPREFERENCES_LANGUAGE, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString("isEn", yuyan);
        edit.apply();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // TakePhoto restores its saved state from the bundle here, so it is created in onCreate
        // and not later.
        getTakePhoto().onCreate(savedInstanceState);
    }

    /**
     * A PayPal cancel is ignored, with no toast and no reload.
     */
    @Override
    public void onCancel(int requestCode) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the listener only when setToken created a Braintree fragment.
        if (mBraintreeFragment != null) {
            mBraintreeFragment.removeListener(this);
        }
    }

    /**
     * The loading hooks do nothing; presenter errors appear only as short toasts through
     * showErrorTip.
     */
    @Override
    public void showLoading(String message) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        showShortToast(msg);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.mine_layout;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds after the base class returns the inflated view, so the @BindView fields point into
        // that view.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view references, because the fragment can outlive its view.
        unbinder.unbind();
    }
}
