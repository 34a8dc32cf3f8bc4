/*
 * Empty presenter that adds no actions to BasePresenter for the order manager screen.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.fragment.myorder;

public class OrderManagerPresenter extends OrderManagerContract.Presenter {
}
