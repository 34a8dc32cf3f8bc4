/*
 * Builds a JSON request that holds a command name and the given order number, and returns the
 * remote call's result as an observable of BaseBean.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.activity.orderbuydetail;

import android.util.Log;

import com.dorrivik.base_libs.baserx.RxSchedulers;
import com.dorrivik.xuzhoupaotuiqishou.api.Api;
import com.dorrivik.xuzhoupaotuiqishou.bean.BaseBean;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class OrderBuyDetailModel implements OrderBuyDetailContract.Model {

    @Override
    public Observable<BaseBean> getOrderDetail(String orderNumber) {
        // Uses a HashMap, so the order of keys in the resulting JSON is not fixed.
        Map<String, String> map = new HashMap<>();
        map.put("cmd", "dorderDetail");
        map.put("orderNumber",orderNumber);
        // Both entries are serialized into one JSON string, which is logged and then passed as the
        // single argument of the remote call.
        String strEntity = gson.toJson(map);
        Log.e("[Request]", "[json]" + strEntity);
        return Api.getInstance().service.getBaseRemote(strEntity)
                .compose(RxSchedulers.io_main());
    }
}
