/*
 * Clips the image to a rectangle over the whole view with rounded corners, rebuilding the path on
 * each draw so it follows size changes.
 */
package com.syretec.and.esport.utils.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/** ImageView with corners rounded by 13dp. */
public class RoundedImagView13 extends AppCompatImageView {

    private final Path path = new Path();
    private final float radius;

    public RoundedImagView13(Context context) {
        this(context, null);
    }

    public RoundedImagView13(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Converts 13dp to pixels once per instance. At density 2.0 this gives a 26px radius.
        radius = 13 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        path.reset();
        // The rectangle covers the full view bounds, padding included, so corners round at the
        // view's edge rather than the image's.
        path.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), radius, radius, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restore();
    }
}
