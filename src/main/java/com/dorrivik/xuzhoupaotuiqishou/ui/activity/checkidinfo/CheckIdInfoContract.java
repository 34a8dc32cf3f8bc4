/*
 * Ties the identity check screen together: the presenter takes form values and local image paths,
 * asks the model for a register Observable carrying a text map plus multipart image parts, and
 * hands the resulting BaseBean to the view.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.activity.checkidinfo;

import android.graphics.Bitmap;

import com.dorrivik.base_libs.base.BaseModel;
import com.dorrivik.base_libs.base.BasePresenter;
import com.dorrivik.base_libs.base.BaseView;
import com.dorrivik.xuzhoupaotuiqishou.bean.BaseBean;

import java.util.HashMap;

import okhttp3.MultipartBody;

import rx.Observable;

public interface CheckIdInfoContract {
    interface View extends BaseView {

        /**
         * Receives the server reply once registration succeeds.
         */
        void setResult(BaseBean bean);
    }

    interface Model extends BaseModel {
        /**
         * 注册
         */
        Observable<BaseBean> register(HashMap<String, String> map, MultipartBody.Part idFrontImage, MultipartBody.Part idBackImage, MultipartBody.Part idHoldImage, MultipartBody.Part companyImage, MultipartBody.Part carImage);

    }

    abstract class Presenter extends BasePresenter<View, Model> {

        /**
         * Takes raw strings and local image paths; the implementation validates and converts them
         * before any request.
         */
        public abstract void register(String type, String lastName, String firstName, String gander, String birthday, String address, String email, String idCardNum, Bitmap bitmap,
                                      String companyName, String companyAddress, String companyUrl, String carModel, String carNum, String idFrontPath,
                                      String idBackPath, String idHoldPath, String companyImagePath, String carImagePath, String payPassword);


    }
}
