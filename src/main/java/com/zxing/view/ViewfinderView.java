package com.zxing.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Overlay above the camera preview; the scan frame itself is an image in the layout, so this only redraws.
 */
public final class ViewfinderView extends View {
    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void drawViewfinder() {
        invalidate();
    }
}
