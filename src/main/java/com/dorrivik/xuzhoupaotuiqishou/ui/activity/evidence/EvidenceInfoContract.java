/*
 * Declares the empty view, model and presenter types that tie the evidence screen into the base
 * MVP classes.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.activity.evidence;

import com.dorrivik.base_libs.base.BaseModel;
import com.dorrivik.base_libs.base.BasePresenter;
import com.dorrivik.base_libs.base.BaseView;

public interface EvidenceInfoContract {

    interface View extends BaseView {

    }

    interface Model extends BaseModel {

    }

    /**
     * Fixes the presenter's generic view and model types so setVM can accept the activity and
     * EvidenceInfoModel.
     */
    abstract class Presenter extends BasePresenter<EvidenceInfoContract.View, EvidenceInfoContract.Model> {
    }

}
