/*
 * Builds the screen's two remote requests as JSON strings and returns them as Observables of
 * BaseBean. Each puts a command name, the current AppConfig.UID and its own fields into a string
 * map, serializes it with gson, logs it, and sends it through getBaseRemote composed with
 * RxSchedulers.io_main.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.activity.basicinfo;

import android.graphics.BitmapFactory;
import android.util.Log;

import com.dorrivik.base_libs.baserx.RxSchedulers;
import com.dorrivik.xuzhoupaotuiqishou.AppConfig;
import com.dorrivik.xuzhoupaotuiqishou.api.Api;
import com.dorrivik.xuzhoupaotuiqishou.bean.BaseBean;
import com.dorrivik.xuzhoupaotuiqishou.utils.ImageUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class BasicInfoModel implements BasicInfoContract.Model {

    @Override
    public Observable<BaseBean> save(String carType, String carNumber, String msg) {
        Map<String, String> paramsMap = new HashMap();
        paramsMap.put("cmd", "dchangeUserInfo");
        paramsMap.put("uid", AppConfig.UID);
        paramsMap.put("carModel", carType);
        paramsMap.put("carNum", carNumber);
        // msg is already the Base64 image text or null; the presenter does the encoding before
        // calling.
        paramsMap.put("carImage", msg);

        String json = gson.toJson(paramsMap);
        Log.e("[Request]", "[json]" + json);

        return Api.getInstance()
                .service
                .getBaseRemote(json)
                .compose(RxSchedulers.<BaseBean>io_main());
    }

    @Override
    public Observable<BaseBean> changeHead(String msg) {
        // msg is a file path; the file is decoded and Base64-encoded right here on the caller's
        // thread when changeHead is called, not when the Observable is subscribed.
        String icon = ImageUtil.Bitmap2StrByBase64(BitmapFactory.decodeFile(msg)).trim();
        Map<String, String> paramsMap = new HashMap();
        paramsMap.put("cmd", "dchangeIcon");
        paramsMap.put("uid", AppConfig.UID);
        paramsMap.put("icon", icon);

        String json = gson.toJson(paramsMap);
        Log.e("[Request]", "[json]" + json);

        return Api.getInstance()
                .service
                .getBaseRemote(json)
                .compose(RxSchedulers.<BaseBean>io_main());
    }
}
