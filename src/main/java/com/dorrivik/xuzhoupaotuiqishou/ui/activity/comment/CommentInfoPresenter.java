/*
 * Presenter adding nothing to BasePresenter.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.activity.comment;

public class CommentInfoPresenter extends CommentInfoContract.Presenter {

}
