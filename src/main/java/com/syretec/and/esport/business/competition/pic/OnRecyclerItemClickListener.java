/*
 * Turns raw touches on a RecyclerView into item taps and long presses. Both touch hooks feed the
 * same gesture detector, and its callbacks find the row under the finger and pass that row's view
 * holder to the abstract callbacks. The listener never claims a gesture, so scrolling and the
 * rows' own touch handling keep working.
 */
package com.syretec.and.esport.business.competition.pic;

import android.support.v4.view.GestureDetectorCompat;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Reports taps and long presses on the rows of a RecyclerView by their view holder.
 */
public abstract class OnRecyclerItemClickListener implements RecyclerView.OnItemTouchListener {
    private final RecyclerView recyclerView;
    private final GestureDetectorCompat gestureDetector;

    public OnRecyclerItemClickListener(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // The gesture detector is bound to the list's context. Its callbacks resolve the touch
        // point to a row at the moment the gesture fires.
        gestureDetector = new GestureDetectorCompat(recyclerView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // A tap on a gap between rows finds no child, so no callback is made.
                View child = OnRecyclerItemClickListener.this.recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (child != null) {
                    onItemClick(OnRecyclerItemClickListener.this.recyclerView.getChildViewHolder(child));
                }
                // Returning true marks the tap as consumed inside the detector only; the
                // RecyclerView still gets the event.
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                View child = OnRecyclerItemClickListener.this.recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (child != null) {
                    onItemLongClick(OnRecyclerItemClickListener.this.recyclerView.getChildViewHolder(child));
                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        // The detector sees each event here, but returning false leaves the gesture with the
        // RecyclerView, which keeps scrolling and flinging.
        gestureDetector.onTouchEvent(e);
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        // This hook only runs after an intercept, so the detector must be fed here as well or it
        // would miss the rest of the gesture.
        gestureDetector.onTouchEvent(e);
    }

    /**
     * A child asking its parents not to intercept needs no action here, because this listener
     * never intercepts.
     */
    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    public abstract void onItemClick(RecyclerView.ViewHolder vh);

    public abstract void onItemLongClick(RecyclerView.ViewHolder vh);
}
