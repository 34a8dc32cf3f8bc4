/*
 * Builds the JSON requests for the password-reset flow. Each method puts a "cmd" name and its
 * parameters into a map, serializes it with gson, and sends the string through the single
 * getBaseRemote endpoint, so the server tells operations apart by the "cmd" value. Both results
 * pass through RxSchedulers.io_main() before being returned.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.activity.forget;

import android.util.Log;

import com.dorrivik.base_libs.baserx.RxSchedulers;
import com.dorrivik.xuzhoupaotuiqishou.api.Api;
import com.dorrivik.xuzhoupaotuiqishou.bean.BaseBean;
import com.dorrivik.xuzhoupaotuiqishou.utils.Md5;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class ForgetPasswordModel implements ForgetPasswordContract.Model {

    @Override
    public Observable<BaseBean> sendCode(String type, String phone) {
        Map<String, Object> map = new HashMap<>();
        map.put("cmd", "sendSmsCode");
        map.put("phone", phone);
        // sign is the MD5 of the phone number followed by a fixed key string, so it changes with
        // every phone.
        map.put("sign", Md5.encode(phone + "YOUR_SIGN_KEY"));
        map.put("type", type);
        String json = gson.toJson(map);
        // Logs the full request JSON, phone and sign included, at error level.
        Log.e("[Request]", "[json]" + json);
        return Api.getInstance().service.getBaseRemote(json).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseBean> forget(String username, String code, String password) {
        Map<String, Object> map = new HashMap<>();
        map.put("cmd", "dforgotPassword");
        // The username parameter is sent under the "phone" key.
        map.put("phone", username);
        map.put("smsCode", code);
        // Sent exactly as received; the presenter has already applied Md5.encode to it.
        map.put("password", password);
        String json = gson.toJson(map);
        return Api.getInstance().service.getBaseRemote(json).compose(RxSchedulers.io_main());
    }
}
