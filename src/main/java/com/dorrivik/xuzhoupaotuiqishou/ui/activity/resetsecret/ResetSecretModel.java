/*
 * Packs the dresetPassword command, AppConfig.UID and the two given passwords into a string map
 * and serializes it with the gson instance inherited through BaseModel. It returns the
 * getBaseRemote call with RxSchedulers.io_main applied, and differs from ResetModel only in the
 * command value.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.activity.resetsecret;

import com.dorrivik.base_libs.baserx.RxSchedulers;
import com.dorrivik.xuzhoupaotuiqishou.AppConfig;
import com.dorrivik.xuzhoupaotuiqishou.api.Api;
import com.dorrivik.xuzhoupaotuiqishou.bean.BaseBean;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class ResetSecretModel implements ResetSecretContract.Model {


    @Override
    public Observable<BaseBean> resetPass(String oldPass, String newPass) {
        Map<String, String> map = new HashMap<>();
        map.put("cmd", "dresetPassword");
        map.put("uid", AppConfig.UID);
        map.put("oldPassword", oldPass);
        map.put("newPassword", newPass);
        String json = gson.toJson(map);
        return Api.getInstance().service.getBaseRemote(json)
                .compose(RxSchedulers.io_main());
    }
}
