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
        Map<String, Object> lin = new HashMap<>();
        lin.put("cmd", "sendSmsCode");
        lin.put("phone", phone);
        lin.put("sign", Md5.encode(phone + "YOUR_SIGN_KEY"));
        lin.put("type", type);
        String json = gson.toJson(lin);
        Log.e("[Request]", "[json]" + json);
        return Api.getInstance().service.getBaseRemote(json).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseBean> forget(String username, String code, String password) {
        Map<String, Object> lin = new HashMap<>();
        lin.put("cmd", "dforgotPassword");
        lin.put("phone", username);
        lin.put("smsCode", code);
        lin.put("password", password);
        String json = gson.toJson(lin);
        return Api.getInstance().service.getBaseRemote(json).compose(RxSchedulers.io_main());
    }
}
