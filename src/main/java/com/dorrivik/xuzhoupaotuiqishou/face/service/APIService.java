/*
 * Eager singleton whose reg method ignores file, uid and username. It calls listener.onError on
 * the calling thread before reg returns. The listener must be non-null.
 */
package com.dorrivik.xuzhoupaotuiqishou.face.service;

import com.dorrivik.xuzhoupaotuiqishou.face.bean.RegResult;
import com.dorrivik.xuzhoupaotuiqishou.face.exception.FaceError;
import com.dorrivik.xuzhoupaotuiqishou.face.listener.OnResultListener;

import java.io.File;

/**
 * 人脸注册：云端人脸服务在此不可用，注册总是失败
 */
public class APIService {
    private static final APIService instance = new APIService();

    public static APIService getInstance() {
        return instance;
    }

    public void reg(OnResultListener<RegResult> listener, File file, String uid, String username) {
        listener.onError(new FaceError("face service unavailable"));
    }
}
