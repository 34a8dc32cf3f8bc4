/*
 * Presenter for the identity-check screen; it adds nothing to CheckIdContract.Presenter.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.activity.checkid;

public class CheckIdPresenter extends CheckIdContract.Presenter {
}
