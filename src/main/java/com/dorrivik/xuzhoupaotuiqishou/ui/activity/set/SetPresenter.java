/*
 * Presenter for the settings screen. It adds nothing to its base presenter.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.activity.set;

public class SetPresenter extends SetContract.Presenter{

    public SetPresenter() {
    }
}
