/*
 * Builds the question-page request from the command name, the current user id in AppConfig.UID and
 * the page number. It turns the request into JSON with a new Gson, logs it, and sends it through
 * getBaseRemote with io_main scheduling.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.activity.qa;

import android.util.Log;

import com.google.gson.Gson;
import com.dorrivik.base_libs.baserx.RxSchedulers;
import com.dorrivik.xuzhoupaotuiqishou.AppConfig;
import com.dorrivik.xuzhoupaotuiqishou.api.Api;
import com.dorrivik.xuzhoupaotuiqishou.bean.BaseBean;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class UsuallyQaModel implements UsuallyQaContract.Model {
    @Override
    public Observable<BaseBean> getList(String page) {
        Map<String, String> map = new HashMap<>();
        map.put("cmd", "dgetQaList");
        // UID is read on each call, so a change shows up on the next page request.
        map.put("uid", AppConfig.UID);
        map.put("page", page);
        String json = new Gson().toJson(map);
        Log.e("[Request]", "[json]" + json);
        return Api.getInstance().service.getBaseRemote(json).compose(RxSchedulers.io_main());
    }
}
