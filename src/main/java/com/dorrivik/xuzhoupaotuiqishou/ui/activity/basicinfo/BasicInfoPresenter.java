/*
 * Drives the basic-info screen: it loads the record from the intent into the view, checks and
 * sends car details, and uploads an icon. A successful changeHead passes the reply's object to the
 * view's changeHeadReult, which calls save, and a successful save closes the screen through
 * setResult(). Each subscription is added to mRxManage, and failures are shown as toasts.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.activity.basicinfo;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.dorrivik.base_libs.utils.ToastUitl;
import com.dorrivik.xuzhoupaotuiqishou.R;
import com.dorrivik.xuzhoupaotuiqishou.api.RxSubscriber;
import com.dorrivik.xuzhoupaotuiqishou.bean.BaseBean;
import com.dorrivik.xuzhoupaotuiqishou.utils.ImageUtil;

public class BasicInfoPresenter extends BasicInfoContract.Presenter {
    private BaseBean baseBean;

    @Override
    public void getIntent(Intent intent) {
        // A missing extra yields null, which is passed straight to the view.
        baseBean = (BaseBean) intent.getSerializableExtra("baseBean");
        mView.setResult(baseBean);
    }

    @Override
    public void save(String carType, String carNumber, String msg) {
        // Car model is checked before plate number, so with both empty only the model hint is
        // shown and no request is made.
        if (TextUtils.isEmpty(carType)) {
            ToastUitl.showShort(mContext, mContext.getResources().getString(R.string.tv_car_type_hint));
            return;
        }
        if (TextUtils.isEmpty(carNumber)) {
            ToastUitl.showShort(mContext, mContext.getResources().getString(R.string.tv_car_number_hint));
            return;
        }
        // An empty msg sends a null carImage; otherwise msg is read as a file path and
        // Base64-encoded on the calling thread before the request is built.
        String carImage = null;
        if (!TextUtils.isEmpty(msg)) {
            carImage = ImageUtil.Bitmap2StrByBase64(BitmapFactory.decodeFile(msg)).trim();
        }
        mRxManage.add(mModel.save(carType, carNumber, carImage)
                .subscribe(new RxSubscriber<BaseBean>(mContext, true) {
                    @Override
                    protected void _onNext(BaseBean baseBean) {
                        mView.setResult();
                    }

                    @Override
                    protected void _onError(String message) {
                        ToastUitl.showShort(mContext, message);
                    }
                })
        );
    }

    @Override
    public void changeHead(String msg) {
        mRxManage.add(mModel.changeHead(msg)
                .subscribe(new RxSubscriber<BaseBean>(mContext, true) {
                    @Override
                    protected void _onNext(BaseBean baseBean) {
                        // The reply's object becomes the msg that the view passes on to save.
                        mView.changeHeadReult(baseBean.getObject());
                    }

                    @Override
                    protected void _onError(String message) {
                        ToastUitl.showShort(mContext, message);
                    }
                })
        );
    }
}
