/*
 * Adds horizontal swipe-to-reveal to the list rows. A row slides left by scrolling its own
 * content, up to the width of its last child, and snaps open or shut when the finger lifts.
 * onInterceptTouchEvent records the down point and the touched row and closes any other open row.
 * It takes over the gesture once a horizontal drag passes the touch slop. onTouchEvent catches the
 * same case when the list itself got the down, then tracks the finger and snaps. Only one row is
 * tracked at a time, so touching a new row closes the previous one.
 */
package com.syretec.and.esport.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * List whose rows slide left to show the panel that is the row's last child (e.g. delete).
 */
public class MySwipeListView extends MyListView {

    /**
     * The system's minimum drag distance before a move counts as a swipe.
     */
    private final int touchSlop;
    private float downX, downY;
    /**
     * The row under the current or last gesture. It is kept between gestures so it can be closed
     * when another row is touched.
     */
    private View row;
    /**
     * The row's scroll offset at touch-down, so dragging an open row continues from its open
     * position.
     */
    private int startScroll;
    /**
     * True from the moment a horizontal drag is recognised until the finger lifts or the gesture
     * is cancelled.
     */
    private boolean swiping;

    public MySwipeListView(Context context) {
        this(context, null);
    }

    public MySwipeListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
            swiping = false;
            // pointToPosition gives -1 outside any row, so the index falls out of range,
            // getChildAt returns null, and no row is tracked.
            View touched = getChildAt(pointToPosition((int) downX, (int) downY) - getFirstVisiblePosition());
            // Touching a different row, or empty space, closes the row left open.
            if (row != null && row != touched) {
                row.scrollTo(0, 0);
            }
            row = touched;
            startScroll = row == null ? 0 : row.getScrollX();
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE && row != null) {
            float dx = Math.abs(ev.getX() - downX);
            // A move counts as a swipe only past the slop and more horizontal than vertical. A
            // drag of 30px across and 10px down is a swipe, while 10px across and 30px down
            // scrolls the list.
            if (dx > touchSlop && dx > Math.abs(ev.getY() - downY)) {
                swiping = true;
                // Returning true takes the rest of the gesture away from the row's children.
                return true;
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Handles gestures the list received directly, where intercept never fired for the move.
        if (!swiping && ev.getAction() == MotionEvent.ACTION_MOVE && row != null) {
            float dx = Math.abs(ev.getX() - downX);
            if (dx > touchSlop && dx > Math.abs(ev.getY() - downY)) {
                swiping = true;
                MotionEvent cancel = MotionEvent.obtain(ev);
                cancel.setAction(MotionEvent.ACTION_CANCEL);
                // A cancel sent to the list's own handling stops its scrolling or pressed state
                // before the swipe takes over.
                super.onTouchEvent(cancel);
                cancel.recycle();
            }
        }
        if (!swiping || row == null) {
            return super.onTouchEvent(ev);
        }
        int menu = menuWidth(row);
        // Leftward finger travel opens the row, clamped between 0 and the menu width. With a 200px
        // menu, starting closed, 150px left gives 150, 250px gives 200, and any rightward move
        // gives 0.
        int x = Math.max(0, Math.min(menu, startScroll + (int) (downX - ev.getX())));
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                row.scrollTo(x, 0);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Snaps fully open past half the menu width, otherwise closed. With a 200px menu,
                // 101 opens and 100 closes.
                row.scrollTo(x > menu / 2 ? menu : 0, 0);
                swiping = false;
                break;
        }
        // Swipe events are consumed, so the list does not scroll or fire item clicks during them.
        return true;
    }

    /**
     * A row that is not a ViewGroup, or has no children, gives 0 and so cannot slide open.
     */
    private int menuWidth(View view) {
        if (view instanceof ViewGroup && ((ViewGroup) view).getChildCount() > 0) {
            ViewGroup group = (ViewGroup) view;
            return group.getChildAt(group.getChildCount() - 1).getWidth();
        }
        return 0;
    }
}
