/*
 * Builds the "driverworkstate" request as a JSON object holding cmd and the current uid, logs it
 * at error level, and sends it through the shared getBaseRemote call.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.activity.result;

import android.util.Log;

import com.dorrivik.base_libs.baserx.RxSchedulers;
import com.dorrivik.xuzhoupaotuiqishou.AppConfig;
import com.dorrivik.xuzhoupaotuiqishou.api.Api;
import com.dorrivik.xuzhoupaotuiqishou.bean.BaseBean;

import java.util.HashMap;

import rx.Observable;

public class ResultModel implements ResultContract.Model {
    @Override
    public Observable<BaseBean> getType() {
        HashMap<String, String> map = new HashMap<>();
        map.put("cmd", "driverworkstate");
        // The uid is read from AppConfig when getType is called, so it is whatever value AppConfig
        // holds at that moment.
        map.put("uid", AppConfig.UID);
        String msg = gson.toJson(map);
        Log.e("[Request]", "[json]" + msg);
        return Api.getInstance().service.getBaseRemote(msg)
                .compose(RxSchedulers.<BaseBean>io_main());
    }
}
