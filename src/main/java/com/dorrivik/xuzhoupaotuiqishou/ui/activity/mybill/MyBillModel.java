/*
 * Builds the bill-list request as a JSON object holding cmd dmyBill, the current AppConfig.UID and
 * the page. It logs the request and sends it through the shared Api service's getBaseRemote.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.activity.mybill;

import android.util.Log;

import com.google.gson.Gson;
import com.dorrivik.base_libs.baserx.RxSchedulers;
import com.dorrivik.xuzhoupaotuiqishou.AppConfig;
import com.dorrivik.xuzhoupaotuiqishou.api.Api;
import com.dorrivik.xuzhoupaotuiqishou.bean.BaseBean;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class MyBillModel implements MyBillContract.Model {
    @Override
    public Observable<BaseBean> getList(String page) {
        Map<String, String> map = new HashMap<>();
        map.put("cmd", "dmyBill");
        map.put("uid", AppConfig.UID);
        map.put("page", page);
        // Gson writes the map as a flat object of string fields, for example cmd, uid and page
        // "2"; page arrives already converted to text.
        String json = new Gson().toJson(map);
        Log.e("[Request]", "[json]" + json);
        return Api.getInstance().service.getBaseRemote(json).compose(RxSchedulers.io_main());
    }
}
