/*
 * Builds the requests for the profile screen and returns them as Observables: getInfo and
 * changeHead serialise a map with cmd and uid into JSON for one generic endpoint, while pay and
 * getToken call their own endpoints. Every Observable is composed with io_main, so the request
 * runs on the IO scheduler and results arrive on the main thread.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.fragment.mine;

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

public class MineModel implements MineContract.Model {
    @Override
    public Observable<BaseBean> getInfo() {

        Map<String, String> map=new HashMap<>();
        map.put("cmd","duserInfo");
        map.put("uid",AppConfig.UID);
        // gson comes from the inherited BaseModel interface, since no field of that name is
        // declared here.
        String json=gson.toJson(map);
        Log.e("[Request]", "[json]" +json );
        return Api.getInstance().service.getBaseRemote(json).compose(RxSchedulers.<BaseBean>io_main());
    }

    @Override
    public Observable<BaseBean> changeHead(String imageBase64) {
        // The argument is read as a file path: the file is decoded to a Bitmap, Base64-encoded and
        // trimmed, and the result replaces the parameter and goes into the icon field.
        imageBase64 = ImageUtil.Bitmap2StrByBase64(BitmapFactory.decodeFile(imageBase64)).trim();
        Map<String, String> map=new HashMap<>();
        map.put("cmd","dchangeIcon");
        map.put("uid",AppConfig.UID);
        map.put("icon",imageBase64);
        String json=gson.toJson(map);
        Log.e("[Request]", "[json]" +json );
        return Api.getInstance().service.getBaseRemote(json).compose(RxSchedulers.<BaseBean>io_main());
    }

    @Override
    public Observable<BaseBean> pay(String nonce, String amount) {
        // Unlike the other calls, pay passes nonce, amount and uid as separate arguments, not as a
        // JSON string.
        return Api.getInstance().service.payPal(nonce,amount, AppConfig.UID).compose(RxSchedulers.<BaseBean>io_main());
    }

    @Override
    public Observable<BaseBean> getToken() {
        return Api.getInstance().service.getToken("1").compose(RxSchedulers.<BaseBean>io_main());
    }


}
