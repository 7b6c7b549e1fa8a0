/*
 * Moves a FrameLayout under the finger inside its parent, and tells a tap from a drag using the
 * system touch slop. onTouchEvent hands its own events to onTouch, so events that reach this view
 * directly and events from a view it listens to run through one state machine. DOWN records the
 * starting finger and view positions. MOVE starts dragging once the finger passes the slop, then
 * places the view clamped to the parent. UP either reports the final position or performs a click.
 */
package com.syretec.and.esport.business.redenvelopetask.weiget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Floating container that the user can drag around its parent. It also serves as the touch
 * listener of its child (the task ring): a tap clicks this view, a drag moves it and reports where
 * it was left.
 */
public class DragView extends FrameLayout implements View.OnTouchListener {
    private final int touchSlop;
    private float downRawX;
    private float downRawY;
    private float startX;
    private float startY;
    private boolean dragging;
    private OnDragViewMoveXClickListener onDragViewXClickListener;

    public DragView(Context context) {
        this(context, null);
    }

    public DragView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Pixel distance, scaled for screen density, that a finger must travel before a gesture
        // counts as a drag.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnDragViewXClickListener(OnDragViewMoveXClickListener listener) {
        this.onDragViewXClickListener = listener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return onTouch(this, event);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Raw coordinates are relative to the screen, so they do not shift as the view
                // moves under the finger, unlike event.getX().
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                startX = getX();
                startY = getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downRawX;
                float dy = event.getRawY() - downRawY;
                // Once set, dragging stays on until UP or CANCEL, even if the finger comes back.
                // With a slop of 8, dx 6 and dy 6 give a distance of about 8.49 and start a drag.
                if (!dragging && Math.hypot(dx, dy) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    ViewGroup parent = (ViewGroup) getParent();
                    // Without a parent only the lower clamp at 0 applies. If the parent is
                    // narrower than this view, maxX is negative and the view pins at 0.
                    float maxX = parent == null ? Float.MAX_VALUE : parent.getWidth() - getWidth();
                    float maxY = parent == null ? Float.MAX_VALUE : parent.getHeight() - getHeight();
                    setX(Math.max(0, Math.min(startX + dx, maxX)));
                    setY(Math.max(0, Math.min(startY + dy, maxY)));
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    if (onDragViewXClickListener != null) {
                        onDragViewXClickListener.moveX(getX());
                        onDragViewXClickListener.moveY(getY());
                    }
                } else {
                    performClick();
                }
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                return true;
            default:
                return false;
        }
    }

    public interface OnDragViewMoveXClickListener {
        void moveX(float x);

        void moveY(float y);
    }
}
