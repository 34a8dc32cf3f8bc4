/*
 * Builds the "isSetWithDrawPass" request as JSON holding cmd and the current uid, logs it at error
 * level, and sends it through the shared getBaseRemote call.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.activity.safesetting;

import android.util.Log;

import com.google.gson.Gson;
import com.dorrivik.base_libs.baserx.RxSchedulers;
import com.dorrivik.xuzhoupaotuiqishou.AppConfig;
import com.dorrivik.xuzhoupaotuiqishou.api.Api;
import com.dorrivik.xuzhoupaotuiqishou.bean.BaseBean;

import java.util.HashMap;

import rx.Observable;

public class SafeSettingModel implements SafeSettingContract.Model {
    @Override
    public Observable<BaseBean> getPass() {
        HashMap<String, String> map = new HashMap<>();
        map.put("cmd", "isSetWithDrawPass");
        // Read from AppConfig when getPass is called, so a uid changed afterwards does not reach
        // this request.
        map.put("uid", AppConfig.UID);
        String msg = new Gson().toJson(map);
        Log.e("[Request]", "[json]" + msg);
        return Api.getInstance().service.getBaseRemote(msg)
                .compose(RxSchedulers.<BaseBean>io_main());
    }
}
