/*
 * Builds the two requests of the transfer flow as JSON maps sent through the shared API service:
 * one verifies the payment password for the current user, the other sends an amount to another
 * user. Both put AppConfig.UID in the "uid" field, so that value must be set before either call.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.activity.transtwo;

import android.util.Log;

import com.google.gson.Gson;
import com.dorrivik.base_libs.baserx.RxSchedulers;
import com.dorrivik.xuzhoupaotuiqishou.AppConfig;
import com.dorrivik.xuzhoupaotuiqishou.api.Api;
import com.dorrivik.xuzhoupaotuiqishou.bean.BaseBean;

import java.util.HashMap;

import rx.Observable;

public class TransMoneyInfoModel implements TransMoneyInfoContract.Model {
    @Override
    public Observable<BaseBean> transMoney(String id, String money) {
        HashMap<String, String> map = new HashMap<>();
        map.put("cmd", "dtransferMoney");
        map.put("uid", AppConfig.UID);
        // id is the recipient id from the lookup bean. money is the trimmed text of the amount
        // field, sent as typed with no parsing or range check here.
        map.put("otherId", id);
        map.put("money", money);
        // For example, id "7" and money "10" give one JSON object with cmd "dtransferMoney", the
        // uid, otherId "7" and money "10".
        String json = new Gson().toJson(map);
        Log.e("[Request]", "[json]" + json);
        return Api.getInstance().service.getBaseRemote(json)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseBean> checkPass(String pass) {
        HashMap<String, String> map = new HashMap<>();
        map.put("cmd", "dverifyPayPassword");
        map.put("uid", AppConfig.UID);
        // In the shown presenter, pass has already been passed through Md5.encode, so the typed
        // text is not placed in this map.
        map.put("password", pass);
        String json = new Gson().toJson(map);
        // the request carries the payment password hash, so only the command is logged
        Log.e("[Request]", "[cmd]dverifyPayPassword");
        return Api.getInstance().service.getBaseRemote(json)
                .compose(RxSchedulers.io_main());
    }

}
