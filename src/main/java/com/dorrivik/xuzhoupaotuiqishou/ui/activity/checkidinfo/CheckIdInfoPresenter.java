/*
 * Validates the identity form and, when it passes, sends it as a registration request. register
 * stops at the first empty required value and shows its message through mView.showErrorTip.
 * Otherwise it builds a text map and three photo parts, and subscribes to mModel.register. A
 * successful reply stores user type "2" through SpUtil and is then passed to mView.setResult.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.activity.checkidinfo;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.dorrivik.xuzhoupaotuiqishou.AppConfig;
import com.dorrivik.xuzhoupaotuiqishou.R;
import com.dorrivik.xuzhoupaotuiqishou.api.Api;
import com.dorrivik.xuzhoupaotuiqishou.api.RxSubscriber;
import com.dorrivik.xuzhoupaotuiqishou.bean.BaseBean;
import com.dorrivik.xuzhoupaotuiqishou.utils.Contants;
import com.dorrivik.xuzhoupaotuiqishou.utils.Md5;
import com.dorrivik.xuzhoupaotuiqishou.utils.SpUtil;

import java.util.HashMap;

import okhttp3.MultipartBody;

public class CheckIdInfoPresenter extends CheckIdInfoContract.Presenter {


    public CheckIdInfoPresenter() {
    }

    /**
     * Checks run in a fixed order: lastName, birthday, address, email, idCardNum, then the three
     * ID photo paths; TextUtils.isEmpty treats null and "" alike.
     */
    @Override
    public void register(String type, String lastName, String firstName, String gander, String birthday, String address, String email, String idCardNum, Bitmap bitmap,
                         String companyName, String companyAddress, String companyUrl, String carModel,
                         String carNum, String idFrontImage, String idBackImage, String idHoldImage, String companyImage, String carImage,String payPassword) {

        // 真实姓名
        if (TextUtils.isEmpty(lastName)) {
            // Example: lastName "Li" with birthday "" passes here, fails the next check, shows
            // et_birth_day and returns, so address onward are never examined and nothing is sent.
            mView.showErrorTip(mContext.getResources().getString(R.string.et_real_name));
            return;
        }
        // 日期
        if (TextUtils.isEmpty(birthday)) {
            mView.showErrorTip(mContext.getResources().getString(R.string.et_birth_day));
            return;
        }
        // 地址
        if (TextUtils.isEmpty(address)) {
            mView.showErrorTip(mContext.getResources().getString(R.string.et_address));
            return;
        }
        // 邮件
        if (TextUtils.isEmpty(email)) {
            mView.showErrorTip(mContext.getResources().getString(R.string.et_email));
            return;
        }

        // 证件号
        if (TextUtils.isEmpty(idCardNum)) {
            mView.showErrorTip(mContext.getResources().getString(R.string.et_id));
            return;
        }

        // All three ID photos are needed; if any path is null or empty, the same toast7 message
        // appears whichever one is missing.
        if (TextUtils.isEmpty(idFrontImage)||TextUtils.isEmpty(idBackImage)||TextUtils.isEmpty(idHoldImage)) {
            mView.showErrorTip(mContext.getResources().getString(R.string.toast7));
            return;
        } else {
            // Text fields go under their own keys, plus a fixed cmd of checkInfo and the current
            // AppConfig.UID.
            HashMap<String, String> map = new HashMap<>();
            map.put("cmd", "checkInfo");
            map.put("uid", AppConfig.UID);
            map.put("type", type);
            map.put("lastName", lastName);
            map.put("firstName", firstName);
            map.put("gander", gander);
            map.put("birthday", birthday);
            map.put("address", address);
            map.put("email", email);
            map.put("idCardNum", idCardNum);
            map.put("companyName", companyName);
            map.put("companyAddress", companyAddress);
            map.put("companyUrl", companyUrl);
            map.put("carModel", carModel);
            map.put("carNum", carNum);
            // Only the pay password is transformed, through Md5.encode, before being sent.
            map.put("payPassword", Md5.encode(payPassword));
            // Each path becomes a multipart part named after its field via Api.prepareFilePart.
            MultipartBody.Part idFrontImageBody = Api.prepareFilePart("idFrontImage", idFrontImage);
            MultipartBody.Part idBackImageBody = Api.prepareFilePart("idBackImage", idBackImage);
            MultipartBody.Part idHoldImageBody = Api.prepareFilePart("idHoldImage", idHoldImage);

            mRxManage.add(mModel.register(map, idFrontImageBody, idBackImageBody,
                            idHoldImageBody, null, null)
                    .subscribe(new RxSubscriber<BaseBean>(mContext, true) {
                        @Override
                        protected void _onNext(BaseBean bean) {
                            // The user type is saved before setResult, so it is already stored
                            // when the view handles the reply.
                            SpUtil.put(Contants.USERTYPE, "2");
                            mView.setResult(bean);
                        }

                        @Override
                        protected void _onError(String message) {
                        }
                    }));
        }

    }

}
