/*
 * Checks the search input, turns it into a full-day time range and subscribes to the model's
 * request, sending the list or the error text back to the view.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.activity.hasreceiver;

import android.text.TextUtils;

import com.dorrivik.xuzhoupaotuiqishou.R;
import com.dorrivik.xuzhoupaotuiqishou.api.RxSubscriber;
import com.dorrivik.xuzhoupaotuiqishou.bean.BaseBean;
import com.dorrivik.xuzhoupaotuiqishou.utils.DecimalUtil;
import com.dorrivik.xuzhoupaotuiqishou.utils.ListUtils;

public class HasReceiverOrderPresenter extends HasReceiverOrderContract.Presenter {
    @Override
    void getList(String startTime, String endTime, String type) {
        // Any type other than "1" drops both times, whatever the caller passed.
        if(type.equals("1")){
            if(TextUtils.isEmpty(startTime)){
                mView.showErrorTip(mContext.getResources().getString(R.string.tv_from_time_hint));
                return;
            }
            if(TextUtils.isEmpty(endTime)){
                mView.showErrorTip(mContext.getResources().getString(R.string.tv_to_time_hint));
                return;
            }
            // Removing the slashes turns each "yyyy/MM/dd" date into an eight-digit number in date
            // order, so a positive start-minus-end difference means the start date is later than
            // the end date.
            if(Double.parseDouble(DecimalUtil.subtract(startTime.replaceAll("/",""), endTime.replaceAll("/",""))) > 0){
                mView.showErrorTip(mContext.getResources().getString(R.string.toast15));
                return;
            }
            // Widening to the first and last second makes the end day inclusive; picking one day
            // for both fields covers that whole day.
            startTime = startTime.replaceAll("/","-")+" 00:00:00";
            endTime = endTime.replaceAll("/","-")+" 23:59:59";
        }else{
            startTime = "";
            endTime ="";
        }
        // The subscription is added to mRxManage, which the base presenter holds.
        mRxManage.add(mModel.getList(startTime, endTime,type).subscribe(new RxSubscriber<BaseBean>(mContext,true) {
            @Override
            protected void _onNext(BaseBean baseBean) {
                // An empty list shows a notice, but setResult still runs so that earlier rows are
                // cleared.
                if(ListUtils.isImpty(baseBean.getDataList())){
                    mView.showErrorTip(mContext.getResources().getString(R.string.toast43));
                }
                mView.setResult(baseBean.getDataList());
            }

            @Override
            protected void _onError(String message) {
                // Errors arrive as message text and are shown as a toast through the view.
                mView.showErrorTip(message);
            }
        }));
    }
}
