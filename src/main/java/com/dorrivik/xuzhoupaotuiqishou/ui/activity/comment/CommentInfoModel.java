/*
 * Model for the comment screen, adding nothing to BaseModel.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.activity.comment;

public class CommentInfoModel implements CommentInfoContract.Model {

}
