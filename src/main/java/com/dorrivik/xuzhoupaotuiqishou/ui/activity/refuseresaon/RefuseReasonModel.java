package com.dorrivik.xuzhoupaotuiqishou.ui.activity.refuseresaon;

import android.util.Log;

import com.dorrivik.base_libs.baserx.RxSchedulers;
import com.dorrivik.xuzhoupaotuiqishou.AppConfig;
import com.dorrivik.xuzhoupaotuiqishou.api.Api;
import com.dorrivik.xuzhoupaotuiqishou.bean.BaseBean;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class RefuseReasonModel implements RefuseReasonContract.Model {
    @Override
    public Observable<BaseBean> refuse(String orderNumber, String content) {
        Map<String, Object> map = new HashMap<>();
        map.put("cmd", "drefuseOrder");
        map.put("uid", AppConfig.UID);
        map.put("orderNumber", orderNumber);
        map.put("content", content);
        String json = gson.toJson(map);
        Log.e("[Request]", "[json]" + json);
        return Api.getInstance().service.getBaseRemote(json)
                .compose(RxSchedulers.<BaseBean>io_main());
    }
}
