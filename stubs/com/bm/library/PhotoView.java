// Stands in for PhotoView (com.bm.library, not served by any registry): an ImageView that, once enable() is called,
// zooms with pinch and double tap and pans while zoomed.
package com.bm.library;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

public class PhotoView extends AppCompatImageView {
    private static final float MAX_SCALE = 4f;
    private final Matrix zoom = new Matrix();
    private float scale = 1f;
    private ScaleType originalType;
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Turns on pinch and double-tap zoom. */
    public void enable() {
        scaleDetector = new ScaleGestureDetector(getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // The double tap jumps straight to 2x or back to 1x, where PhotoView animates the
                // change.
                zoomBy(scale > 1f ? 1f / scale : 2f, e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (scale <= 1f) return false;
                // The pan is not held to the picture's edges and there is no fling, unlike
                // PhotoView, which keeps the picture within the view and flings it on release.
                zoom.postTranslate(-dx, -dy);
                apply();
                return true;
            }
        });
    }

    private void zoomBy(float factor, float fx, float fy) {
        float target = Math.max(1f, Math.min(MAX_SCALE, scale * factor));
        zoom.postScale(target / scale, target / scale, fx, fy);
        scale = target;
        apply();
    }

    /** Draws the picture fitted to the view, then zoomed; back to the original scale type at 1x. */
    private void apply() {
        Drawable d = getDrawable();
        if (originalType == null) originalType = getScaleType();
        if (scale <= 1f || d == null) {
            zoom.reset();
            scale = 1f;
            setScaleType(originalType);
        } else {
            float w = d.getIntrinsicWidth() > 0 ? d.getIntrinsicWidth() : getWidth();
            float h = d.getIntrinsicHeight() > 0 ? d.getIntrinsicHeight() : getHeight();
            Matrix m = new Matrix();
            m.setRectToRect(new RectF(0, 0, w, h), new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
            m.postConcat(zoom);
            setScaleType(ScaleType.MATRIX);
            setImageMatrix(m);
        }
        if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(scale > 1f);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (scaleDetector == null) return super.onTouchEvent(event);
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        return true;
    }
}
