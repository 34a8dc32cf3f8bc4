/*
 * Builds the message screen's requests as flat JSON objects that carry the current AppConfig.UID.
 * getList sends cmd dgetMessageList with a page number. delMessage sends cmd ddelMessage with the
 * id under messageId. Each request is logged and then sent through the shared Api service's
 * getBaseRemote.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.activity.mymessage;

import android.util.Log;

import com.google.gson.Gson;
import com.dorrivik.base_libs.baserx.RxSchedulers;
import com.dorrivik.xuzhoupaotuiqishou.AppConfig;
import com.dorrivik.xuzhoupaotuiqishou.api.Api;
import com.dorrivik.xuzhoupaotuiqishou.bean.BaseBean;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class MyMessageModel implements MyMessageContract.Model {
    @Override
    public Observable<BaseBean> getList(String page) {
        Map<String, String> map = new HashMap<>();
        map.put("cmd", "dgetMessageList");
        map.put("uid", AppConfig.UID);
        map.put("page", page);
        // Gson turns the map into one JSON object of string fields; page arrives already converted
        // to text.
        String json = new Gson().toJson(map);
        Log.e("[Request]", "[json]" + json);
        return Api.getInstance().service.getBaseRemote(json).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseBean> delMessage(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("cmd", "ddelMessage");
        map.put("uid", AppConfig.UID);
        // The delete request carries messageId instead of a page field.
        map.put("messageId", id);
        String json = new Gson().toJson(map);
        Log.e("[Request]", "[json]" + json);
        return Api.getInstance().service.getBaseRemote(json).compose(RxSchedulers.io_main());
    }
}
