/*
 * Presenter for the promote screen; it adds nothing to what it inherits.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.activity.mypromote;

public class MyPromotePresenter extends MyPromoteContract.Presenter {
    public MyPromotePresenter() {
    }
}
