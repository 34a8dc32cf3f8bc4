/*
 * Sends the registration request through the shared Api service, passing the text map and image
 * parts unchanged.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.activity.checkidinfo;

import com.dorrivik.base_libs.baserx.RxSchedulers;
import com.dorrivik.xuzhoupaotuiqishou.api.Api;
import com.dorrivik.xuzhoupaotuiqishou.bean.BaseBean;

import java.util.HashMap;

import okhttp3.MultipartBody;

import rx.Observable;

public class CheckIdInfoModel implements CheckIdInfoContract.Model{

    /**
     * 注册
     *
     */
    @Override
    public Observable<BaseBean> register(HashMap<String, String> map, MultipartBody.Part idFrontImage, MultipartBody.Part idBackImage, MultipartBody.Part idHoldImage, MultipartBody.Part companyImage, MultipartBody.Part carImage) {

        // Returns the composed Observable without subscribing; the presenter subscribes and
        // handles the reply.
        return Api.getInstance().service.register(map,idFrontImage,idBackImage,idHoldImage,companyImage,carImage)
                .compose(RxSchedulers.<BaseBean>io_main());
    }


}
