/*
 * Model for the settings screen. It holds no state and makes no requests.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.activity.set;

public class SetModel implements SetContract.Model {

    public SetModel() {
    }
}
