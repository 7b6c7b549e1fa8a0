/*
 * Horizontal scroller holding one row container: the content view comes first and is as wide as
 * the screen, so any view added after it sits off-screen to the right until the row is scrolled.
 */
package com.netease.nim.uikit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

/**
 * List row that slides sideways: a screen-wide content view with an action (merge) view to its right.
 */
public class SlideView2 extends HorizontalScrollView {
    private final LinearLayout container;
    private View contentView;

    public SlideView2(Context context) {
        this(context, null);
    }

    public SlideView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        container = new LinearLayout(context);
        // HorizontalScrollView takes a single child, so every part of the row goes into this
        // container.
        addView(container);
    }

    public void setContentView(View view) {
        contentView = view;
        // Index 0 keeps the content first even if the merge view was added earlier.
        container.addView(view, 0, new LinearLayout.LayoutParams(
                getResources().getDisplayMetrics().widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setMergeView(View view) {
        container.addView(view);
    }

    public View getContentView() {
        return contentView;
    }
}
