/*
 * Builds the refund-request command as a JSON map and sends it through the shared API service,
 * returning the response stream for the presenter to subscribe to.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.activity.refund;

import android.util.Log;

import com.google.gson.Gson;
import com.dorrivik.base_libs.baserx.RxSchedulers;
import com.dorrivik.xuzhoupaotuiqishou.AppConfig;
import com.dorrivik.xuzhoupaotuiqishou.api.Api;
import com.dorrivik.xuzhoupaotuiqishou.bean.BaseBean;

import java.util.HashMap;

import rx.Observable;

public class RefundModel implements RefundContract.Model {
    @Override
    public Observable<BaseBean> applyRefund(String number, String name) {
        // The keys cmd, uid, num and name make up the whole payload, and uid is read from
        // AppConfig.UID at call time. HashMap order is unspecified, so the order of fields in the
        // JSON is not fixed.
        HashMap<String, Object> map = new HashMap<>();
        map.put("cmd", "dapplyRefundMoney");
        map.put("uid", AppConfig.UID);
        map.put("num", number);
        map.put("name", name);
        String json = new Gson().toJson(map);
        Log.e("[Request]", "[json]" + json);
        return Api.getInstance().service.getBaseRemote(json)
                .compose(RxSchedulers.io_main());
    }
}
