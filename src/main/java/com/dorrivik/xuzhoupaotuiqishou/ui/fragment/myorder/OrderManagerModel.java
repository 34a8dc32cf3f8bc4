/*
 * Empty model for the order manager screen; it adds nothing to BaseModel.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.fragment.myorder;

public class OrderManagerModel implements OrderManagerContract.Model {

}
