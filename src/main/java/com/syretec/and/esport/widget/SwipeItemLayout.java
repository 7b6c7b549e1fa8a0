/*
 * Lets RecyclerView rows slide sideways to reveal a trailing menu by scrolling the row's own
 * content. On each ACTION_DOWN the listener records the row under the finger and closes the
 * previously touched row if a different one was hit. It claims the gesture once a move is mostly
 * horizontal and beyond the touch slop. From then on onTouchEvent scrolls that row between 0 and
 * its menu width, then snaps it open or shut on release. The listener holds one touched row at a
 * time, shared by its callbacks.
 */
package com.syretec.and.esport.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/**
 * Row that slides left to show its last child (a menu). OnSwipeItemTouchListener drives the
 * rows of a RecyclerView that are SwipeItemLayouts; other rows are left alone.
 */
public class SwipeItemLayout extends LinearLayout {

    public SwipeItemLayout(Context context) {
        super(context);
    }

    public SwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Width of the last child, or 0 with fewer than two children, which keeps such rows from
     * moving.
     */
    private int menuWidth() {
        return getChildCount() < 2 ? 0 : getChildAt(getChildCount() - 1).getWidth();
    }

    public void close() {
        scrollTo(0, 0);
    }

    public static class OnSwipeItemTouchListener implements RecyclerView.OnItemTouchListener {

        private final int touchSlop;
        private SwipeItemLayout item;
        private float downX, downY;
        private int startScroll;

        public OnSwipeItemTouchListener(Context context) {
            touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            if (e.getAction() == MotionEvent.ACTION_DOWN) {
                View touched = rv.findChildViewUnder(e.getX(), e.getY());
                if (item != null && item != touched) {
                    item.close();
                }
                item = touched instanceof SwipeItemLayout ? (SwipeItemLayout) touched : null;
                downX = e.getX();
                downY = e.getY();
                // Remembers where an already open row starts, so a drag continues from its current
                // offset rather than from 0.
                startScroll = item == null ? 0 : item.getScrollX();
                return false;
            }
            float dx = Math.abs(e.getX() - downX);
            // Intercepts only when the horizontal distance exceeds both touchSlop and the vertical
            // distance. For example, with slop 16, dx 30 and dy 10 claims the gesture, while dx 30
            // and dy 40 leaves it to vertical scrolling.
            return item != null && e.getAction() == MotionEvent.ACTION_MOVE && dx > touchSlop && dx > Math.abs(e.getY() - downY);
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
            // Reached only after interception, which required item to be non-null.
            int menu = item.menuWidth();
            // Moving the finger left grows the scroll, clamped to [0, menu]. For example,
            // startScroll 0, downX 500, x 380 and menu 200 give 120.
            int x = Math.max(0, Math.min(menu, startScroll + (int) (downX - e.getX())));
            if (e.getAction() == MotionEvent.ACTION_UP || e.getAction() == MotionEvent.ACTION_CANCEL) {
                // Release snaps at the halfway point: with menu 200, 120 opens to 200 and 80
                // closes to 0.
                x = x > menu / 2 ? menu : 0;
            }
            item.scrollTo(x, 0);
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }
}
