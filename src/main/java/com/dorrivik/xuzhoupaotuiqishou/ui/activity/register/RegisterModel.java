package com.dorrivik.xuzhoupaotuiqishou.ui.activity.register;

import android.util.Log;

import com.dorrivik.base_libs.baserx.RxSchedulers;
import com.dorrivik.xuzhoupaotuiqishou.api.Api;
import com.dorrivik.xuzhoupaotuiqishou.bean.BaseBean;
import com.dorrivik.xuzhoupaotuiqishou.utils.Md5;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class RegisterModel implements RegisterContract.Model {


    @Override
    public Observable<BaseBean> sendCode(String type, String phone) {
        Map<String, Object> map = new HashMap<>();
        map.put("cmd", "sendSmsCode");
        map.put("phone", phone);
        map.put("sign", Md5.encode(phone + "YOUR_SMS_SIGN_KEY"));
        map.put("type", type);
        String json = gson.toJson(map);
        // Only the command is logged: the request carries the phone, the code and the password.
        Log.e("[Request]", "[cmd]" + map.get("cmd"));
        return Api.getInstance().service.getBaseRemote(json)
                .compose(RxSchedulers.<BaseBean>io_main());
    }

    @Override
    public Observable<BaseBean> register(String phone, String smsCode, String password, String area, String invitePhone) {
        Map<String, Object> map = new HashMap<>();
        map.put("cmd", "duserRegist");
        map.put("phone", phone);
        map.put("smsCode", smsCode);
        map.put("password", password);
        map.put("area", area);
        map.put("invitePhone", invitePhone);
        String json = gson.toJson(map);
        // Only the command is logged: the request carries the phone, the code and the password.
        Log.e("[Request]", "[cmd]" + map.get("cmd"));
        return Api.getInstance().service.getBaseRemote(json)
                .compose(RxSchedulers.<BaseBean>io_main());
    }

    @Override
    public Observable<BaseBean> registerWithLocation(String phone, String smsCode, String password, String area,
                                          String invitePhone, String lat, String lon) {
        Map<String, Object> map = new HashMap<>();
        map.put("cmd", "duserRegist");
        map.put("phone", phone);
        map.put("smsCode", smsCode);
        map.put("password", password);
        map.put("area", area);
        map.put("lat", lat);
        map.put("lon", lon);
        map.put("invitePhone", invitePhone);
        String json = gson.toJson(map);
        // Only the command is logged: the request carries the phone, the code and the password.
        Log.e("[Request]", "[cmd]" + map.get("cmd"));
        return Api.getInstance().service.getBaseRemote(json)
                .compose(RxSchedulers.<BaseBean>io_main());
    }
}
