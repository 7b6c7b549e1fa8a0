/*
 * Adds a fixed gap to the right and below every RecyclerView item, with no inset on the left or
 * top.
 */
package com.syretec.and.esport.widget.navigation;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/** Gap after each item: horizontal pixels to the right, vertical pixels below. */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int horizontal;
    private final int vertical;

    public SpaceItemDecoration(int horizontal, int vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The last item gets the gap too, so the list ends with trailing right and bottom space.
        outRect.set(0, 0, horizontal, vertical);
    }
}
