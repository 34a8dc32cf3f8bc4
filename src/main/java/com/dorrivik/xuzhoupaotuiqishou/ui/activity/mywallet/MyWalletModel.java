/*
 * Builds the balance request as a JSON string holding the command "dmyBalance" and the current
 * AppConfig.UID, logs it, and returns the remote call composed with RxSchedulers.io_main().
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.activity.mywallet;

import android.util.Log;

import com.google.gson.Gson;
import com.dorrivik.base_libs.baserx.RxSchedulers;
import com.dorrivik.xuzhoupaotuiqishou.AppConfig;
import com.dorrivik.xuzhoupaotuiqishou.api.Api;
import com.dorrivik.xuzhoupaotuiqishou.bean.BaseBean;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class MyWalletModel implements MyWalletContract.Model {
    public MyWalletModel() {
    }

    @Override
    public Observable<BaseBean> getBalance() {
        Map<String, Object> map = new HashMap<>();
        map.put("cmd", "dmyBalance");
        map.put("uid", AppConfig.UID);
        // Key order in the JSON follows HashMap iteration, not the order of the put calls.
        String json = new Gson().toJson(map);
        Log.e("[Request]", "[json]" + json);
        return Api.getInstance().service.getBaseRemote(json)
                .compose(RxSchedulers.io_main());
    }

}
