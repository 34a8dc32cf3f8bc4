/*
 * Builds the four server requests of the order-list screen. Each method puts a command name under
 * "cmd" and the user id AppConfig.UID into a map, then adds its own parameters. It turns the map
 * into JSON with gson, logs that JSON and sends it through the single getBaseRemote call, so the
 * command name alone selects the server action. Every Observable is composed with
 * RxSchedulers.io_main before it is returned.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.fragment.main;

import android.util.Log;

import com.dorrivik.base_libs.baserx.RxSchedulers;
import com.dorrivik.xuzhoupaotuiqishou.AppConfig;
import com.dorrivik.xuzhoupaotuiqishou.api.Api;
import com.dorrivik.xuzhoupaotuiqishou.bean.BaseBean;
import com.dorrivik.xuzhoupaotuiqishou.utils.Contants;
import com.dorrivik.xuzhoupaotuiqishou.utils.SpUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class MainModel implements MainContract.Model {

    @Override
    public Observable<BaseBean> getList(String page, String orderState) {
        Map<String, Object> map = new HashMap<>();
        map.put("cmd", "dgetOrderList");
        map.put("uid", AppConfig.UID);
        map.put("page", page);
        map.put("orderState", orderState);
        // Location and city come from SpUtil with an empty default and are turned into strings.
        // Before updateLocation has stored anything, lat and lon are therefore sent as empty
        // strings.
        map.put("lat", "" + SpUtil.get(Contants.LATITUDE, ""));
        map.put("lon", "" + SpUtil.get(Contants.LONGITUDE, ""));
        map.put("city", "" + SpUtil.get(Contants.CITY, ""));
        String json = gson.toJson(map);
        Log.e("[Request]", "[json]" + json);
        return Api.getInstance().service.getBaseRemote(json).compose(RxSchedulers.<BaseBean>io_main());
    }

    @Override
    public Observable<BaseBean> bidOrder(String orderNumber, String type) {

        Map<String, Object> map = new HashMap<>();
        map.put("cmd", "dbidOrder");
        map.put("uid", AppConfig.UID);
        map.put("orderNumber", orderNumber);
        map.put("type", type);
        String json = gson.toJson(map);
        Log.e("[Request]", "[json]" + json);
        return Api.getInstance().service.getBaseRemote(json).compose(RxSchedulers.<BaseBean>io_main());

    }

    @Override
    public Observable<BaseBean> checkState() {
        Map<String, Object> map = new HashMap<>();
        map.put("cmd", "dWorkState");
        map.put("uid", AppConfig.UID);
        String json = gson.toJson(map);
        Log.e("[Request]", "[json]" + json);
        return Api.getInstance().service.getBaseRemote(json).compose(RxSchedulers.<BaseBean>io_main());

    }

    @Override
    public Observable<BaseBean> changeState(String type) {
        Map<String, Object> map = new HashMap<>();
        map.put("cmd", "dchangeWorkState");
        map.put("uid", AppConfig.UID);
        // The fragment sends "1" or "8" here, the same codes that checkState reads back.
        map.put("type", type);
        String json = gson.toJson(map);
        Log.e("[Request]", "[json]" + json);
        return Api.getInstance().service.getBaseRemote(json).compose(RxSchedulers.<BaseBean>io_main());

    }
}
