/*
 * Model for the identity-check screen; it keeps no state and adds no methods.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.activity.checkid;

public class CheckIdModel implements CheckIdContract.Model {


    public CheckIdModel() {
    }
}
