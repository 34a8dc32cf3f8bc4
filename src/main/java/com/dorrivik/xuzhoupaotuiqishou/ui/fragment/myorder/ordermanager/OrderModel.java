/*
 * Builds each server request as a map of string parameters naming a command, serializes it to JSON
 * with gson and logs it. It then sends the JSON through the shared getBaseRemote call, with the
 * RxSchedulers.io_main transformer applied to the returned Observable. Most requests carry the
 * signed-in id AppConfig.UID as uid and the order number; confirmOrder and confirmCode use other
 * keys.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.fragment.myorder.ordermanager;

import android.util.Log;

import com.dorrivik.base_libs.baserx.RxSchedulers;
import com.dorrivik.xuzhoupaotuiqishou.AppConfig;
import com.dorrivik.xuzhoupaotuiqishou.api.Api;
import com.dorrivik.xuzhoupaotuiqishou.bean.BaseBean;
import com.dorrivik.xuzhoupaotuiqishou.utils.Contants;
import com.dorrivik.xuzhoupaotuiqishou.utils.SpUtil;

import java.util.HashMap;

import rx.Observable;

public class OrderModel implements OrderContract.Model {
    @Override
    public Observable<BaseBean> getList(String page, String orderState) {
        HashMap<String, String> params = new HashMap<>();
        params.put("cmd", "dgetOrderList");
        params.put("uid", AppConfig.UID);
        params.put("page", page);
        params.put("orderState", orderState);
        // Coordinates come from stored preferences with an empty-string default; the leading "" +
        // turns whatever is stored into text.
        params.put("lat", "" + SpUtil.get(Contants.LATITUDE, ""));
        params.put("lon", "" + SpUtil.get(Contants.LONGITUDE, ""));
        String json = gson.toJson(params);
        Log.e("[Request]", "[json]" + json);
        // The request goes out only once the returned Observable is subscribed, which the
        // presenter does.
        return Api.getInstance().service.getBaseRemote(json).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseBean> receiverOrder(String orderNumber) {
        HashMap<String, String> params = new HashMap<>();
        params.put("cmd", "dreceiverOrder");
        params.put("uid", AppConfig.UID);
        params.put("orderNumber", orderNumber);
        String json = gson.toJson(params);
        Log.e("[Request]", "[json]" + json);
        return Api.getInstance().service.getBaseRemote(json).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseBean> refundOrder(String orderNumber) {
        HashMap<String, String> params = new HashMap<>();
        params.put("cmd", "dretrunOrder");
        params.put("uid", AppConfig.UID);
        params.put("orderNumber", orderNumber);
        String json = gson.toJson(params);
        Log.e("[Request]", "[json]" + json);
        return Api.getInstance().service.getBaseRemote(json).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseBean> agreeRefundOrder(String orderNumber) {
        HashMap<String, String> params = new HashMap<>();
        params.put("cmd", "dagreeRefund");
        params.put("uid", AppConfig.UID);
        params.put("orderNumber", orderNumber);
        String json = gson.toJson(params);
        Log.e("[Request]", "[json]" + json);
        return Api.getInstance().service.getBaseRemote(json).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseBean> finishOrder(String orderNumber, String code) {
        HashMap<String, String> params = new HashMap<>();
        params.put("cmd", "dfinishOrder");
        params.put("uid", AppConfig.UID);
        params.put("orderNumber", orderNumber);
        // The code comes from the fragment's input dialog and is sent as typed.
        params.put("code", code);
        String json = gson.toJson(params);
        Log.e("[Request]", "[json]" + json);
        return Api.getInstance().service.getBaseRemote(json).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseBean> confirmOrder(String orderId,String userId ) {
        HashMap<String, String> params = new HashMap<>();
        params.put("cmd", "confirmOrder");
        // Here the signed-in id goes under driverId, the order number under goodsId, and the
        // customer id passed from the fragment under uid.
        params.put("driverId", AppConfig.UID);
        params.put("goodsId", orderId);
        params.put("uid", userId);
        String json = gson.toJson(params);
        Log.e("[Request]", "[json]" + json);
        return Api.getInstance().service.getBaseRemote(json).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseBean> confirmCode(String orderNumber, String code) {
        HashMap<String, String> params = new HashMap<>();
        params.put("cmd", "confirmCode");
        // The order number is sent under the key orderId, and no uid is included in this request.
        params.put("orderId", orderNumber);
        params.put("code", code);
        String json = gson.toJson(params);
        Log.e("[Request]", "[json]" + json);

        return Api.getInstance().service.getBaseRemote(json).compose(RxSchedulers.io_main());
    }
}
