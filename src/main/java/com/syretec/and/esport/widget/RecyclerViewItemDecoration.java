/*
 * Gives every RecyclerView item the same inset on all four sides, half of space, so two neighbours
 * together sit space apart.
 */
package com.syretec.and.esport.widget;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/** Even gap of space pixels around every item. */
public class RecyclerViewItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public RecyclerViewItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Integer division: space 5 gives 2 per side, so neighbours end up 4 pixels apart and an
        // odd value loses one pixel.
        outRect.set(space / 2, space / 2, space / 2, space / 2);
    }
}
