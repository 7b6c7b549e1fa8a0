/*
 * Measures its children in a single row where each child after the first starts two thirds of the
 * previous child's width further right. Later children therefore overlap the last third of the one
 * before and are drawn over it. onMeasure and onLayout use the same two-thirds step, so the
 * measured width matches where children end.
 */
package com.syretec.and.esport.utils.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children (avatars) in one row, each covering a third of the one before.
 */
public class PileLayout extends ViewGroup {

    public PileLayout(Context context) {
        super(context);
    }

    public PileLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Adds the first child's full width and two thirds of each later child's width. Three 60px
        // children give 60 + 40 + 40 = 140, plus horizontal padding.
        int width = getPaddingLeft() + getPaddingRight();
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            width += i == 0 ? child.getMeasuredWidth() : child.getMeasuredWidth() * 2 / 3;
            height = Math.max(height, child.getMeasuredHeight());
        }
        // resolveSize caps the sum at the parent's limit when one is given; children past that
        // edge are clipped.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(left, getPaddingTop(), left + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
            // The step uses the current child's width, so with mixed widths the overlap follows
            // each child in turn. For 60px children, lefts are 0, 40 and 80.
            left += child.getMeasuredWidth() * 2 / 3;
        }
    }
}
