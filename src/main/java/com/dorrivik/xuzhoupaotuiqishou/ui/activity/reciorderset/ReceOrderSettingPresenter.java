/*
 * Empty presenter for the order-receiving settings screen; it adds no members to the contract's
 * presenter.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.activity.reciorderset;

public class ReceOrderSettingPresenter extends ReceOrderSettingContract.Presenter {
}
