package com.dorrivik.xuzhoupaotuiqishou.listener;

/**
 * Callback receiving a clicked item's position.
 */
public interface OnItemListener {
    void onItemListener(int position);
}
