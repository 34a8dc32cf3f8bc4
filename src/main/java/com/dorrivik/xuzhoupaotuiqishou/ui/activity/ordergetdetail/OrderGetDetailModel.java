/*
 * Model for the get-order detail screen; it adds no members.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.activity.ordergetdetail;

public class OrderGetDetailModel implements OrderGetDetailContract.Model {



}
