/*
 * Gives every item half the gap on each side, so two neighbours together make the full gap while
 * the outer edges get half. For example, horizontal 20 gives 10 px left and 10 px right, and an
 * odd value loses one pixel to integer division.
 */
package com.dorrivik.xuzhoupaotuiqishou.utils;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/** Leaves a horizontal and a vertical gap around each grid cell. */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int horizontal;
    private final int vertical;

    public SpaceItemDecoration(int horizontal, int vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(horizontal / 2, vertical / 2, horizontal / 2, vertical / 2);
    }
}
