/*
 * Declares view, model and presenter roles for the comment screen that only inherit their base
 * types.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.activity.comment;

import com.dorrivik.base_libs.base.BaseModel;
import com.dorrivik.base_libs.base.BasePresenter;
import com.dorrivik.base_libs.base.BaseView;

public interface CommentInfoContract {
    interface View extends BaseView {

    }

    interface Model extends BaseModel {

    }

    abstract class Presenter extends BasePresenter<View, Model> {

    }
}
