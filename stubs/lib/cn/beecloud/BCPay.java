// Stand-in for the BeeCloud payment SDK (billing, not served): every payment answers FAIL (unpaid); WeChat is never available.
package cn.beecloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

import cn.beecloud.async.BCCallback;
import cn.beecloud.entity.BCPayResult;
import cn.beecloud.entity.BCReqParams;

public class BCPay {
    private static final BCPay INSTANCE = new BCPay();

    public static class PayParams {
        public BCReqParams.BCChannelTypes channelType;
        public String billTitle;
        public String buyerId;
        public String billNum;
        public Integer billTotalFee;
        public Map<String, String> optional;
    }

    public static String initWechatPay(Context context, String appId) {
        return "WeChat is not installed";
    }

    public static boolean isWXAppInstalledAndSupported() {
        return false;
    }

    public static boolean isWXPaySupported() {
        return false;
    }

    public static BCPay getInstance(Context context) {
        return INSTANCE;
    }

    /**
     * Nothing is sent anywhere, unlike the SDK, which sends the bill to its payment service.
     */
    public void reqPaymentAsync(PayParams params, final BCCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.done(new BCPayResult("FAIL", -1,
                "PAY_SERVICE_UNAVAILABLE", "the payment service is unavailable")));
    }
}
