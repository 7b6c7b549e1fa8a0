package com.syretec.and.esport.business.game.stickynavlistview.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Vertical layout of a top view, a tab strip and a content view (the last child). Scrolling the
 * content up first slides the top view out of sight, so the strip sticks at the top; scrolling
 * back down brings the top view back once the content is at its start.
 */
public class StickyNavLayout extends LinearLayout {

    public StickyNavLayout(Context context) {
        this(context, null);
    }

    public StickyNavLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** Height of the top view, i.e. how far the layout can scroll. */
    private int topHeight() {
        return getChildCount() > 1 ? getChildAt(0).getMeasuredHeight() : 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int count = getChildCount();
        if (count < 2) return;
        // The content fills what is left below the strip once the top view is scrolled away.
        int others = 0;
        for (int i = 1; i < count - 1; i++) {
            others += getChildAt(i).getMeasuredHeight();
        }
        View content = getChildAt(count - 1);
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom() - others;
        content.measure(MeasureSpec.makeMeasureSpec(content.getMeasuredWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(Math.max(height, 0), MeasureSpec.EXACTLY));
        setMeasuredDimension(getMeasuredWidth(), getMeasuredHeight() + topHeight());
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int nestedScrollAxes) {
        return (nestedScrollAxes & SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        boolean hideTop = dy > 0 && getScrollY() < topHeight();
        boolean showTop = dy < 0 && getScrollY() > 0 && !target.canScrollVertically(-1);
        if (hideTop || showTop) {
            int before = getScrollY();
            scrollBy(0, dy);
            consumed[1] = getScrollY() - before;
        }
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, Math.max(0, Math.min(y, topHeight())));
    }
}
