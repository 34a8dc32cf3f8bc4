/*
 * Validates the note and the image list, turns each image path into a multipart body, and
 * subscribes to the model's upload, sending success to the view's setResult and failures to
 * showErrorTip. The order number comes from the launching intent through getIntent.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.activity.uploadcertificate;

import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.dorrivik.xuzhoupaotuiqishou.api.RxSubscriber;
import com.dorrivik.xuzhoupaotuiqishou.bean.BaseBean;
import com.dorrivik.xuzhoupaotuiqishou.utils.ListUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class UpLoadCerPresenter extends UpLoadCerContract.Presenter {
    /**
     * Stays null if the intent has no orderNumber extra, and is then sent as null.
     */
    private String orderNumber;

    public void getIntent(Intent intent) {
        orderNumber = intent.getStringExtra("orderNumber");
    }

    @Override
    void upLoad(String content, List<String> images) {
        // An empty note ends the call silently; only a missing image shows a toast.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        if (images == null || images.isEmpty()) {
            ToastUtils.showShort("请选择图片");
            return;
        }
        Map<String, RequestBody> map = new HashMap<>();
        if (!ListUtils.isImpty(images)) {
            for (int i = 0; i < images.size(); i++) {
                File file = new File(images.get(i));
                // The key closes the part name and adds a filename. For /sdcard/a.jpg the key is
                // image";filename="a.jpg, so the part is named image and carries the filename
                // a.jpg. Every file is labelled image/png whatever its real type. Two files with
                // the same name in different folders share one key, and the later one replaces the
                // earlier.
                map.put("image\";filename=\"" + file.getName(), RequestBody.create(MediaType.parse("image/png"), file));
            }
        }

        // The subscription is added to mRxManage so the presenter's manager holds it with its
        // other requests.
        mRxManage.add(mModel.upLoad(orderNumber, content, map).subscribe(new RxSubscriber<BaseBean>(mContext, true) {
            @Override
            protected void _onNext(BaseBean baseBean) {
                mView.setResult();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }
}
