/*
 * Model for the promote screen; it adds nothing to BaseModel and holds no state.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.activity.mypromote;

public class MyPromoteModel implements MyPromoteContract.Model {
    public MyPromoteModel() {
    }
}
