/*
 * Builds the JSON request strings for loading the help-type list and for saving a selection, logs
 * each one, and sends it through Api's getBaseRemote. It returns the Observable for the presenter
 * to subscribe to.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.activity.orderreceiving;

import android.util.Log;

import com.google.gson.Gson;
import com.dorrivik.base_libs.baserx.RxSchedulers;
import com.dorrivik.xuzhoupaotuiqishou.AppConfig;
import com.dorrivik.xuzhoupaotuiqishou.api.Api;
import com.dorrivik.xuzhoupaotuiqishou.bean.BaseBean;
import com.dorrivik.xuzhoupaotuiqishou.bean.reqBean.ChooseHelpTypeListReq;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class ReceOrderTypeModel implements ReceOrderTypeContract.Model {

    @Override
    public Observable<BaseBean> getList() {
        // The request body is a flat JSON object with cmd and uid. A HashMap gives no key order,
        // and a JSON object does not need one.
        Map<String, String> map = new HashMap<String, String>();
        String json;
        map.put("cmd", "dgetHelpTypeList");
        map.put("uid", AppConfig.UID);
        json = new Gson().toJson(map);
        // Logs the full request body at error level under the tag [Request].
        Log.e("[Request]", "[json]" + json);

        return Api.getInstance().service.getBaseRemote(json)
                .compose(RxSchedulers.<BaseBean>io_main());
    }

    @Override
    public Observable<BaseBean> chooseType(List<String> idDoList, List<String> idGetList, List<String> idSendList, List<String> idBuyList) {

        ChooseHelpTypeListReq chooseHelpTypeListReq = new ChooseHelpTypeListReq();
        chooseHelpTypeListReq.setUid(AppConfig.UID);
        chooseHelpTypeListReq.setIdDoList(idDoList);
        chooseHelpTypeListReq.setIdBuyList(idBuyList);
        chooseHelpTypeListReq.setIdGetList(idGetList);
        chooseHelpTypeListReq.setIdSendList(idSendList);
        String json;
        // The request is serialized at this point, so the JSON holds the ids the lists contain at
        // the moment of the tap, and later changes to the lists do not reach this request.
        json = new Gson().toJson(chooseHelpTypeListReq);
        Log.e("[Request]", "[json]" + json);

        return Api.getInstance().service.getBaseRemote(json)
                .compose(RxSchedulers.<BaseBean>io_main());
    }
}
