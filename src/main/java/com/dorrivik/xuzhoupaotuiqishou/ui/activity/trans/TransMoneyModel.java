/*
 * Builds the account lookup request as a JSON object holding a command name and the other party's
 * account, and sends it through the shared API service.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.activity.trans;

import android.util.Log;

import com.google.gson.Gson;
import com.dorrivik.base_libs.baserx.RxSchedulers;
import com.dorrivik.xuzhoupaotuiqishou.api.Api;
import com.dorrivik.xuzhoupaotuiqishou.bean.BaseBean;

import java.util.HashMap;

import rx.Observable;

public class TransMoneyModel implements TransMoneyContract.Model {
    @Override
    public Observable<BaseBean> getInfo(String account) {
        HashMap<String, String> map = new HashMap<>();
        map.put("cmd","dotherInfo");
        map.put("otherAccount",account);

        // For account "abc" this gives a two-entry object with cmd "dotherInfo" and otherAccount
        // "abc"; the key order follows HashMap iteration.
        String json = new Gson().toJson(map);
        Log.e("[Request]", "[json]" + json);
        return Api.getInstance().service.getBaseRemote(json)
                .compose(RxSchedulers.io_main());
    }
}
