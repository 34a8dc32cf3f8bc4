/*
 * Sends the refuse-refund command, with the user id, order number and reason, as JSON through the
 * shared API service, and returns the response stream for the presenter.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.activity.refuseRefound;

import android.util.Log;

import com.dorrivik.base_libs.baserx.RxSchedulers;
import com.dorrivik.xuzhoupaotuiqishou.AppConfig;
import com.dorrivik.xuzhoupaotuiqishou.api.Api;
import com.dorrivik.xuzhoupaotuiqishou.bean.BaseBean;

import java.util.HashMap;

import rx.Observable;

public class RefuseRefoundModel implements RefuseRefoundContract.Model {
    @Override
    public Observable<BaseBean> refuseRefund(String orderNumber, String refuseReason) {
        // The map holds only String values: the refusal reason goes under the content key and the
        // order number under orderNumber.
        HashMap<String, String> map = new HashMap<>();
        map.put("cmd", "drefuseRefund");
        map.put("uid", AppConfig.UID);
        map.put("orderNumber", orderNumber);
        map.put("content", refuseReason);
        String json = gson.toJson(map);
        Log.e("[Request]", "[json]" + json);
        // The io_main() transform is applied here before the stream is returned, and the presenter
        // subscribes without adding its own.
        return Api.getInstance().service
                .getBaseRemote(json)
                .compose(RxSchedulers.io_main());
    }
}
