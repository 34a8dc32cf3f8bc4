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
    public Observable<BaseBean> register(HashMap<String, String> map, MultipartBody.Part bankPositiveImage, MultipartBody.Part bankReversedImage, MultipartBody.Part idFrontImage, MultipartBody.Part idBackImage, MultipartBody.Part idHoldImage) {

        return Api.getInstance().service.register(map,bankPositiveImage,bankReversedImage,idFrontImage,idBackImage,idHoldImage)
                .compose(RxSchedulers.<BaseBean>io_main());
    }


}
