/*
 * Builds the network calls for the refund screen with the shared Api service, and runs each
 * through the shared RxSchedulers io_main transformer before returning it. apply sends a JSON
 * command that includes the current user id, pay sends a PayPal nonce with the amount and user id,
 * and getToken requests a payment token.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.activity.applyrefund;

import android.util.Log;

import com.google.gson.Gson;
import com.dorrivik.base_libs.baserx.RxSchedulers;
import com.dorrivik.xuzhoupaotuiqishou.AppConfig;
import com.dorrivik.xuzhoupaotuiqishou.api.Api;
import com.dorrivik.xuzhoupaotuiqishou.bean.BaseBean;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class ApplyRefundModel implements ApplyRefundContract.Model {

    @Override
    public Observable<BaseBean> apply() {
        Map<String, String> map = new HashMap<>();
        // The command name and AppConfig.UID are put in a map, which Gson turns into the single
        // JSON string that getBaseRemote takes.
        map.put("cmd", "ddepositRecord");
        map.put("uid", AppConfig.UID);
        String json = new Gson().toJson(map);
        Log.e("[Request]", "[json]" + json);
        return Api.getInstance().service.getBaseRemote(json)
                .compose(RxSchedulers.<BaseBean>io_main());
    }
    @Override
    public Observable<BaseBean> pay(String payMethodNonce, String amount) {
        // The nonce and amount are passed on as given, with no checks here; the activity has
        // already checked that the amount parses as a number.
        return Api.getInstance().service.payPal(payMethodNonce, amount,AppConfig.UID)
                .compose(RxSchedulers.<BaseBean>io_main());
    }

    @Override
    public Observable<BaseBean> getToken() {
        // Passes the fixed argument "1" to the token endpoint.
        return Api.getInstance().service.getToken("1")
                .compose(RxSchedulers.<BaseBean>io_main());
    }
}
