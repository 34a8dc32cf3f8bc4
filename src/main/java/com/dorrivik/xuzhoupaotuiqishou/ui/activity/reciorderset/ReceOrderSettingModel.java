/*
 * Empty model for the order-receiving settings screen; it adds nothing to BaseModel.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.activity.reciorderset;

public class ReceOrderSettingModel implements ReceOrderSettingContract.Model {
}
