/*
 * Caps a RelativeLayout's measured height at the android:maxHeight value, which is read once in
 * the two-argument constructor. The one-argument constructor leaves the cap at 0, which disables
 * it.
 */
package com.syretec.and.esport.business.game.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * RelativeLayout no taller than its android:maxHeight (no limit when that is not set).
 */
public class MaxHeightRl extends RelativeLayout {
    private int maxHeight;

    public MaxHeightRl(Context context) {
        super(context);
    }

    public MaxHeightRl(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.maxHeight});
        maxHeight = a.getDimensionPixelSize(0, 0);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (maxHeight > 0) {
            int size = MeasureSpec.getSize(heightMeasureSpec);
            int mode = MeasureSpec.getMode(heightMeasureSpec);
            // Example with maxHeight 300px: a parent that offers EXACTLY 500 becomes AT_MOST 300;
            // UNSPECIFIED also becomes AT_MOST 300; AT_MOST 200 stays 200. The mode is always
            // turned into AT_MOST, so even an exact parent size acts only as an upper bound.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(mode == MeasureSpec.UNSPECIFIED ? maxHeight : Math.min(size, maxHeight), MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
