/*
 * Clips itself and its children to a rounded rectangle by installing an outline provider and
 * turning on outline clipping in the constructor.
 */
package com.syretec.and.esport.business.ez.view;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.RelativeLayout;

import com.syretec.and.esport.utils.DisplayUtil;

/**
 * RelativeLayout whose children (the inline video of a circle post) are clipped to rounded corners.
 */
public class RoundedLayout extends RelativeLayout {
    /**
     * The corner radius, taken from DisplayUtil.dip2px(5) when the field initializer runs, which
     * is before the provider is set.
     */
    private final int radius = DisplayUtil.dip2px(5);

    public RoundedLayout(Context context) {
        this(context, null);
    }

    public RoundedLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Reads the current width and height each time, so the rounded rectangle follows
                // later size changes.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        // Without this, the outline would shape only shadows; clipping is what cuts the corners of
        // the content.
        setClipToOutline(true);
    }
}
