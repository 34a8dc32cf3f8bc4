/*
 * Builds the bid-advantage request as a JSON string map of cmd, uid taken from AppConfig.UID,
 * orderNumber and advantage. It logs the JSON and returns the remote call as an Observable.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.activity.bidnow;

import android.util.Log;

import com.dorrivik.base_libs.baserx.RxSchedulers;
import com.dorrivik.xuzhoupaotuiqishou.AppConfig;
import com.dorrivik.xuzhoupaotuiqishou.api.Api;
import com.dorrivik.xuzhoupaotuiqishou.bean.BaseBean;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class BidNowModel implements BidNowContract.Model {
    @Override
    public Observable<BaseBean> bidAdvantage(String orderNumber, String advantage) {
        Map<String, String> map = new HashMap<>();
        // The command name travels inside the JSON, and the shared getBaseRemote call carries it.
        map.put("cmd", "dbidAdvantage");
        map.put("uid", AppConfig.UID);
        map.put("orderNumber", orderNumber);
        map.put("advantage", advantage);
        String json = gson.toJson(map);
        Log.e("[Request]", "[json]" + json);
        // compose applies RxSchedulers.io_main() to the call. A Retrofit Observable starts the
        // request only when it is subscribed to.
        return Api.getInstance().service.getBaseRemote(json)
                .compose(RxSchedulers.<BaseBean>io_main());
    }
}
