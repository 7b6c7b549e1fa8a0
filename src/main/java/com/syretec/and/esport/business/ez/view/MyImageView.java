/*
 * Adds no behavior of its own: both constructors only pass their arguments to AppCompatImageView,
 * so it measures and draws like its parent.
 */
package com.syretec.and.esport.business.ez.view;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * Image in the circle header (circle_info_qiimg).
 */
public class MyImageView extends AppCompatImageView {
    public MyImageView(Context context) {
        super(context);
    }

    public MyImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
