/*
 * Builds the request for the received-order list as one JSON string and returns the remote call as
 * an Observable for the presenter to subscribe to.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.activity.hasreceiver;

import android.util.Log;

import com.google.gson.Gson;
import com.dorrivik.base_libs.baserx.RxSchedulers;
import com.dorrivik.xuzhoupaotuiqishou.AppConfig;
import com.dorrivik.xuzhoupaotuiqishou.api.Api;
import com.dorrivik.xuzhoupaotuiqishou.bean.BaseBean;
import com.dorrivik.xuzhoupaotuiqishou.utils.Contants;
import com.dorrivik.xuzhoupaotuiqishou.utils.SpUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class HasReceiverOrderModel implements HasReceiverOrderContract.Model {
    @Override
    public Observable<BaseBean> getList(String startTime, String endTime, String type) {
        // Every call sends the same seven keys. lat and lon come from SpUtil with an empty-string
        // default and are concatenated into strings, so they are sent as text.
        Map<String, Object> map = new HashMap<>();
        map.put("cmd", "dmyReceOrder");
        map.put("uid", AppConfig.UID);
        map.put("startTime", startTime);
        map.put("endTime", endTime);
        map.put("type", type);
        map.put("lat", ""+SpUtil.get(Contants.LATITUDE, ""));
        map.put("lon", ""+SpUtil.get(Contants.LONGITUDE, ""));
        String strJson = new Gson().toJson(map);
        Log.e("[Request]", "[json]" + strJson);
        // The request runs only when subscribed; the composed RxSchedulers transformer sets the
        // threads it runs and reports on.
        return Api.getInstance().service.getBaseRemote(strJson)
                .compose(RxSchedulers.io_main());
    }
}
