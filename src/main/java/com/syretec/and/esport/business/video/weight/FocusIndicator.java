package com.syretec.and.esport.business.video.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Ring shown for a moment where the preview was tapped to focus.
 */
public class FocusIndicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Runnable hide = new Runnable() {
        @Override
        public void run() {
            setVisibility(INVISIBLE);
        }
    };

    public FocusIndicator(Context context) {
        this(context, null);
    }

    public FocusIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3);
        paint.setColor(Color.WHITE);
        setVisibility(INVISIBLE);
    }

    // Centres the ring on (x, y) of the parent and hides it after a second.
    public void focus(float x, float y) {
        setX(x - getWidth() / 2f);
        setY(y - getHeight() / 2f);
        setVisibility(VISIBLE);
        removeCallbacks(hide);
        postDelayed(hide, 1000);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = Math.min(getWidth(), getHeight()) / 2f - 3;
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, r, paint);
    }
}
