/*
 * Declares the model, view and presenter roles for the certificate upload. The presenter turns a
 * note and image paths into a request through the model and reports success to the view through
 * setResult.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.activity.uploadcertificate;

import com.dorrivik.base_libs.base.BaseModel;
import com.dorrivik.base_libs.base.BasePresenter;
import com.dorrivik.base_libs.base.BaseView;
import com.dorrivik.xuzhoupaotuiqishou.bean.BaseBean;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import rx.Observable;

public interface UpLoadCerContract {

    interface Model extends BaseModel {
        /**
         * The map's keys are multipart part names and its values are the image bodies. An empty
         * map means that no images are sent.
         */
        Observable<BaseBean> upLoad(String orderNumber, String content, Map<String, RequestBody> map);
    }

    interface View extends BaseView {
        /**
         * Called once the server accepts the upload.
         */
        void setResult();
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        abstract void upLoad(String content, List<String> images);
    }
}
