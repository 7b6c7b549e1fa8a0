/*
 * A FrameLayout that puts itself between an activity's decor view and its content, then watches
 * for horizontal drags that start in the right third of its width and reports them through
 * IRightListener. replaceCurrentLayout has to be called first, because it sets the activity and
 * listener that the touch and scroll code read. Interception and touch handling use the same start
 * rule. Both are switched off while the host is a MainActivity whose getPos is not 0.
 */
package com.syretec.and.esport.business.evideo.weight;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Scroller;

import com.syretec.and.esport.business.MainActivity;

public class SlidingLayoutRight  extends FrameLayout {

    private int mInterceptDownX;
    private int mLastInterceptX;
    private int mLastInterceptY;
    private int mTouchDownX;
    private int mLastTouchX;
    private int mLastTouchY;
    private Scroller mScroller;
    private Activity mActivity;
    private IRightListener iRightListener;

    public SlidingLayoutRight(@NonNull Context context) {
        this(context,null);
    }

    public SlidingLayoutRight(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public SlidingLayoutRight(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        mScroller = new Scroller(context);
    }

    /**
     * Moves the decor view's first child into this layout and adds this layout to the decor, so
     * all content is drawn and touched through it.
     */
    public void replaceCurrentLayout(Activity activity, IRightListener iRightListener) {
        this.iRightListener = iRightListener;
        mActivity = activity;
        ViewGroup decorView = (ViewGroup) mActivity.getWindow().getDecorView();
        View child = decorView.getChildAt(0);
        decorView.removeView(child);
        addView(child);
        decorView.addView(this);
    }
    /**
     * Returns true only for a MainActivity whose pos is not 0; for any other activity it returns
     * false and the touch handling stays on.
     */
    private boolean isHomeOne(){
        if(mActivity instanceof MainActivity){
            MainActivity activity = (MainActivity) mActivity;
            int pos = activity.getPos();
            if(pos == 0) return false;
            return true;
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if(isHomeOne()){
            return false;
        }
        int x = (int) ev.getX();
        int y = (int) ev.getY();
        boolean mIntercept = false;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mInterceptDownX = x;
                mLastInterceptX = x;
                mLastInterceptY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                int moveX = x - mLastInterceptX;
                int moveY = y - mLastInterceptY;
                // Integer maths: with a width of 1080 the threshold is 720. A down at x 800
                // followed by a move of (-30, 5) is intercepted; a down at 500 never is.
                if (mInterceptDownX > getWidth() * 2/3 && Math.abs(moveX) > Math.abs(moveY)) {
                    mIntercept = true;
                } else {
                    mIntercept = false;
                }
                mLastInterceptX = x;
                mLastInterceptY = y;
                break;
            case MotionEvent.ACTION_UP:
                mIntercept = false;
                mLastInterceptY = 0;
                mLastInterceptX = 0;
                mInterceptDownX = 0;
                break;
            default:
                break;
        }
        return mIntercept;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if(isHomeOne()){
            return false;
        }
        // This flag is local, so it is worked out again on every move event.
        boolean mConsumed = false;
        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mTouchDownX = x;
                mLastTouchX = x;
                mLastTouchY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                int moveX = x - mLastTouchX;
                int moveY = y - mLastTouchY;

                if (mTouchDownX > getWidth() * 2/3 && Math.abs(moveX) > Math.abs(moveY)&& !mConsumed) {
                    mConsumed = true;
                }
                if(mConsumed) {
                    // Moving the finger right gives a negative value and scrollBy shifts the
                    // content right. A result above 0 is clamped to 0, so the content never moves
                    // left of its origin. Example: from the origin, a 40 px move right scrolls to
                    // -40, and a 40 px move left stays at 0.
                    int rightMoveX = (int) (mLastTouchX - event.getX());
                    if (getScrollX() + rightMoveX > 0) {
                        scrollTo(0, 0);
                    } else {
                        scrollBy(rightMoveX, 0);
                    }
                }
                mLastTouchX = x;
                mLastTouchY = y;
                break;
            case MotionEvent.ACTION_UP:
                // A release within the touch slop of the down is a tap, not a drag. After an
                // intercepted drag the down went to the child, so mTouchDownX is still 0.
                boolean dragged = Math.abs(x - mTouchDownX) > ViewConfiguration.get(getContext()).getScaledTouchSlop();
                mLastTouchY = 0;
                mLastTouchX = 0;
                mTouchDownX = 0;
                // On release after a drag, the listener fires whenever the offset is at most two
                // thirds of the width, including no offset at all. With width 1080, that is any
                // offset up to 720. The content then returns to its origin.
                if (dragged && -getScrollX() <= getWidth() *2/3) {
                    scrollFinish();
                }
                scrollTo(0, 0);
                break;
            case MotionEvent.ACTION_CANCEL:
                mLastTouchY = 0;
                mLastTouchX = 0;
                mTouchDownX = 0;
                // On cancel the listener fires only if the content was moved at least half the
                // width, e.g. an offset of at least 540 for width 1080, and the offset is not
                // reset here.
                if (-getScrollX() >= getWidth()/2) {
                    scrollFinish();
                }
                break;
            default:
                break;
        }
        // Returning true for every event keeps the whole gesture flowing to this view once it
        // receives the down.
        return true;
    }

    /**
     * Animates from the current offset back to 0 over 300 ms; invalidate leads to computeScroll,
     * which steps the Scroller.
     */
    private void scrollBack() {
        int startX = getScrollX();
        int dx = -getScrollX();
        Log.e("-------------scrollBack--",getScaleX()+"=========="+dx);
        mScroller.startScroll(startX, 0, dx, 0, 300);
        invalidate();
    }

    /**
     * Only notifies the listener; dx is computed just for the log line.
     */
    private void scrollFinish() {
        int dx = -getScrollX() - getWidth();
        Log.e("------------scrollFinish---",getScaleX()+"=========="+dx);
        if (iRightListener!=null){
            iRightListener.onRightTurn();
        }
    }


    /**
     * While a Scroller animation is running, the listener is notified each frame. When none is
     * running and the content is offset by at least the full width, the activity is finished,
     * which needs replaceCurrentLayout to have set mActivity.
     */
    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            if (iRightListener!=null){
                iRightListener.onRightTurn();
            }
        } else{
            if(-getScrollX() >= getWidth()){
                mActivity.finish();
            }
        }
    }

    public interface IRightListener {
        void onRightTurn();
    }

}
