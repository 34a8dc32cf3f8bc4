/*
 * Builds each login-related request as a map that holds a cmd name plus its parameters, then sends
 * it through the shared post helper. post turns the map into JSON, logs it, and passes the whole
 * string to the backend's getBaseRemote call. Every method returns that call's Observable with
 * io_main applied, so the response is handled on the main thread.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.activity.login;

import android.util.Log;

import com.dorrivik.base_libs.baserx.RxSchedulers;
import com.dorrivik.xuzhoupaotuiqishou.api.Api;
import com.dorrivik.xuzhoupaotuiqishou.bean.BaseBean;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class LoginModel implements LoginContract.Model {

    @Override
    public Observable<BaseBean> login(String type, String phone, String psw, String authCode) {
        Map<String, Object> map = new HashMap<>();
        map.put("cmd", "dlogin");
        map.put("type", type);
        map.put("phone", phone);
        map.put("password", psw);
        // Both password and smsCode are put on every call; this class does not choose which one
        // matters.
        map.put("smsCode", authCode);
        return post(map);
    }

    @Override
    public Observable<BaseBean> sendCode(String phone, String cmd) {
        Map<String, Object> map = new HashMap<>();
        map.put("cmd", cmd);
        map.put("phone", phone);
        // The type sent with a code request is fixed, whatever cmd the caller passes.
        map.put("type", "3");
        return post(map);
    }

    @Override
    public Observable<BaseBean> thirdLogin(String type, String openid, String username, String iconUrl, String gender) {
        Map<String, Object> map = new HashMap<>();
        map.put("cmd", "dthirdLogin");
        map.put("type", type);
        map.put("openid", openid);
        map.put("username", username);
        map.put("iconUrl", iconUrl);
        map.put("gender", gender);
        return post(map);
    }

    @Override
    public Observable<BaseBean> getAboutAs() {
        Map<String, Object> map = new HashMap<>();
        map.put("cmd", "dgetAboutAs");
        return post(map);
    }

    private Observable<BaseBean> post(Map<String, Object> map) {
        String json = gson.toJson(map);
        Log.e("[Request]", "[json]" + json);
        // The explicit <BaseBean> lets compose infer the transformer's type.
        return Api.getInstance().service.getBaseRemote(json).compose(RxSchedulers.<BaseBean>io_main());
    }
}
