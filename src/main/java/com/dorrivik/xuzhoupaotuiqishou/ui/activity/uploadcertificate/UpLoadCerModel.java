/*
 * Sends a certificate upload for an order. With no image parts it calls uploadFile with the user
 * id, order number and note. Otherwise it calls uploadFiles with those three fields as a string
 * map, plus the image parts. Both branches use the io_main schedulers.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.activity.uploadcertificate;

import com.dorrivik.base_libs.baserx.RxSchedulers;
import com.dorrivik.xuzhoupaotuiqishou.AppConfig;
import com.dorrivik.xuzhoupaotuiqishou.api.Api;
import com.dorrivik.xuzhoupaotuiqishou.bean.BaseBean;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import rx.Observable;

public class UpLoadCerModel implements UpLoadCerContract.Model {
    @Override
    public Observable<BaseBean> upLoad(String orderNumber, String content, Map<String, RequestBody> map) {

        // These string fields are sent only in the branch that also carries images.
        HashMap<String, String> keyValues = new HashMap<>();
        keyValues.put("uid", AppConfig.UID);
        keyValues.put("orderNumber", orderNumber);
        keyValues.put("content", content);

        // UpLoadCerPresenter rejects an empty image list before it gets here, so from that caller
        // the map always has at least one part.
        if (map.size() == 0) {
            return Api.getInstance().service.uploadFile(AppConfig.UID, orderNumber, content)
                    .compose(RxSchedulers.<BaseBean>io_main());
        } else {
            return Api.getInstance().service.uploadFiles(keyValues, map).compose(RxSchedulers.<BaseBean>io_main());
        }
    }
}
