/*
 * Decides for each gesture whether the refresh layout may intercept touches. The down position is
 * recorded first. Once a move goes sideways farther than the touch slop and farther than its
 * vertical distance, the rest of that gesture is left to the children. All other events go to
 * SwipeRefreshLayout's own interception.
 */
package com.syretec.and.esport.business.game.weight;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * SwipeRefreshLayout that leaves sideways drags to its children (such as a banner), and reacts
 * only to vertical pulls.
 */
public class VerticalSwipeRefreshLayout extends SwipeRefreshLayout {
    private final int touchSlop;
    private float startX;
    private float startY;
    /** True once the current gesture has turned out to be sideways. */
    private boolean horizontalDrag;

    public VerticalSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public VerticalSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // super still receives ACTION_DOWN, so its own drag tracking starts on every
                // gesture.
                startX = ev.getX();
                startY = ev.getY();
                horizontalDrag = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (horizontalDrag) {
                    // Once the gesture is marked horizontal it stays so until ACTION_UP,
                    // ACTION_CANCEL or the next ACTION_DOWN, and super no longer sees its moves.
                    return false;
                }
                float dx = Math.abs(ev.getX() - startX);
                // Example with a slop of 16px: a move of 30px across and 10px down marks the
                // gesture horizontal, while 30px across and 40px down does not, and super may
                // start the refresh pull.
                if (dx > touchSlop && dx > Math.abs(ev.getY() - startY)) {
                    horizontalDrag = true;
                    return false;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                horizontalDrag = false;
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
