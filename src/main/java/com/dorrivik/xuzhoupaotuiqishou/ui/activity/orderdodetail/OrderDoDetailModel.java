/*
 * Model for the do-order detail screen; it adds no members.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.activity.orderdodetail;

public class OrderDoDetailModel implements OrderDoDetailContract.Model {



}
