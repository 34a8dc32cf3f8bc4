/*
 * Builds the feedback submit request from the rider's UID and the suggestion text. It then applies
 * the base library's io_main transformer to it.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.activity.suggestfeedback;

import com.dorrivik.base_libs.baserx.RxSchedulers;
import com.dorrivik.xuzhoupaotuiqishou.AppConfig;
import com.dorrivik.xuzhoupaotuiqishou.api.Api;
import com.dorrivik.xuzhoupaotuiqishou.bean.BaseBean;

import rx.Observable;

public class SuggestFeedBakModel implements SuggestFeedBakContract.Model {

    public SuggestFeedBakModel() {
    }

    @Override
    public Observable<BaseBean> feedBask(String suggestion) {
        // AppConfig.UID is read each time this method runs, so it uses whatever UID is set at that
        // moment.
        return Api.getInstance().service.suggest(AppConfig.UID,suggestion)
                .compose(RxSchedulers.<BaseBean>io_main());
    }
}
