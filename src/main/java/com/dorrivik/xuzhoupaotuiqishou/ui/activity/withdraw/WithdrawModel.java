/*
 * Builds the three withdraw requests. Each one puts a cmd name and the user id into a map along
 * with its own fields, serialises the map to JSON with Gson, and sends it through getBaseRemote,
 * switched to the io_main schedulers.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.activity.withdraw;

import android.util.Log;

import com.google.gson.Gson;
import com.dorrivik.base_libs.baserx.RxSchedulers;
import com.dorrivik.xuzhoupaotuiqishou.AppConfig;
import com.dorrivik.xuzhoupaotuiqishou.api.Api;
import com.dorrivik.xuzhoupaotuiqishou.bean.BaseBean;

import java.util.HashMap;

import rx.Observable;

public class WithdrawModel implements WithdrawContract.Model {
    @Override
    public Observable<BaseBean> apply(String cardholer, String cardNumber, String money, String message) {
        HashMap<String, String> paramsMap = new HashMap<>();
        // The cmd value selects the server operation; the other keys are its arguments.
        paramsMap.put("cmd", "dapplyWithdraw");
        paramsMap.put("uid", AppConfig.UID);
        paramsMap.put("cardholder", cardholer);
        paramsMap.put("cardNumber", cardNumber);
        paramsMap.put("money", money);
        paramsMap.put("remark", message);

        String json = new Gson().toJson(paramsMap);
        // The request JSON, with holder, card number and amount, is written to the error log.
        Log.e("[Request]", "[json]" + json);

        return Api.getInstance().service.getBaseRemote(json).compose(RxSchedulers.<BaseBean>io_main());
    }

    @Override
    public Observable<BaseBean> getBank() {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("cmd", "driverbankcard");
        paramsMap.put("uid", AppConfig.UID);

        String json = gson.toJson(paramsMap);
        Log.e("[Request]", "[json]" + json);

        return Api.getInstance().service.getBaseRemote(json).compose(RxSchedulers.<BaseBean>io_main());
    }

    @Override
    public Observable<BaseBean> checkPass(String password) {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("cmd", "dverifyPayPassword");
        paramsMap.put("uid", AppConfig.UID);
        // This receives the MD5 value from the presenter, not the typed text.
        paramsMap.put("password", password);

        String json = gson.toJson(paramsMap);

        return Api.getInstance().service.getBaseRemote(json).compose(RxSchedulers.<BaseBean>io_main());
    }
}
